/*
 * Binds comment rows under a video, an audio item or a timeline post, since DetailTimelineAct uses
 * it too. Taps become (position, action) calls on the host's OnClickListener. Each bind fills the
 * row from a Comment and uses the stored user_id to decide which of edit, delete and the flag to
 * show. It then rewires all six tap targets, so the listener is read at every bind.
 */
package mam.reader.ilibrary.video.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvivio.core.preference.PreferenceManager
import com.zalvivio.core.utils.convertTimeAgoCommentVideoAudio
import com.zalvivio.core.utils.loadAvatar
import com.zalvivio.core.view.BaseRecyclerAdapter
import com.zalvivio.ilibrarycore.model.Comment
import mam.reader.ilibrary.databinding.ItemVideoAudioCommentBinding
import mam.reader.ilibrary.interfaces.OnClickListener

/**
 * Comments under a video or audio. Row taps report (position, action): 1 the sender's profile,
 * 4 the report flag, 5 edit, 6 delete, 7 the replies. Edit and delete show only on the signed-in
 * user's own comments, the flag only on others'.
 */
class VideoAudioCommentAdapter : BaseRecyclerAdapter() {

    /**
     * The cast runs on every bind, so the host must have set an OnClickListener before rows
     * appear. DetailTimelineAct does this in setupUI before attaching the adapter.
     */
    val onClickListener get() = clickListener as OnClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CommentHolder(
            ItemVideoAudioCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CommentHolder) {
            // Every data row must be a Comment.
            holder.bind(data[position] as Comment)
            holder.initOnclick(onClickListener)
        }
    }

    class CommentHolder(private val binding: ItemVideoAudioCommentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Comment) = with(binding) {
            item.sender?.avatarUrl.loadAvatar(civCommentAvatar, item.sender?.name)
            tvCommentName.text = item.sender?.name
            // A null createdAt shows an empty time.
            tvCommentTime.text = item.createdAt?.convertTimeAgoCommentVideoAudio().orEmpty()
            tvCommentText.text = item.comment
            // A comment with no sender never counts as the user's own, so it gets the flag and no
            // edit or delete.
            val mine = item.sender?.id == PreferenceManager.getInstance().getString("user_id", "")
            tvCommentEdit.visibility = if (mine) View.VISIBLE else View.GONE
            tvCommentDelete.visibility = if (mine) View.VISIBLE else View.GONE
            ivFlag.visibility = if (mine) View.GONE else View.VISIBLE
        }

        fun initOnclick(listener: OnClickListener) = with(binding) {
            // Avatar and name both report 1. The position is read when the row is tapped, not when
            // it is bound.
            civCommentAvatar.setOnClickListener { listener.onClick(bindingAdapterPosition, 1) }
            tvCommentName.setOnClickListener { listener.onClick(bindingAdapterPosition, 1) }
            ivFlag.setOnClickListener { listener.onClick(bindingAdapterPosition, 4) }
            tvCommentEdit.setOnClickListener { listener.onClick(bindingAdapterPosition, 5) }
            tvCommentDelete.setOnClickListener { listener.onClick(bindingAdapterPosition, 6) }
            // Reply's visibility is never changed in bind, unlike edit, delete and the flag.
            tvCommentReply.setOnClickListener { listener.onClick(bindingAdapterPosition, 7) }
        }
    }
}
