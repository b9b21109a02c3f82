/*
 * Fills a RecyclerView with reviews, one ReviewHolder per row, each bound from a
 * RatingReviewModel.Data. Every bind also resets the row's click handler, which reports the row's
 * position with tag 2 to the listener held by the base adapter. The tag lets a screen that also
 * uses BookRelationsAdapter (tag 1) tell the two kinds of tap apart.
 */
package mam.reader.ilibrary.book.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvivio.core.view.BaseRecyclerAdapter
import com.zalvivio.ilibrarycore.model.RatingReviewModel
import mam.reader.ilibrary.databinding.ItemBookDetailReviewBinding
import mam.reader.ilibrary.interfaces.OnClickListener

/**
 * Reviews on the book detail: reviewer, rating and comment. A tap reports onClick(position, 2).
 */
class BookDetailReviewAdapter : BaseRecyclerAdapter() {

    /**
     * The cast runs on every read, so a listener that is unset or not an OnClickListener fails at
     * bind time rather than at tap time.
     */
    val onClickListener get() = clickListener as OnClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ReviewHolder(ItemBookDetailReviewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ReviewHolder) {
            holder.itemClick(onClickListener)
            // Every item in data must be a RatingReviewModel.Data, or this cast throws while the
            // row binds.
            holder.bind(data[position] as RatingReviewModel.Data)
        }
    }

    class ReviewHolder(private val binding: ItemBookDetailReviewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: RatingReviewModel.Data) {
            binding.tvName.text = item.sender.name
            // RatingBar takes a float, so the integer level is converted; a level of 4 shows as
            // 4.0 stars.
            binding.rbRating.rating = item.ratingLevel.toFloat()
            binding.tvComment.text = item.ratingComment
        }

        fun itemClick(listener: OnClickListener) {
            // The position is read when the tap happens, so it follows rows moved since binding; a
            // row that has been removed reports RecyclerView.NO_POSITION (-1).
            binding.root.setOnClickListener { listener.onClick(bindingAdapterPosition, 2) }
        }
    }
}
