/*
 * Binds reply rows under a feed comment and turns taps on them into (position, action) calls on
 * the listener the host sets. onBindViewHolder fills each row from a Comment and then rewires its
 * taps, so the listener is read each time a row binds. For each row, the holder decides which of
 * edit, delete or report to show by comparing the sender with the stored user_id.
 */
package mam.reader.ilibrary.timeline.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvivio.core.preference.PreferenceManager
import com.zalvivio.core.utils.convertTimeAgoCommentVideoAudio
import com.zalvivio.core.utils.loadAvatar
import com.zalvivio.core.view.BaseRecyclerAdapter
import com.zalvivio.ilibrarycore.model.Comment
import mam.reader.ilibrary.databinding.ItemFeedsCommentBinding
import mam.reader.ilibrary.interfaces.OnClickListener

/**
 * Replies under a feed comment. Row taps report (position, action): 1 the sender's profile,
 * 4 report, 5 edit, 6 delete. Edit and delete show only on the signed-in user's own replies, the
 * report icon only on others'.
 */
class FeedsCommentAdapter : BaseRecyclerAdapter() {

    /**
     * Cast on every read, so the listener the host set must implement OnClickListener before any
     * row binds.
     */
    val onClickListener get() = clickListener as OnClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ReplyHolder(ItemFeedsCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ReplyHolder) {
            // Every data row must be a Comment.
            holder.bind(data[position] as Comment)
            // Taps are rewired on each bind, and each new listener replaces the one set for the
            // row's previous item.
            holder.initOnclick(onClickListener)
        }
    }

    class ReplyHolder(private val binding: ItemFeedsCommentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Comment) = with(binding) {
            item.sender?.avatarUrl.loadAvatar(ivReplyAvatar, item.sender?.name)
            tvReplyName.text = item.sender?.name
            // A reply with no creation time shows a blank time.
            tvReplyTime.text = item.createdAt?.convertTimeAgoCommentVideoAudio().orEmpty()
            tvReplyComment.text = item.comment
            // A reply with no sender never matches, so it shows the report icon and hides edit and
            // delete.
            val mine = item.sender?.id == PreferenceManager.getInstance().getString("user_id", "")
            tvReplyEdit.visibility = if (mine) View.VISIBLE else View.GONE
            tvReplyDelete.visibility = if (mine) View.VISIBLE else View.GONE
            ivReportReply.visibility = if (mine) View.GONE else View.VISIBLE
        }

        fun initOnclick(listener: OnClickListener) = with(binding) {
            // The position is read at tap time, so a row that moved since binding reports where it
            // is now. RecyclerView gives NO_POSITION (-1) if the row is no longer bound.
            ivReplyAvatar.setOnClickListener { listener.onClick(bindingAdapterPosition, 1) }
            tvReplyName.setOnClickListener { listener.onClick(bindingAdapterPosition, 1) }
            ivReportReply.setOnClickListener { listener.onClick(bindingAdapterPosition, 4) }
            tvReplyEdit.setOnClickListener { listener.onClick(bindingAdapterPosition, 5) }
            tvReplyDelete.setOnClickListener { listener.onClick(bindingAdapterPosition, 6) }
        }
    }
}
