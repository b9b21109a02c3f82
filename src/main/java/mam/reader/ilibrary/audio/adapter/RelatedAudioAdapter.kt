/*
 * Shows related audio items as a single kind of row, with the title and cover from each MediaModel
 * in data and the time label hidden. Each bind first attaches a click handler and then fills the
 * views. The handler reports the row's position to the OnClickListener kept as clickListener in
 * the base adapter.
 */
package mam.reader.ilibrary.audio.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvivio.core.utils.loadImage
import com.zalvivio.core.view.BaseRecyclerAdapter
import com.zalvivio.ilibrarycore.model.MediaModel
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.databinding.ItemRelatedAudioBinding
import mam.reader.ilibrary.interfaces.OnClickListener

class RelatedAudioAdapter : BaseRecyclerAdapter() {
    companion object

    /**
     * Cast on each read, so it throws if clickListener is null or of another type.
     */
    val onClickListener get() = clickListener as OnClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemRelatedAudioBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RelatedAudioHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RelatedAudioHolder) {
            // setOnClickListener must have run before the first bind.
            holder.itemClick(onClickListener)
            holder.bind(data[position] as MediaModel)
        }
    }

    class RelatedAudioHolder(
        private val itemRelatedAudioBinding: ItemRelatedAudioBinding
    ) :
        RecyclerView.ViewHolder(itemRelatedAudioBinding.root) {

        fun bind(item: MediaModel) {
            itemRelatedAudioBinding.apply {
                tvTitle.text = item.mediaTitle
                // Hidden on every bind, so the time label never shows in this list.
                tvTime.visibility = View.GONE
                itemRelatedAudioBinding.root.context.loadImage(
                    item.mediaThumbnailUrl,
                    ivCover,
                    R.drawable.ic_moco_placeholder_audio,
                    progressRelatedAudio.progressCoverSmall
                )
            }
        }

        fun itemClick(listener: OnClickListener) {
            itemRelatedAudioBinding.root.setOnClickListener {
                // Position is looked up at tap time. The second argument is -1 here, while
                // AudioMoreAdapter passes 1.
                listener.onClick(bindingAdapterPosition, -1)
            }
        }

    }
}
