/*
 * Shows the home feed as a vertical list of section rows. Each row holds its own horizontal
 * ContentAdapter, built at bind time from the section's list model. onCreateViewHolder maps the
 * view type to a section, loading or hidden holder, and onBindViewHolder fills only section
 * holders, picking the title, items and more-type from the item's layout. Book, news and
 * e-resource taps are handled inside each Content's callback. E-library taps go to the
 * ActivityCategoryAction set through setAction, and "more" taps go to the clickListener.
 */
package mam.reader.ilibrary.landing.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvivio.core.utils.loadImage
import com.zalvivio.core.view.BaseRecyclerAdapter
import com.zalvivio.ilibrarycore.model.AllActivityModel
import com.zalvivio.ilibrarycore.model.ArticleListModel
import com.zalvivio.ilibrarycore.model.BookModel
import com.zalvivio.ilibrarycore.model.BookMoreModel
import com.zalvivio.ilibrarycore.model.EpustakaListModel
import com.zalvivio.ilibrarycore.model.LoanModel
import com.zalvivio.ilibrarycore.model.ServiceModel
import com.zalvivio.ilibrarycore.model.UserFollowListModel
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.databinding.ItemActivityCategoryBinding
import mam.reader.ilibrary.databinding.ItemActivityContentBinding
import mam.reader.ilibrary.databinding.ItemActivityHiddenBinding
import mam.reader.ilibrary.databinding.ItemActivityLoadingBinding
import mam.reader.ilibrary.interfaces.OnClickListener
import mam.reader.ilibrary.webview.chrome.OpenBrowserHelper

/**
 * The home feed: one row per section, an AllActivityModel whose layout code picks the view. 1
 * recommended books, 2 loans, 3 friend suggestions, 4 e-libraries, 8 e-resources, 9 news; 81 to 90
 * a section still loading; 999 (an empty or failed section) a row of no height. A section's
 * "more" calls the OnClickListener with the row position and the section's more-type (the news
 * section's is 8); its items open their own screens.
 */
class ActivityCategoryAdapter : BaseRecyclerAdapter() {

    /**
     * This is null until setAction is called. Until then, e-library taps do nothing and the
     * suggestion adapter is given null, so setAction should come before the first bind.
     */
    private var action: ActivityCategoryAction? = null

    fun setAction(action: ActivityCategoryAction) {
        this.action = action
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // View types 1 to 9 listed here get a full section. Every view type not matched by these
        // two branches, 999 among them, gets the hidden row.
        return when (viewType) {
            1, 2, 3, 4, 8, 9 -> SectionHolder(ItemActivityCategoryBinding.inflate(inflater, parent, false))
            in 81..90 -> SimpleHolder(ItemActivityLoadingBinding.inflate(inflater, parent, false).root)
            else -> SimpleHolder(ItemActivityHiddenBinding.inflate(inflater, parent, false).root)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading and hidden rows have nothing to bind.
        if (holder !is SectionHolder) return
        val item = data[position] as AllActivityModel
        val context = holder.itemView.context
        val b = holder.binding
        // A fresh layout manager is set on every bind because a recycled holder may have shown
        // another section.
        b.rvCategoryItems.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The link is made visible again on every bind, since the e-resources section hides it and
        // holders are reused.
        b.tvCategoryMore.visibility = View.VISIBLE
        // The more-type sent on a "more" tap. Layouts 1 to 4 send their own number, layout 8 sends
        // 0 (its link is hidden), and any other layout is built as news and sends 8.
        val moreType = when (item.layout) {
            1 -> {
                b.tvCategoryTitle.text = context.getString(R.string.label_recommend)
                b.rvCategoryItems.adapter = books(context, (item.list as BookMoreModel).data.orEmpty())
                1
            }
            2 -> {
                b.tvCategoryTitle.text = context.getString(R.string.label_my_loans)
                b.rvCategoryItems.adapter = books(context, (item.list as LoanModel).data.orEmpty())
                2
            }
            3 -> {
                b.tvCategoryTitle.text = context.getString(R.string.label_friend_suggestions)
                b.rvCategoryItems.adapter = SuggestFriendsAdapter(action).apply {
                    setDatas((item.list as UserFollowListModel).data)
                }
                3
            }
            4 -> {
                b.tvCategoryTitle.text = context.getString(R.string.label_elibraries)
                // The index i is captured per item, so a tap reports that e-library's position
                // within this section's list.
                b.rvCategoryItems.adapter = ContentAdapter((item.list as EpustakaListModel).data.mapIndexed { i, e ->
                    Content(e.epustakaName, null, e.epustakaLogo, R.drawable.ic_moco_placeholder_book) { action?.onElibraryItemClick(i) }
                })
                4
            }
            8 -> {
                b.tvCategoryTitle.text = context.getString(R.string.label_e_resources)
                b.tvCategoryMore.visibility = View.GONE
                b.rvCategoryItems.adapter = ContentAdapter((item.list as ServiceModel).data.orEmpty().map { s ->
                    Content(s.title, s.description, s.cover, R.drawable.ic_moco_placeholder_article) { v ->
                        s.link?.let { OpenBrowserHelper(v.context as android.app.Activity, it, s.title.orEmpty()) }
                    }
                })
                0
            }
            else -> {
                // Only layouts that reached a SectionHolder arrive here, so this branch serves
                // layout 9.
                b.tvCategoryTitle.text = context.getString(R.string.label_todays_news)
                b.rvCategoryItems.adapter = ContentAdapter((item.list as ArticleListModel).data.orEmpty().map { n ->
                    Content(n.newsTitle, n.newsAuthor, n.newsThumbnailUrl, R.drawable.ic_moco_placeholder_news) { v ->
                        // The news screen belongs to the news screens; it is opened by its name.
                        v.context.startActivity(Intent().setClassName(v.context, "mam.reader.ilibrary.news.NewsDetailsAct")
                            .putExtra("news_id", n.id).putExtra("epustaka_id", n.epustakaId))
                    }
                })
                8
            }
        }
        // The row position is read when the tap happens, not when the row is bound.
        b.tvCategoryMore.setOnClickListener { (clickListener as OnClickListener).onClick(holder.bindingAdapterPosition, moreType) }
    }

    /** Book rows (recommendations, loans): each opens the book's detail, found by its name. */
    private fun books(context: Context, books: List<BookModel>) = ContentAdapter(books.map { book ->
        Content(book.bookTitle, book.bookAuthor, book.coverUrl, R.drawable.ic_moco_placeholder_book) { v ->
            v.context.startActivity(Intent().setClassName(context, "mam.reader.ilibrary.book.BookDetailAct")
                .putExtra("book_id", book.id))
        }
    })

    /**
     * Holds one section: a title, a "more" link and a horizontal list.
     */
    class SectionHolder(val binding: ItemActivityCategoryBinding) : RecyclerView.ViewHolder(binding.root)

    class SimpleHolder(view: View) : RecyclerView.ViewHolder(view)

    /** One item of a section's horizontal list. */
    class Content(val title: String?, val subtitle: String?, val image: String?, val placeholder: Int, val onClick: (View) -> Unit)

    /**
     * A plain adapter over a fixed list of Content items. It keeps no data of its own beyond that
     * list and does not page.
     */
    class ContentAdapter(private val items: List<Content>) : RecyclerView.Adapter<ContentAdapter.Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemActivityContentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.binding.tvContentTitle.text = item.title
            holder.binding.tvContentSubtitle.text = item.subtitle.orEmpty()
            // The placeholder is shown when a Content has no image URL.
            loadImage(item.image, holder.binding.ivContentCover, item.placeholder)
            // Each item's own callback gets the tapped item view, which is where it takes its
            // context from.
            holder.itemView.setOnClickListener(item.onClick)
        }

        class Holder(val binding: ItemActivityContentBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
