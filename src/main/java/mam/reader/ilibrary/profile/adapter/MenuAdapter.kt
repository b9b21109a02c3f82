package mam.reader.ilibrary.profile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.zalvivio.ilibrarycore.model.DynamicMenu
import mam.reader.ilibrary.databinding.ItemProfileMenuBinding

/**
 * The profile tab's menu grid: one cell per entry, its icon over its label. The grid's item click
 * reads the entry by position, so the cells keep the order of [menus].
 */
class MenuAdapter(private val context: Context, private val menus: List<DynamicMenu.Data>) : BaseAdapter() {

    override fun getCount(): Int = menus.size

    override fun getItem(position: Int): DynamicMenu.Data = menus[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = convertView?.let { ItemProfileMenuBinding.bind(it) }
            ?: ItemProfileMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val menu = menus[position]
        binding.ivMenuIcon.setImageResource(menu.icon)
        binding.tvMenuName.text = context.getString(menu.displayName)
        return binding.root
    }
}
