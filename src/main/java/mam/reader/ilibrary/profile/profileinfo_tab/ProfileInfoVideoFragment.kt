package mam.reader.ilibrary.profile.profileinfo_tab

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zalvivio.core.view.BaseBindingFragment
import com.zalvivio.ilibrarycore.model.MediaModel
import com.zalvivio.ilibrarycore.model.MoreMultimediaModel
import mam.reader.ilibrary.databinding.LayoutSwipeRecyclerviewBinding
import mam.reader.ilibrary.interfaces.OnClickListener
import mam.reader.ilibrary.landing.adapter.VlogGeneralAdapter
import mam.reader.ilibrary.shelf.viewmodel.ShelfViewModel
import mam.reader.ilibrary.video.VideoDetailWithExoAct

/**
 * The profile's video history tab (arguments `user_id`, `video_history`: the first page): further
 * pages load as the list scrolls; a tap opens the video.
 */
class ProfileInfoVideoFragment : BaseBindingFragment(), OnClickListener {
    private val binding by viewBinding<LayoutSwipeRecyclerviewBinding>(CreateMethod.INFLATE)
    private val shelfViewModel: ShelfViewModel by viewModels()
    private val videoAdapter = VlogGeneralAdapter()
    private var userId = ""
    private var total = 0
    private val limit = 10

    override fun bindFragment(inflater: LayoutInflater, container: ViewGroup?): View = binding.root

    override fun initView(view: View, savedInstanceState: Bundle?) {
        userId = arguments?.getString("user_id").orEmpty()
        val history = arguments?.getSerializable("video_history") as MoreMultimediaModel
        total = history.meta?.total ?: 0
        videoAdapter.setOnClickListener(this)
        binding.swipeRv.isEnabled = false
        binding.rvContent.layoutManager = LinearLayoutManager(activity)
        binding.rvContent.adapter = videoAdapter
        videoAdapter.setDatas(history.data.orEmpty())
        videoAdapter.addSupportLoadMore(binding.rvContent, 1) {
            val offset = videoAdapter.itemCount
            if (offset < total) {
                videoAdapter.setLoading()
                shelfViewModel.getVideoHistoryList(2, userId, limit, offset, "")
            }
        }
        // Code 2 is this tab's next page (the profile asks for the first with 20).
        shelfViewModel.videoResponse.observe(viewLifecycleOwner) {
            when (it.code) {
                0 -> videoAdapter.setLoaded()
                2 -> {
                    videoAdapter.setLoaded()
                    videoAdapter.addData((it.response as MoreMultimediaModel).data.orEmpty())
                }
            }
        }
    }

    override fun onClick(position: Int, type: Int) {
        val media = videoAdapter.listData[position] as MediaModel
        startActivity(
            Intent(requireActivity(), VideoDetailWithExoAct::class.java)
                .putExtra("media_model", media)
                .putExtra("epustaka_id", media.epustakaId)
                .putExtra("from_history", true)
        )
    }

    override fun unbindFragment() {}
}
