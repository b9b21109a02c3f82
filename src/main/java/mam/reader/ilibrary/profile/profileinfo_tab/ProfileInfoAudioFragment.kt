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
import mam.reader.ilibrary.audio.AudioDetailWithExoAct
import mam.reader.ilibrary.audio.adapter.AudioMoreAdapter
import mam.reader.ilibrary.databinding.LayoutSwipeRecyclerviewBinding
import mam.reader.ilibrary.interfaces.OnClickListener
import mam.reader.ilibrary.shelf.viewmodel.ShelfViewModel

/**
 * The profile's audio history tab (arguments `user_id`, `audio_history`: the first page): further
 * pages load as the list scrolls; a tap opens the audio item.
 */
class ProfileInfoAudioFragment : BaseBindingFragment(), OnClickListener {
    private val binding by viewBinding<LayoutSwipeRecyclerviewBinding>(CreateMethod.INFLATE)
    private val shelfViewModel: ShelfViewModel by viewModels()
    private val audioAdapter = AudioMoreAdapter()
    private var userId = ""
    private var total = 0
    private val limit = 10

    override fun bindFragment(inflater: LayoutInflater, container: ViewGroup?): View = binding.root

    override fun initView(view: View, savedInstanceState: Bundle?) {
        userId = arguments?.getString("user_id").orEmpty()
        val history = arguments?.getSerializable("audio_history") as MoreMultimediaModel
        total = history.meta?.total ?: 0
        audioAdapter.setOnClickListener(this)
        binding.swipeRv.isEnabled = false
        binding.rvContent.layoutManager = LinearLayoutManager(activity)
        binding.rvContent.adapter = audioAdapter
        audioAdapter.setDatas(history.data.orEmpty())
        audioAdapter.addSupportLoadMore(binding.rvContent, 1) {
            val offset = audioAdapter.itemCount
            if (offset < total) {
                audioAdapter.setLoading()
                shelfViewModel.getAudioHistoryList(2, userId, limit, offset, "")
            }
        }
        // Code 2 is this tab's next page (the profile asks for the first with 19).
        shelfViewModel.audioResponse.observe(viewLifecycleOwner) {
            when (it.code) {
                0 -> audioAdapter.setLoaded()
                2 -> {
                    audioAdapter.setLoaded()
                    audioAdapter.addData((it.response as MoreMultimediaModel).data.orEmpty())
                }
            }
        }
    }

    override fun onClick(position: Int, type: Int) {
        val media = audioAdapter.listData[position] as MediaModel
        startActivity(
            Intent(requireActivity(), AudioDetailWithExoAct::class.java)
                .putExtra("media_model", media)
        )
    }

    override fun unbindFragment() {}
}
