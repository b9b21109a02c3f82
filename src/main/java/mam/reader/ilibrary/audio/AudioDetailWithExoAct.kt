/*
 * The screen reads its extras, sets up the lists and observers, then asks the local store for the
 * saved position; that answer decides the route: e-library lookup, join sheet or detail. The
 * detail (code 1) replaces mediaModel, starts playback and loads the comments; a successful join
 * (code 8) loads the detail. State shared across these steps is mediaModel, epustakaId and
 * memberStatus, which the lookup may overwrite, and mediaLocalModel, which playAudio reads. The
 * player reports each stop through saveDuration, which stores the position locally and, when the
 * media has a collection id, on the server.
 */
package mam.reader.ilibrary.audio

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.android.amplayer.AMPBaseSongPlayerActivity
import com.android.amplayer.model.ASong
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zalvivio.core.preference.PreferenceManager
import com.zalvivio.core.utils.loadImage
import com.zalvivio.core.utils.secondsToTime
import com.zalvivio.core.utils.snackBar
import com.zalvivio.core.utils.toast
import com.zalvivio.ilibrarycore.model.Comment
import com.zalvivio.ilibrarycore.model.CommentModelNew
import com.zalvivio.ilibrarycore.model.DetailMultimediaModel
import com.zalvivio.ilibrarycore.model.EpustakaAvailableModel
import com.zalvivio.ilibrarycore.model.JoinMemberEpustaka
import com.zalvivio.ilibrarycore.model.MediaModel
import com.zalvivio.ilibrarycore.model.local.MediaTable
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.audio.adapter.RelatedAudioAdapter
import mam.reader.ilibrary.book.viewmodel.BookViewModel
import mam.reader.ilibrary.databinding.ActivityAudioDetailBinding
import mam.reader.ilibrary.dialog.BottomSheetFragment
import mam.reader.ilibrary.dialog.BottomSheetInput
import mam.reader.ilibrary.dialog.deleteCommentSheet
import mam.reader.ilibrary.dialog.reportComment
import mam.reader.ilibrary.interfaces.OnClickListener
import mam.reader.ilibrary.landing.viewmodel.CommentViewModel
import mam.reader.ilibrary.landing.viewmodel.LandingViewModel
import mam.reader.ilibrary.landing.viewmodel.QrScanGraphViewModel
import mam.reader.ilibrary.localdb.viewmodel.MediaLocalViewModel
import mam.reader.ilibrary.profile.ProfileAct
import mam.reader.ilibrary.video.adapter.VideoAudioCommentAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * The audio counterpart of the video screen: an audio item (extra `media_model`) played through the
 * inherited song player from its detail, with related audio and comments. Where the intent names
 * an e-library (`epustaka_id`) and the user's `member_status` there is not 1, the join sheet comes
 * first; without `member_status` the audio's e-library is looked up (code 7) first. Codes as on the
 * video screen: 1 detail, 2 comments, 3 add, 4 delete, 5 edit, 6 history, 7 e-library, 8 join,
 * 10 report.
 */
class AudioDetailWithExoAct : AMPBaseSongPlayerActivity(), OnClickListener {

    /**
     * Inflated on first use, which is setLayout.
     */
    private val binding: ActivityAudioDetailBinding by viewBinding(CreateMethod.INFLATE)
    /**
     * These three come from activityViewModel, so they use this screen's store and default
     * factory.
     */
    private val viewModel: LandingViewModel by activityViewModel()
    internal val viewModelComment: CommentViewModel by activityViewModel()
    private val bookViewModel: BookViewModel by activityViewModel()
    private val qrScanGraphViewModel: QrScanGraphViewModel by activityViewModel()
    /**
     * Built in setupUI with an AndroidViewModelFactory, not with this screen's default factory.
     */
    private lateinit var mediaLocalViewModel: MediaLocalViewModel
    /**
     * Starts as the intent's item and is replaced by the server's detail on code 1; saving,
     * comments and replies read whichever is current.
     */
    internal lateinit var mediaModel: MediaModel
    internal lateinit var adapterComment: VideoAudioCommentAdapter
    private lateinit var adapterRelatedAudio: RelatedAudioAdapter
    internal var bottomSheetInput: BottomSheetInput? = null
    private var epustakaId: String? = null
    /**
     * Null means the intent had no member_status, so the lookup decides; a member_status extra
     * that is not an Int reads as -1.
     */
    private var memberStatus: Int? = null
    /**
     * Null until the local query answers, and null again when no position is stored.
     */
    private var mediaLocalModel: MediaTable? = null

    /** `by viewModels()` through this package's providers; the default factory is the app's. */
    private inline fun <reified VM : ViewModel> activityViewModel() = ViewModelLazy(
        VM::class, ActivityViewModelStoreProvider(this), ActivityViewModelFactoryProvider(this),
        ActivityCreationExtrasProvider(null, this)
    )

    /**
     * Makes activityViewModel lookups create their view models through ViewModelFactoryProvider.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactoryProvider()

    override fun setLayout(): View = binding.root

    override fun statusBarColor() = 0

    override fun setupUI(savedInstanceState: Bundle?) {
        setupToolbar(R.id.toolbar, true, getString(R.string.title_audio_detail), android.R.color.white, 4f)
        // A missing or differently typed media_model extra makes this cast throw.
        mediaModel = intent.getSerializableExtra("media_model") as MediaModel
        epustakaId = intent.getStringExtra("epustaka_id")
        // The hasExtra check keeps memberStatus null when the extra is absent, which routes to the
        // e-library lookup below.
        if (intent.hasExtra("member_status")) memberStatus = intent.getIntExtra("member_status", -1)
        binding.tvAudioTitle.text = mediaModel.mediaTitle
        initRecyclerView()
        initOnClick()
        getResponse()
        mediaLocalViewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(application)
        )[MediaLocalViewModel::class.java]
        // The stored position (null when none) is read before the detail is asked for, so playback
        // that the detail starts always begins there.
        mediaLocalViewModel.selectMedia(mediaModel.id.toString()).observe(this) {
            mediaLocalModel = it
            // Example routes: status null goes to the lookup, 0 or 3 to the join sheet, 1 straight
            // to the detail.
            when {
                // The lookup is keyed by the media id; the e-library and status come back on code
                // 7.
                memberStatus == null -> viewModel.getEpustakaAvailable(7, mediaModel.id.toString())
                memberStatus != 1 -> joinMemberDialog()
                else -> getAudioDetail()
            }
        }
    }

    /**
     * epustakaId is whatever the intent or the lookup set, and may be null when the intent gave a
     * status but no e-library.
     */
    private fun getAudioDetail() =
        viewModel.getMultimediaDetail(1, epustakaId, mediaModel.id.toString(), "audio")

    /**
     * Comments are listed by object type AUDIO and media id; the replies screen gets the same
     * pair.
     */
    private fun getCommentList() = viewModelComment.getCommentList(2, "AUDIO", mediaModel.id.toString())

    private fun initRecyclerView() {
        adapterRelatedAudio = RelatedAudioAdapter()
        adapterRelatedAudio.setOnClickListener(this)
        // Related audio scrolls as one horizontal row.
        binding.rvRelatedAudio.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvRelatedAudio.adapter = adapterRelatedAudio
        adapterComment = VideoAudioCommentAdapter()
        adapterComment.setOnClickListener(this)
        binding.rvComment.layoutManager = LinearLayoutManager(this)
        binding.rvComment.adapter = adapterComment
    }

    private fun initOnClick() {
        // A null comment opens the input sheet to add, not to edit.
        binding.etCommentToShow.setOnClickListener { dialogComment(null) }
        binding.btnShowDescription.setOnClickListener {
            startActivity(Intent(this, MediaDescriptionAct::class.java).putExtra("media", mediaModel))
        }
        // After a stop the player is prepared again from where it stopped.
        binding.pvAudio.findViewById<ImageButton>(R.id.exo_play).setOnClickListener { toggle() }
    }

    private fun getResponse() {
        viewModel.response.observe(this) {
            when (it.code) {
                // Code 0 carries a message String; any other type would fail this cast.
                0 -> toast(this, it.response as String)
                1 -> {
                    // From here the detail's item is used, so later saves read its collection id
                    // and the related list comes from it.
                    mediaModel = (it.response as DetailMultimediaModel).data
                    binding.tvAudioTitle.text = mediaModel.mediaTitle
                    loadImage(mediaModel.mediaThumbnailUrl, binding.ivCover, R.drawable.ic_moco_placeholder_audio)
                    // An item the user has already commented on hides the add prompt; codes 3 and
                    // 4 hide and show it again.
                    if (mediaModel.hasComment) binding.llClickComment.visibility = View.GONE
                    val related = mediaModel.related_media.orEmpty()
                    // An empty or missing related list hides the whole section instead of showing
                    // an empty row.
                    if (related.isEmpty()) binding.llRelatedAudio.visibility = View.GONE
                    else adapterRelatedAudio.setDatas(related)
                    // playAudio returns early with a message when there is no file URL, and the
                    // comments are still fetched after it.
                    playAudio(mediaModel)
                    getCommentList()
                }
                // The audio's e-library and the user's status there, as the video screen acts on them.
                7 -> (it.response as EpustakaAvailableModel).data.let { library ->
                    epustakaId = library.id
                    memberStatus = library.memberStatus
                    // Values other than null, 1 and 3 take neither branch, so neither sheet nor
                    // detail follows.
                    when (memberStatus) {
                        // Null selects the join wording in joinMemberDialog and 3 the renewal
                        // wording.
                        null, 3 -> joinMemberDialog()
                        1 -> getAudioDetail()
                    }
                }
            }
        }

        viewModelComment.response.observe(this) {
            when (it.code) {
                2 -> {
                    val response = it.response as CommentModelNew
                    // The count shown is meta.total from the server, not the size of the list.
                    binding.tvComment.text = getString(R.string.label_comment_1, response.meta?.total.toString())
                    // A null data list clears the adapter.
                    adapterComment.setDatas(response.data.orEmpty())
                }
                3 -> {
                    toast(this, getString(R.string.message_success))
                    binding.llClickComment.visibility = View.GONE
                    // The sheet closes only once the server confirms, so a failed post keeps the
                    // typed text open.
                    bottomSheetInput?.dismiss()
                    getCommentList()
                }
                4 -> {
                    toast(this, getString(R.string.message_success))
                    binding.llClickComment.visibility = View.VISIBLE
                    getCommentList()
                }
                // An edit only shows a message; the list is not reloaded.
                5 -> toast(this, getString(R.string.message_success))
                10 -> snackBar(this, findViewById(android.R.id.content), getString(R.string.comment_reported_successfully))
            }
        }

        bookViewModel.borrowResponse.observe(this) {
            when (it.code) {
                // Any failure on this channel, the join included, shows the network message.
                0 -> toast(this, getString(R.string.message_network_problem_occurred))
                8 -> {
                    toast(this, (it.response as JoinMemberEpustaka).data?.message)
                    // The detail is loaded as for a member; memberStatus itself is left as it was.
                    getAudioDetail()
                }
            }
        }
    }

    /** Plays the file from the stored position, else from the detail's saved progress. */
    private fun playAudio(data: MediaModel) {
        // A missing URL returns before the player, the action type or the activity log are
        // touched.
        if (data.mediaFileUrl.isNullOrEmpty()) {
            snackBar(this, findViewById(android.R.id.content), getString(R.string.label_audio_url_not_found))
            return
        }
        // A stored local position wins over data.progress even when smaller; data.progress is used
        // only when no row is stored.
        val position = mediaLocalModel?.mediaCurrentProgressPlay ?: data.progress
        val song = ASong(
            data.id,
            data.mediaTitle,
            data.mediaThumbnailUrl,
            data.authorName.toString(),
            data.mediaFileUrl,
            2,
            secondsToTime(data.mediaDuration ?: 0),
            data.categoryName,
            position,
            202,
            position > 0,
            binding.pvAudio
        )
        // A queue of one song, started at that song.
        play(arrayListOf(song), song)
        // Written before inputActivityLog reads it, so a log sent from here records PLAY.
        PreferenceManager.getInstance().putString("qr_action_type", "PLAY")
        inputActivityLog()
    }

    /** Player callback on each stop: the position goes to the local store and the server's history. */
    override fun saveDuration(mediaId: String, mediaDuration: Long, currentPlay: Long, type: Int) {
        // The local row is written on every stop; the server history only when the media has a
        // collection id.
        mediaLocalViewModel.insert(MediaTable(mediaId, currentPlay, type, mediaDuration))
        mediaModel.epustakaCollectionId?.let {
            val param = JsonObject().apply {
                addProperty("epustaka_collection_id", it)
                addProperty("user_id", PreferenceManager.getInstance().getString("user_id", ""))
                // toInt keeps only the low 32 bits, so a position above Int.MAX_VALUE would wrap.
                addProperty("progress", currentPlay.toInt())
            }
            // In a scope of its own: leaving the screen right after the stop does not cancel it.
            viewModel.collectionAccessHistory(6, param, CoroutineScope(Dispatchers.Main))
        }
    }

    /** Opens the tapped related audio in place of this one, with this screen's other extras. */
    private fun openRelated(position: Int) {
        // Indexes the related adapter, not the comment adapter, since onClick routes -1 here
        // before its comment lookup.
        val media = adapterRelatedAudio.listData[position] as MediaModel
        // Copying this intent keeps epustaka_id, member_status and the QR extras, so the related
        // audio takes the same route; finish removes this screen from the back stack.
        startActivity(Intent(intent).putExtra("media_model", media))
        finish()
    }

    private fun dialogComment(comment: Comment?) {
        // An edited comment's text fills the sheet; adding starts it empty.
        bottomSheetInput = BottomSheetInput.newInstance(comment?.comment ?: "", 1)
        // comment != null tells the listener whether to edit or add.
        bottomSheetInput?.setListener(DialogCommentClickListener(comment != null, this, comment))
        bottomSheetInput?.show(supportFragmentManager, bottomSheetInput?.tag)
    }

    /** -1 a related audio; comment rows: 1 the sender's profile, 4 report, 5 edit, 6 delete, 7 the replies. */
    override fun onClick(position: Int, action: Int) {
        // Handled before the cast below, because its position indexes the related list.
        if (action == -1) return openRelated(position)
        val data = adapterComment.listData[position] as Comment
        when (action) {
            1 -> startActivity(Intent(this, ProfileAct::class.java).putExtra("user_id", data.sender?.id))
            4 -> reportComment(binding.rvComment, position, data) { viewModelComment.reportComment(10, it) }
            5 -> dialogComment(data)
            6 -> deleteCommentSheet { viewModelComment.deleteComment(4, data.id.toString()) }
            7 -> startActivity(
                Intent(this, DetailCommentAct::class.java)
                    .putExtra("media_id", mediaModel.id)
                    .putExtra("object_type", "AUDIO")
                    .putExtra("comment", data)
            )
        }
    }

    /** Join (null status) or renewal wording; cancel closes the screen, as the audio is not shown. */
    private fun joinMemberDialog() {
        // -1 counts as not joined, matching a member_status extra that was not an Int.
        val join = memberStatus == null || memberStatus == -1
        val sheet = BottomSheetFragment.newInstance(
            getString(if (join) R.string.label_member_join_epustaka else R.string.label_request_renewal_membership),
            getString(if (join) R.string.label_member_join_epustaka_desc else R.string.label_request_renewal_membership_desc),
            getString(if (join) R.string.label_join else R.string.label_request_extend),
            getString(R.string.label_cancel)
        )
        sheet.setListener(object : BottomSheetFragment.OnClickListener {
            override fun onYes() {
                val param = JsonObject().apply {
                    // The request names the e-library and a one-element user_ids array holding
                    // this user.
                    addProperty("epustaka_id", epustakaId)
                    add("user_ids", JsonArray().apply { add(PreferenceManager.getInstance().getString("user_id", "")) })
                }
                // Its answer comes back on borrowResponse as code 8.
                bookViewModel.joinMemberELibrary(8, param)
                sheet.dismiss()
            }

            override fun onCancel() {
                sheet.dismiss()
                // Cancel closes the whole screen, since the audio is not loaded without
                // membership.
                finish()
            }
        })
        sheet.show(supportFragmentManager, sheet.tag)
    }

    /** Logs the QR action (qr_action_type) only when the screen was opened from a QR code. */
    internal fun inputActivityLog() {
        // A missing or false has_active sends no log.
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

    /** Leaving the foreground stops playback, which saves the position (saveDuration). */
    override fun onPause() {
        // stop comes before super, so the position is saved while the activity is still in place.
        stop()
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Service and player are released after super.onDestroy, once the activity's own teardown
        // has run.
        stopService()
        destroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home finishes the screen, and super's result is still returned.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }
}
