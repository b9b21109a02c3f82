/*
 * Fills a RecyclerView with related books, one BookRelationsHolder per row showing the cover,
 * title and author of a BookModel. Each bind resets the row's click handler, which reports the
 * tapped row's position with tag 1 to the listener held by the base adapter. The tag separates
 * these taps from review taps (tag 2) when one listener serves both lists.
 */
package mam.reader.ilibrary.book.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvivio.core.utils.loadImage
import com.zalvivio.core.view.BaseRecyclerAdapter
import com.zalvivio.ilibrarycore.model.BookModel
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.databinding.ItemBookRelationBinding
import mam.reader.ilibrary.interfaces.OnClickListener

/**
 * Related books on the book detail: cover, title and author. A tap reports onClick(position, 1).
 */
class BookRelationsAdapter : BaseRecyclerAdapter() {

    /**
     * The cast happens on each access, so every bind needs an OnClickListener already set on the
     * base adapter.
     */
    val onClickListener get() = clickListener as OnClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BookRelationsHolder(ItemBookRelationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BookRelationsHolder) {
            holder.itemClick(onClickListener)
            // Items must be BookModel instances; any other type throws here as the row binds.
            holder.bind(data[position] as BookModel)
        }
    }

    class BookRelationsHolder(private val binding: ItemBookRelationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BookModel) {
            // The cover URL is loaded into ivCover, with ic_moco_placeholder_book passed as the
            // placeholder drawable.
            item.coverUrl.loadImage(binding.ivCover, R.drawable.ic_moco_placeholder_book)
            binding.tvTitle.text = item.bookTitle
            binding.tvAuthor.text = item.bookAuthor
        }

        fun itemClick(listener: OnClickListener) {
            // bindingAdapterPosition is read at click time, not at bind time, so the reported
            // index matches the row's current place in the adapter.
            binding.root.setOnClickListener { listener.onClick(bindingAdapterPosition, 1) }
        }
    }
}
