/*
 * Makes a checkbox row for view type -1 and a load-more footer for any other type. The check mark
 * only mirrors the model's select field. A tap reports to the listener without toggling the mark,
 * so the mark changes only after the listener changes the model and the row is rebound.
 */
package mam.reader.ilibrary.news.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvivio.core.view.BaseRecyclerAdapter
import com.zalvivio.ilibrarycore.model.FilterNewsModel
import mam.reader.ilibrary.databinding.ItemFilterCheckBinding
import mam.reader.ilibrary.databinding.ItemLoadMoreBinding
import mam.reader.ilibrary.interfaces.OnClickListener

/**
 * News categories of NewsCategoryFilterAct with their selection marks, plus the load-more footer.
 * A tapped category reports its position with code 1.
 */
class NewsCategoryFilterAdapter : BaseRecyclerAdapter() {

    /**
     * The cast happens on every access, each time a row is tapped.
     */
    val onClickListener get() = clickListener as OnClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only view type -1 gets a category row; every other view type gets the footer.
        return if (viewType == -1) {
            CategoryHolder(ItemFilterCheckBinding.inflate(inflater, parent, false))
        } else {
            LoadMoreHolder(ItemLoadMoreBinding.inflate(inflater, parent, false).root)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer holders get no binding and no click handling.
        if (holder is CategoryHolder) {
            val item = data[position] as FilterNewsModel
            holder.binding.tvFilterName.text = item.name
            // Set from item.select on each bind, so a recycled row shows its own item's state and
            // not the previous one.
            holder.binding.cbFilter.isChecked = item.select
            holder.itemView.setOnClickListener {
                // bindingAdapterPosition is read at tap time, so the reported position stays
                // correct after rows above it are inserted or removed.
                onClickListener.onClick(holder.bindingAdapterPosition, 1)
            }
        }
    }

    class CategoryHolder(val binding: ItemFilterCheckBinding) : RecyclerView.ViewHolder(binding.root)

    class LoadMoreHolder(view: View) : RecyclerView.ViewHolder(view)
}
