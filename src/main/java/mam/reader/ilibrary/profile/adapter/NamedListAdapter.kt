package mam.reader.ilibrary.profile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import mam.reader.ebookmataram.R

/**
 * Drop-down list of an AutoCompleteTextView on the join-to-school form: each row shows an item's
 * toString() (its name) in item_join_to_school_list, typing keeps the items whose name contains
 * the text, and picking one writes its name into the field. getItem gives the item itself, which
 * the form's click subscriptions read.
 */
abstract class NamedListAdapter<T : Any>(private val items: List<T>) : BaseAdapter(), Filterable {

    private var shown: List<T> = items

    override fun getCount(): Int = shown.size

    override fun getItem(position: Int): T = shown[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(parent.context)
            .inflate(R.layout.item_join_to_school_list, parent, false)
        view.findViewById<android.widget.TextView>(R.id.tv_list_item).text = shown[position].toString()
        return view
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val text = constraint?.toString()?.trim().orEmpty()
            val matches = if (text.isEmpty()) items else items.filter { it.toString().contains(text, ignoreCase = true) }
            return FilterResults().apply { values = matches; count = matches.size }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            shown = results.values as List<T>
            notifyDataSetChanged()
        }

        override fun convertResultToString(resultValue: Any?): CharSequence = resultValue.toString()
    }
}
