/*
 * Shows news articles in a list that can end in a load-more row. onCreateViewHolder chooses the
 * holder by view type. onBindViewHolder fills only news rows, taking each item from the base
 * adapter's data list. It also wires each news row to the shared click listener, which gets the
 * tapped row's position and VIEW_DATA. Load-more rows are inflated but never bound.
 */
package mam.reader.ilibrary.news.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvivio.core.utils.loadImage
import com.zalvivio.core.view.BaseRecyclerAdapter
import com.zalvivio.ilibrarycore.model.ArticleListModel
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.databinding.ItemLoadMoreBinding
import mam.reader.ilibrary.databinding.ItemNewsInFragBinding
import mam.reader.ilibrary.interfaces.OnClickListener

class NewsMoreAdapter : BaseRecyclerAdapter() {

    /**
     * Must be assigned before the first news row is bound. Reading it earlier throws
     * NullPointerException.
     */
    val onClickListener get() = clickListener as OnClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_DATA) {
            NewsMoreHolder(
                ItemNewsInFragBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        } else {
            // Every view type other than VIEW_TYPE_DATA gets the load-more row, so any new row
            // type needs its own branch above.
            LoadMoreHolder(
                ItemLoadMoreBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ).root
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NewsMoreHolder) {
            // The item at a news-row position must be an ArticleListModel.Data. Any other type
            // makes the cast below throw ClassCastException.
            val data = data[position]
            holder.bind(data as ArticleListModel.Data)
            // The click handler is set again on every bind and replaces the previous one, so a
            // recycled row never keeps a stale handler.
            holder.initOnclick(onClickListener)
        }
    }

    class NewsMoreHolder(private val itemNewsBinding: ItemNewsInFragBinding) :
        RecyclerView.ViewHolder(itemNewsBinding.root) {
        fun bind(item: ArticleListModel.Data) = with(itemNewsBinding) {
            item.newsThumbnailUrl.loadImage(
                ivNewsToday, R.drawable.ic_moco_placeholder_news
            )
            tvTitleNewsToday.text = item.newsTitle
            tvAuthorOfNewsToday.text = item.newsAuthor
        }

        fun initOnclick(onClickListener: OnClickListener) {
            itemView.setOnClickListener {
                // The position is read when the tap happens, not when the row is bound. A row
                // already removed from the adapter reports RecyclerView.NO_POSITION (-1).
                onClickListener.onClick(this.bindingAdapterPosition, VIEW_DATA)
            }
        }
    }

    class LoadMoreHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        // view type of a news item; any other type is the load-more row
        private const val VIEW_TYPE_DATA = -1

        // click type reported when a news item is tapped
        private const val VIEW_DATA = 1
    }
}
