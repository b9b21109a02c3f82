package mam.reader.ilibrary.audio

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zalvivio.core.preference.PreferenceManager
import com.zalvivio.core.utils.toast
import com.zalvivio.core.view.BaseBindingActivity
import com.zalvivio.ilibrarycore.model.CommentModelNew
import com.zalvivio.ilibrarycore.model.MediaModel
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.databinding.ActivityAudioDetailBinding
import mam.reader.ilibrary.dialog.BottomSheetInput
import mam.reader.ilibrary.interfaces.OnClickListener
import mam.reader.ilibrary.landing.viewmodel.CommentViewModel
import mam.reader.ilibrary.landing.viewmodel.QrScanGraphViewModel
import mam.reader.ilibrary.video.adapter.VideoAudioCommentAdapter

/**
 * An audio item (extra `media_model`) with its comments: the members DialogCommentClickListener
 * uses, working as in the video screen (comment list, add and edit through the input sheet, the
 * QR action log when opened from a QR code with `has_active`).
 */
class AudioDetailWithExoAct : BaseBindingActivity(), OnClickListener {

    private val binding: ActivityAudioDetailBinding by viewBinding(CreateMethod.INFLATE)
    internal val viewModelComment: CommentViewModel by viewModels()
    private val qrScanGraphViewModel: QrScanGraphViewModel by viewModels()
    internal lateinit var mediaModel: MediaModel
    internal lateinit var adapterComment: VideoAudioCommentAdapter
    internal var bottomSheetInput: BottomSheetInput? = null

    override fun setLayout(): View = binding.root

    override fun statusBarColor() = 0

    override fun setupUI(savedInstanceState: Bundle?) {
        setupToolbar(R.id.toolbar, true, getString(R.string.title_audio_detail), android.R.color.white, 4f)
        mediaModel = intent.getSerializableExtra("media_model") as MediaModel
        binding.tvAudioTitle.text = mediaModel.mediaTitle
        adapterComment = VideoAudioCommentAdapter()
        adapterComment.setOnClickListener(this)
        binding.rvComment.layoutManager = LinearLayoutManager(this)
        binding.rvComment.adapter = adapterComment
        binding.etCommentToShow.setOnClickListener { dialogComment(null) }

        viewModelComment.response.observe(this) {
            when (it.code) {
                2 -> adapterComment.setDatas((it.response as CommentModelNew).data.orEmpty())
                3 -> {
                    toast(this, getString(R.string.message_success))
                    bottomSheetInput?.dismiss()
                    getCommentList()
                }
            }
        }
        getCommentList()
    }

    private fun getCommentList() = viewModelComment.getCommentList(2, "AUDIO", mediaModel.id.toString())

    private fun dialogComment(comment: com.zalvivio.ilibrarycore.model.Comment?) {
        bottomSheetInput = BottomSheetInput.newInstance(comment?.comment ?: "", 1)
        bottomSheetInput?.setListener(DialogCommentClickListener(comment != null, this, comment))
        bottomSheetInput?.show(supportFragmentManager, bottomSheetInput?.tag)
    }

    /** 5 edits the tapped comment; the other row actions belong to the video screen. */
    override fun onClick(position: Int, action: Int) {
        if (action == 5) dialogComment(adapterComment.listData[position] as com.zalvivio.ilibrarycore.model.Comment)
    }

    /** Logs the QR action (qr_action_type) only when the screen was opened from a QR code. */
    internal fun inputActivityLog() {
        if (!intent.getBooleanExtra("has_active", false)) return
        val prefs = PreferenceManager.getInstance()
        qrScanGraphViewModel.updateActionLogs(
            9,
            prefs.getString("user_id", "").toString(),
            intent.getStringExtra("content_type").toString(),
            intent.getStringExtra("epustaka_collection_id").orEmpty(),
            intent.getStringExtra("school_id").orEmpty(),
            prefs.getString("qr_action_type", "").toString(),
            "QR",
            intent.getStringExtra("location_info").orEmpty()
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }
}
