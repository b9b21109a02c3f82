package mam.reader.ilibrary.landing.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvivio.core.model.BaseModel
import com.zalvivio.core.model.LoadingModel
import com.zalvivio.core.utils.loadImage
import com.zalvivio.core.view.BaseRecyclerAdapter
import mam.reader.ilibrary.databinding.ItemContentRowBinding
import mam.reader.ilibrary.databinding.ItemLoadMoreBinding
import mam.reader.ilibrary.interfaces.OnClickListener

/**
 * The paged lists that the feed's sections, the profile, notifications and the book detail open
 * (e-libraries, books, loans, people, members, copies, activities): one row per item, shown as [row] tells. A tap on a row reports
 * (position, [ROW]) to the OnClickListener, a tap on its action button (position, [ACTION]).
 */
class ContentListAdapter(private val row: (BaseModel) -> Row) : BaseRecyclerAdapter() {

    /** What a row shows: a cover or avatar ([placeholder] without one), and a button when [action] is given. */
    class Row(val title: String?, val subtitle: String?, val image: String?, val placeholder: Int, val action: String? = null)

    /** The list's full size, as the last page's meta told it. */
    private var total = 0

    /** Items shown so far, which is where the next page starts. */
    val shown: Int get() = data.count { it !is LoadingModel }

    /** Every item is a row, whatever type it gives itself (a timeline item gives its kind); the loading model is the load-more row. */
    override fun getItemViewType(position: Int): Int = if (data[position] is LoadingModel) 0 else -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == -1) RowHolder(ItemContentRowBinding.inflate(inflater, parent, false))
        else LoadMoreHolder(ItemLoadMoreBinding.inflate(inflater, parent, false).root)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is RowHolder) return
        val item = row(data[position])
        val listener = clickListener as OnClickListener
        with(holder.binding) {
            tvRowTitle.text = item.title
            tvRowSubtitle.text = item.subtitle.orEmpty()
            loadImage(item.image, ivRowImage, item.placeholder)
            btnRowAction.visibility = if (item.action == null) View.GONE else View.VISIBLE
            btnRowAction.text = item.action
            btnRowAction.setOnClickListener { listener.onClick(holder.bindingAdapterPosition, ACTION) }
            root.setOnClickListener { listener.onClick(holder.bindingAdapterPosition, ROW) }
        }
    }

    /** Shows a page: the first replaces the list, a later one follows it (and ends its loading row). */
    fun showPage(items: List<BaseModel>, first: Boolean, total: Int?) {
        this.total = total ?: 0
        if (first) setDatas(items) else {
            setLoaded()
            addData(items)
        }
    }

    /** Asks [nextPage] for the items from an offset on when [list] is scrolled to its end and more exist. */
    fun pageOnScroll(list: RecyclerView, nextPage: (Int) -> Unit) = addSupportLoadMore(list, 1) {
        if (shown < total) {
            setLoading()
            nextPage(shown)
        }
    }

    class RowHolder(val binding: ItemContentRowBinding) : RecyclerView.ViewHolder(binding.root)

    class LoadMoreHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        const val ROW = 1
        const val ACTION = 2
    }
}
