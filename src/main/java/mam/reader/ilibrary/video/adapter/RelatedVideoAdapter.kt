/*
 * Lists the videos related to the current one, each row a cover and title taken from a MediaModel.
 * A tapped row is reported to the host's OnClickListener as (position, -1). The listener is read
 * through a cast each time a row binds, and the tap handler is set in onBindViewHolder itself
 * rather than in the holder.
 */
package mam.reader.ilibrary.video.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvivio.core.utils.loadImage
import com.zalvivio.core.view.BaseRecyclerAdapter
import com.zalvivio.ilibrarycore.model.MediaModel
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.databinding.ItemRelatedVideoBinding
import mam.reader.ilibrary.interfaces.OnClickListener

/**
 * The related videos under a video. A tapped row reports its position with action -1, which the
 * video screen opens in place of the current one.
 */
class RelatedVideoAdapter : BaseRecyclerAdapter() {

    /**
     * Cast on each read, so the host must set an OnClickListener before rows bind.
     */
    val onClickListener get() = clickListener as OnClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        RelatedVideoHolder(
            ItemRelatedVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RelatedVideoHolder) {
            holder.bind(data[position] as MediaModel)
            // Set on each bind, replacing the handler from the row's previous item.
            // holder.bindingAdapterPosition is read at tap time, so it reports the row's current
            // place in the list.
            holder.itemView.setOnClickListener {
                onClickListener.onClick(holder.bindingAdapterPosition, -1)
            }
        }
    }

    class RelatedVideoHolder(private val binding: ItemRelatedVideoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MediaModel) = with(binding) {
            item.mediaThumbnailUrl.loadImage(ivRelatedVideoCover, R.drawable.ic_moco_placeholder_video)
            tvRelatedVideoTitle.text = item.mediaTitle
        }
    }
}
