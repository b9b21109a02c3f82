package mam.reader.ilibrary.video.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvivio.core.utils.loadImage
import com.zalvivio.core.view.BaseRecyclerAdapter
import com.zalvivio.ilibrarycore.model.MediaModel
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.databinding.ItemLoadMoreBinding
import mam.reader.ilibrary.databinding.ItemVlogMoreVideoBinding
import mam.reader.ilibrary.interfaces.OnClickListener

/**
 * Rows of MoreVideoAct: MediaModel entries plus the load-more footer. A tapped video reports its
 * position with tag 1.
 */
class VideoMoreAdapter : BaseRecyclerAdapter() {

    val onClickListener get() = clickListener as OnClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // -1 is a video row, anything else the load-more footer
        return if (viewType == -1) {
            VideoMoreHolder(ItemVlogMoreVideoBinding.inflate(inflater, parent, false))
        } else {
            LoadMoreHolder(ItemLoadMoreBinding.inflate(inflater, parent, false).root)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VideoMoreHolder) {
            holder.bind(data[position] as MediaModel)
            holder.initOnclick(onClickListener)
        }
    }

    class VideoMoreHolder(private val binding: ItemVlogMoreVideoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MediaModel) = with(binding) {
            item.mediaThumbnailUrl.loadImage(ivVLogVideoCover, R.drawable.ic_moco_placeholder_video)
            tvVLogVideoTitle.text = item.mediaTitle
            tvVLogHasTag.text = item.categoryName.orEmpty()
        }

        fun initOnclick(onClickListener: OnClickListener) {
            itemView.setOnClickListener { onClickListener.onClick(bindingAdapterPosition, 1) }
        }
    }

    class LoadMoreHolder(view: View) : RecyclerView.ViewHolder(view)
}
