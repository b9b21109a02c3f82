/*
 * Turns a list of items into RecyclerView rows: view type -1 makes a video row and any other type
 * makes a load-more row. Binding a video row fills in the thumbnail, title and formatted creation
 * date. It also attaches the click listener and looks up the media's local record through an
 * activity-scoped MediaLocalViewModel, observing the LiveData it returns. Each holder keeps the
 * last LiveData it observed, so that rebinding to another item first detaches the old observers.
 */
package mam.reader.ilibrary.landing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zalvivio.core.utils.loadImage
import com.zalvivio.core.utils.parseDate
import com.zalvivio.core.view.BaseRecyclerAdapter
import com.zalvivio.ilibrarycore.model.MediaModel
import com.zalvivio.ilibrarycore.model.local.MediaTable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.databinding.ItemLoadMoreBinding
import mam.reader.ilibrary.databinding.ItemVlogMoreVideoBinding
import mam.reader.ilibrary.interfaces.OnClickListener
import mam.reader.ilibrary.localdb.viewmodel.MediaLocalViewModel

/**
 * Rows come from the inherited data list, and clicks go through the inherited clickListener.
 */
class VlogGeneralAdapter : BaseRecyclerAdapter() {
    companion object {
    }
    /**
     * Must be assigned before the first video row binds, because onBindViewHolder passes it to
     * every video holder and an unset listener throws.
     */
    val onClickListener get() = clickListener as OnClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only -1 selects the video layout; every other view type falls through to the load-more
        // layout.
        return if (viewType == -1) {
            val binding = ItemVlogMoreVideoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            VlogGeneralHolder(binding, parent.context)

        } else {
            val binding = ItemLoadMoreBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            LoadMoreViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Load-more holders are not bound at all. For a video holder, the element at that position
        // must be a MediaModel, or the cast throws.
        when (holder) {
            is VlogGeneralHolder -> {
                holder.bind(
                    data[position] as MediaModel
                )
                // This runs on every bind, so a recycled view's click handler is replaced with the
                // current listener.
                holder.initOnclick(onClickListener)
            }
        }
    }
    /**
     * The context must be a FragmentActivity, because both the view model lookup and the observers
     * cast it to one.
     */
    class VlogGeneralHolder(val itemVLogMoreVideoBinding: ItemVlogMoreVideoBinding, private val context: Context)
        : RecyclerView.ViewHolder(itemVLogMoreVideoBinding.root) {
        private lateinit var mediaLocalViewModel: MediaLocalViewModel
        /**
         * Holds the LiveData from the previous bind so that the next bind can remove its
         * observers.
         */
        private var mediaLiveData: LiveData<*>? = null

        fun bind(videoMoreItem: MediaModel) {
            loadImage(videoMoreItem.mediaThumbnailUrl, itemVLogMoreVideoBinding.ivVLogVideoCover, R.drawable.ic_moco_placeholder_video)
            itemVLogMoreVideoBinding.tvVLogVideoTitle.text = videoMoreItem.mediaTitle
            // createdAt is force-unwrapped, so a media item with no creation date throws here.
            itemVLogMoreVideoBinding.tvVLogHasTag.text =
                videoMoreItem.createdAt!!.parseDate(
                    1,
                    4,
                    false
                )

            // setupViewModel must run before getProgressMedia, or reading the lateinit
            // mediaLocalViewModel throws.
            setupViewModel()
            getProgressMedia(videoMoreItem.id.toString())
        }

        fun initOnclick(onClickListener: OnClickListener) {
            itemView.setOnClickListener {
                // The position is read when the click happens, not when the row binds, so it
                // reflects any later moves; the second argument is always 1.
                onClickListener.onClick(bindingAdapterPosition, 1)
            }

        }

        private fun setupViewModel() {
            // Scoping to the activity means every holder in that activity gets the same
            // MediaLocalViewModel instance.
            mediaLocalViewModel = ViewModelProvider(
                context as FragmentActivity
            )[MediaLocalViewModel::class.java]
        }

        private fun getProgressMedia(id: String) {
            val mediaLocalModel = Ref.ObjectRef<MediaTable>()
            runBlocking {
                // Without this, a recycled row would keep receiving updates for the item it showed
                // before.
                mediaLiveData?.removeObservers(context as FragmentActivity)
                // The activity is the lifecycle owner, so the observer stays attached until it is
                // removed or the activity is destroyed.
                mediaLocalViewModel.selectMedia(
                    id
                ).also { mediaLiveData = it }.observe(
                    context as FragmentActivity
                ) { mediaTable ->
                    // Keeps the latest local record of this media
                    mediaLocalModel.element = mediaTable
                }
            }
        }
    }
    /**
     * Holds the load-more row; it has no bind logic.
     */
    class LoadMoreViewHolder(itemLoadMoreBinding: ItemLoadMoreBinding) : RecyclerView.ViewHolder(itemLoadMoreBinding.root)


}
