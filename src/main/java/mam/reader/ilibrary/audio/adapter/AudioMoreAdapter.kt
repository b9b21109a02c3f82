/*
 * Shows audio media items in a RecyclerView, plus a plain footer row for loading more.
 * onCreateViewHolder picks the row layout from the view type. onBindViewHolder fills audio rows
 * from the MediaModel at that position in data and wires the click, and leaves the footer
 * untouched. Clicks go to the OnClickListener stored as clickListener in the base adapter,
 * together with the row's current position.
 */
package mam.reader.ilibrary.audio.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvivio.core.utils.loadImage
import com.zalvivio.core.view.BaseRecyclerAdapter
import com.zalvivio.ilibrarycore.model.MediaModel
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.databinding.ItemLoadMoreBinding
import mam.reader.ilibrary.databinding.ItemPodcastMoreAudioBinding
import mam.reader.ilibrary.interfaces.OnClickListener

class AudioMoreAdapter : BaseRecyclerAdapter() {
    companion object

    /**
     * Cast on each read, so it throws if clickListener is still null or is not an OnClickListener.
     */
    val onClickListener get() = clickListener as OnClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        // -1 is the regular item type, anything else is the load-more footer
        if (viewType == -1) {
            val itemPodcastMoreAudioBinding = ItemPodcastMoreAudioBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            holder = AudioMoreHolder(itemPodcastMoreAudioBinding, parent.context)
        } else {
            val loadingView: View = ItemLoadMoreBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            ).root
            // The footer holds no binding, so nothing is bound to it later.
            holder = LoadMoreHolder(loadingView)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AudioMoreHolder) {
            // Throws ClassCastException if the entry at this position is not a MediaModel.
            holder.bind(data[position] as MediaModel)
            // setOnClickListener must have run before the first bind; the click
            // handler is replaced on every rebind.
            holder.initOnclick(onClickListener)
        }
    }

    class AudioMoreHolder(
        private val itemPodCastMoreAudioBinding: ItemPodcastMoreAudioBinding,
        private val context: Context
    ) :
        RecyclerView.ViewHolder(itemPodCastMoreAudioBinding.root) {

        fun bind(audioMoreItem: MediaModel) {

            itemPodCastMoreAudioBinding.apply {
                itemPodCastMoreAudioBinding.root.context.loadImage(
                    audioMoreItem.mediaThumbnailUrl,
                    itemPodCastMoreAudioBinding.ivAudioCover,
                    R.drawable.ic_moco_placeholder_audio,
                    itemPodCastMoreAudioBinding.pbLoading.progressCoverSmall
                )

                tvAudioTitle.text = audioMoreItem.mediaTitle
                // Publisher is cleared on every bind, so a recycled row never keeps text from an
                // earlier item.
                tvAudioPublisher.text = ""
            }


        }

        fun initOnclick(onClickListener: OnClickListener) {
            // bindingAdapterPosition is read when the tap happens, not at bind time, so it follows
            // later inserts and removals; it is RecyclerView.NO_POSITION if the row has left the
            // adapter.
            itemView.setOnClickListener {
                onClickListener.onClick(
                    bindingAdapterPosition,
                    1
                )
            }
        }
    }

    class LoadMoreHolder(view: View) : RecyclerView.ViewHolder(view)
}
