/*
 * Shows one video's detail screen: it gates access by login and library membership, loads the
 * media detail, plays non-YouTube files in the embedded player, and lists related videos and
 * comments. setupUI drives the start: it checks the stored user id, reads intent extras and
 * deep-link data, registers every LiveData observer, and then sends either a membership-status
 * request or an availability request. Each request carries a numeric code, and the observers in
 * getResponse switch on that same code to pick the next step: 11 and 7 lead to 1 (detail), and 1
 * leads to 2 (comments). Playback progress is kept in a local table through saveDuration and read
 * back by getProgress before initVideoExoStart resumes. Screen flags such as fullscreen, isPlaying
 * and closeVideo decide what Back and the close dialog do.
 */
package mam.reader.ilibrary.video

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zalvivio.core.interfaces.ToggledFullscreen
import com.zalvivio.core.preference.PreferenceManager
import com.zalvivio.core.utils.getHtml
import com.zalvivio.core.utils.getNotify
import com.zalvivio.core.utils.loadAvatar
import com.zalvivio.core.utils.loadImage
import com.zalvivio.core.utils.log
import com.zalvivio.core.utils.parseDate
import com.zalvivio.core.utils.reclaimMemory
import com.zalvivio.core.utils.secondsToTime
import com.zalvivio.core.utils.setPopupMenu
import com.zalvivio.core.utils.shareLinkOrText
import com.zalvivio.core.utils.snackBar
import com.zalvivio.core.utils.toast
import com.zalvivio.ilibrarycore.GetEpustakaStatusByUserQuery
import com.zalvivio.ilibrarycore.model.CheckEmailModel
import com.zalvivio.ilibrarycore.model.Comment
import com.zalvivio.ilibrarycore.model.CommentModelNew
import com.zalvivio.ilibrarycore.model.DetailMultimediaModel
import com.zalvivio.ilibrarycore.model.EpustakaAvailableModel
import com.zalvivio.ilibrarycore.model.JoinMemberEpustaka
import com.zalvivio.ilibrarycore.model.LoginSwitchModel
import com.zalvivio.ilibrarycore.model.MediaModel
import com.zalvivio.ilibrarycore.model.ReportType
import com.zalvivio.ilibrarycore.model.local.MediaTable
import com.android.amplayer.AMPBaseSongPlayerActivity
import com.android.amplayer.baseview.AMPBaseBindingActivity
import com.android.amplayer.model.ASong
import com.apollographql.apollo3.api.ApolloResponse
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.disposables.CompositeDisposable
import java.io.InputStream
import kotlin.io.readText
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.GlobalApp
import mam.reader.ilibrary.audio.DetailCommentAct
import mam.reader.ilibrary.audio.MediaDescriptionAct
import mam.reader.ilibrary.book.viewmodel.BookViewModel
import mam.reader.ilibrary.databinding.ActivityVideoDetailBinding
import mam.reader.ilibrary.databinding.LayoutMdlsBinding
import mam.reader.ilibrary.dialog.BottomSheetConfirm
import mam.reader.ilibrary.dialog.BottomSheetFragment
import mam.reader.ilibrary.dialog.BottomSheetInput
import mam.reader.ilibrary.dialog.BottomSheetWithChoiceCustom
import mam.reader.ilibrary.dls.handleCheckDLSUDP
import mam.reader.ilibrary.dls.handleCheckEmail
import mam.reader.ilibrary.dls.handleLoginSwitch
import mam.reader.ilibrary.dls.observeConnectionLiveData
import mam.reader.ilibrary.dls.rollbackMode
import mam.reader.ilibrary.dls.setupDLSBar
import mam.reader.ilibrary.dls.updateDLSToolbar
import mam.reader.ilibrary.dls.viewmodel.DLSViewModel
import mam.reader.ilibrary.epustaka.viewmodel.EpustakaGraphViewModel
import mam.reader.ilibrary.interfaces.OnClickListener
import mam.reader.ilibrary.intro.IntroAct
import mam.reader.ilibrary.landing.LandingPageAct
import mam.reader.ilibrary.landing.viewmodel.CommentViewModel
import mam.reader.ilibrary.landing.viewmodel.LandingViewModel
import mam.reader.ilibrary.landing.viewmodel.QrScanGraphViewModel
import mam.reader.ilibrary.localdb.viewmodel.MediaLocalViewModel
import mam.reader.ilibrary.profile.ProfileAct
import mam.reader.ilibrary.recommendation.ContentAddRecommendationUserAct
import mam.reader.ilibrary.reporting.ReportContentAct
import mam.reader.ilibrary.search.SearchAct
import mam.reader.ilibrary.video.adapter.RelatedVideoAdapter
import mam.reader.ilibrary.video.adapter.VideoAudioCommentAdapter
import mam.reader.ilibrary.viewmodelfactory.ViewModelFactory
import okhttp3.ResponseBody
import org.json.JSONObject

class VideoDetailWithExoAct : AMPBaseSongPlayerActivity(), ToggledFullscreen,
    BottomSheetFragment.OnClickListener, OnClickListener {

    /**
     * Every `by viewModels()` delegate here resolves through the defaultViewModelProviderFactory
     * override at the end of the class.
     */
    private val viewModel: LandingViewModel by viewModels()
    internal val viewModelComment: CommentViewModel by viewModels()
    private val bookViewModel: BookViewModel by viewModels()
    private val epustakaGraphViewModel: EpustakaGraphViewModel by viewModels()
    private val binding: ActivityVideoDetailBinding by viewBinding(createMethod = CreateMethod.INFLATE)
    /**
     * Assigned in setLayout from the inflated binding; the DLS bar helpers and the DLS observers
     * all receive this instance.
     */
    private lateinit var layoutMdlsBinding: LayoutMdlsBinding
    private val dlsViewModel: DLSViewModel by viewModels()
    private val qrScanGraphViewModel: QrScanGraphViewModel by viewModels()
    private val compositeDisposable = CompositeDisposable()

    /**
     * Points at this screen once setupUI runs, and is passed to the shared DLS helpers that expect
     * the base binding activity type.
     */
    private lateinit var activity: AMPBaseBindingActivity
    private lateinit var adapterRelatedVideo: RelatedVideoAdapter
    internal lateinit var adapterComment: VideoAudioCommentAdapter

    private var schoolId: String? = null
    private var locationInfo: String? = null
    private var epustakaId: String? = null
    /**
     * Collection id from the intent, used only for QR action logs; epustakaCollectionId below
     * comes from the detail response instead.
     */
    private var epustakaCId: String? = null
    private var contentType: String? = null
    internal var mediaId: String? = null
    /**
     * Set from the intent's media_model or from a detail response (code 1); menu actions check
     * isInitialized before reading it.
     */
    private lateinit var mediaModel: MediaModel
    private var bottomSheet: BottomSheetFragment? = null
    private var bottomSheetConfirm: BottomSheetConfirm? = null
    internal var bottomSheetInput: BottomSheetInput? = null
    private var bottomSheetWithChoice: BottomSheetWithChoiceCustom? = null
    /**
     * Blocks a second join dialog while one was shown less than a second ago; joinMemberDialog
     * clears it after a 1000 ms delay.
     */
    private var isJoinDialogVisible = false
    /**
     * Start position for playback when no matching local row exists; it comes from the intent,
     * else from the detail's saved progress.
     */
    private var mediaCurrentProgress = 0L
    /**
     * Local progress row for mediaId, filled asynchronously by getProgress; it stays null until
     * the query delivers.
     */
    private var mediaLocalModel: MediaTable? = null

    private lateinit var mediaLocalViewModel: MediaLocalViewModel

    /**
     * Set from the intent; on close, saveDuration then opens the landing page instead of returning
     * a result.
     */
    private var fromNotification = false
    /**
     * True when an epustaka id is known at init; the share link then gets "/" plus that id
     * appended.
     */
    private var fromEpustakaDetail = false
    /**
     * Tracks only the layout switch made by fullscreenVideoWindow and restoreVideoWindow;
     * toggledFullscreen leaves it unchanged.
     */
    private var fullscreen: Boolean = false
    /**
     * Makes saveDuration send a history entry only on the first save after playback; the play
     * button clears it again.
     */
    private var isStop = false
    /**
     * Set when the stop dialog opens and cleared on cancel; when saveDuration sees it set, the
     * screen finishes after saving.
     */
    private var closeVideo = false
    private var fromActionView = false
    private var fromActionViewWithEpustaka = false
    private var fromLinkFeed = false
    private var fromHistory = false
    /**
     * Membership code from the intent, the availability response or the status query; 1 lets
     * playback and the detail request go ahead.
     */
    private var memberStatus: Int? = null
    /**
     * From the has_active extra; inputActivityLog sends QR action logs only when it is true.
     */
    private var qrStatus = false
    private var epustakaCollectionId: String? = null
    private lateinit var fullscreenButton: ImageView
    private lateinit var playButton: ImageButton
    private lateinit var pauseButton: ImageButton
    /**
     * Set once playback starts and not cleared in this class, so from then on Back opens the stop
     * dialog.
     */
    private var isPlaying = false
    private var isPrivate = false
    private lateinit var mediaExtension: String

    /**
     * Switches the app bar, orientation and window flags for the ToggledFullscreen interface; it
     * is separate from the player's own fullscreen button path.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    override fun toggledFullscreen(isFullscreen: Boolean) {
        if (isFullscreen) {
            binding.appbar.visibility = View.GONE
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            binding.appbar.visibility = View.VISIBLE
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
        }
    }

    /**
     * Returns the root of the view binding as the content view, and takes the nested DLS bar
     * binding from it at the same time.
     */
    override fun setLayout(): View {
        layoutMdlsBinding = binding.mdls
        return binding.root
    }

    /**
     * Order matters here: the view models and lists exist before extras are read, and the deep
     * link is parsed after initExtras so its media and epustaka ids replace any from extras. The
     * observers are registered before any request is sent.
     */
    override fun setupUI(savedInstanceState: Bundle?) {
        activity = this
        val toolbarTitle = getString(R.string.detail)
        super.setupToolbar(R.id.toolbar, true, toolbarTitle, android.R.color.white, 4f)
        initViewModel()
        initRecyclerView()
        initOnClick()
        initExtras()
        validateLogin {
            fromActionView()
            getResponse()
            // Deep links that carry an epustaka, feed links and history entries first check
            // membership (code 11). That result calls init() itself. Without an epustaka id,
            // init() checks availability (code 7) instead.
            if ((fromActionView && fromActionViewWithEpustaka) || fromLinkFeed || fromHistory) {
                if (epustakaId != null) getEpustakaDetail() else init()
            } else {
                init()
            }
        }
    }

    /**
     * Runs the block only when a non-blank user_id is stored; otherwise it toasts, finishes and
     * restarts the intro screen in a cleared task.
     */
    private fun validateLogin(function: () -> Unit) {
        val userId = PreferenceManager.getInstance().getString("user_id", "")
        if (userId.isNullOrBlank()) {
            toast(this, getString(R.string.message_user_not_logged_in))
            finish()
            val toIntro = Intent(this, IntroAct::class.java)
            toIntro.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            toIntro.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(toIntro)
        } else {
            function()
        }
    }

    /**
     * With no epustaka id, availability is requested first (code 7) and its reply sets the id and
     * status. With an id, a status other than 1 shows the join dialog, and status 1 requests the
     * detail directly. In either case the DLS bar and notification listener are set up right away.
     */
    private fun init() {
        if (epustakaId == null) {
            getEpustakaAvailable()
            fromEpustakaDetail = false
        } else {
            fromEpustakaDetail = true
            // A status of -1 counts as no membership, so the dialog offers joining rather than
            // renewal.
            if (memberStatus != null && memberStatus == -1) {
                memberStatus = null
            }
            if (memberStatus == null || memberStatus != 1) {
                joinMemberDialog(memberStatus, epustakaId)
            } else {
                getVideoDetail()
            }
        }
        initView()
        initNotify()
    }

    /**
     * Back leaves fullscreen first, then asks before stopping a started video, and otherwise falls
     * back to the default behavior.
     */
    override fun onBackPressed() {
        if (fullscreen) {
            restoreVideoWindow()
        } else if (isPlaying) {
            dialogAction()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_multimedia_detail, menu)
        // Resource booleans turn features off per build by removing their menu items.
        if (!resources.getBoolean(R.bool.share_url_feature)) menu?.removeItem(R.id.menu_share)
        if (!resources.getBoolean(R.bool.social_friendship_feature)) {
            menu?.removeItem(R.id.menu_recommend)
        }
        menu?.removeItem(R.id.menu_recommend)
        return true
    }

    /**
     * Each branch that logs an action stores qr_action_type first, because inputActivityLog reads
     * the action back from preferences.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar Up button goes through the same stop confirmation as Back during
            // playback.
            android.R.id.home -> dialogAction()
            R.id.menu_recommend -> {
                val intentRecommend =
                    Intent(this, ContentAddRecommendationUserAct::class.java).putExtra(
                        "content_type", 2
                    )
                intentRecommend.putExtra("media_model", mediaModel)
                startActivity(intentRecommend)
                PreferenceManager.getInstance().putString("qr_action_type", "SHARE")
                inputActivityLog()
            }
            R.id.menu_report -> {
                if (::mediaModel.isInitialized) {
                    val reportIntent = Intent(this, ReportContentAct::class.java).apply {
                        putExtra("extra_report_type", ReportType.VIDEO)
                        putExtra("extra_object_id", mediaModel.id)
                    }
                    startActivity(reportIntent)
                }
            }
            R.id.menu_search -> startActivity(Intent(this, SearchAct::class.java))
            R.id.menu_share -> {
                if (::mediaModel.isInitialized) {
                    // Example: a shareUrl of X/m1 with epustakaId e1 coming from an epustaka gives
                    // X/m1/e1; otherwise X/m1 is shared unchanged.
                    val shareUrl = if (fromEpustakaDetail) {
                        mediaModel.shareUrl!! + "/" + epustakaId
                    } else {
                        mediaModel.shareUrl!!
                    }
                    val shareText = getString(
                        R.string.share_content,
                        shareUrl,
                        getString(R.string.share_app_name),
                        "mam.reader.ebookmataram"
                    )
                    // shareUrl and mediaTitle are force-unwrapped, so a detail without either
                    // throws here.
                    shareLinkOrText(this, shareText, mediaModel.mediaTitle!!)
                    PreferenceManager.getInstance().putString("qr_action_type", "SHARE")
                    inputActivityLog()
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Reads launch extras into fields. media_id is read after media_model, so when both are
     * present media_id wins, and a null media_id string becomes "". Absent extras leave their
     * fields at their defaults.
     */
    private fun initExtras() {
        if (intent.hasExtra("media_model")) {
            // From API 33 the typed getSerializableExtra overload is used; older releases use the
            // untyped call and a cast.
            mediaModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("media_model", MediaModel::class.java)!!
            } else {
                intent.getSerializableExtra("media_model") as MediaModel
            }
            // A media_model without an id throws here.
            mediaId = mediaModel.id!!
        }
        if (intent.hasExtra("media_id")) {
            mediaId = intent.getStringExtra("media_id") ?: ""
            if (intent.hasExtra("from_notification")) {
                fromNotification = intent.getBooleanExtra("from_notification", false)
            }
        }
        if (intent.hasExtra("epustaka_id")) {
            epustakaId = intent?.extras?.getString("epustaka_id")
        }
        if (intent.hasExtra("media_current_progress")) {
            mediaCurrentProgress = intent?.extras?.getLong("media_current_progress") ?: 0L
        }
        if (intent.hasExtra("content_type")) {
            contentType = intent.getStringExtra("content_type")
        }
        if (intent.hasExtra("epustaka_collection_id")) {
            epustakaCId = intent.getStringExtra("epustaka_collection_id")
        }
        if (intent.hasExtra("school_id")) {
            schoolId = intent.getStringExtra("school_id")
        }
        if (intent.hasExtra("location_info")) {
            locationInfo = intent.getStringExtra("location_info")
        }
        if (intent.hasExtra("has_active")) {
            qrStatus = intent.getBooleanExtra("has_active", false)
        }
        if (intent.hasExtra("member_status")) {
            // -1 is only the fallback value; init later turns -1 into null.
            memberStatus = intent.getIntExtra("member_status", -1)
        }
        if (intent.hasExtra("from_link_feed")) {
            fromLinkFeed = intent.getBooleanExtra("from_link_feed", false)
        }
        if (intent.hasExtra("from_history")) {
            fromHistory = intent.getBooleanExtra("from_history", false)
        }
        // Stored progress loads asynchronously; until it is there, playback starts at the detail's
        // saved progress (initView).
        if (!mediaId.isNullOrEmpty()) getProgress()
    }

    /**
     * For a VIEW intent, the second path segment is the media id and an optional third one is the
     * epustaka id. Example: segments a, m1, e1 give mediaId m1, epustakaId e1 and
     * fromActionViewWithEpustaka true. With only a and m1, only the media id is set.
     */
    private fun fromActionView() {
        val userId = PreferenceManager.getInstance().getString("user_id", "")
        if (userId == "") {
            finish()
            val toIntro = Intent(this, IntroAct::class.java)
            toIntro.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            toIntro.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(toIntro)
        } else {
            val action: String? = intent?.action
            val data: Uri? = intent?.data
            if (action != null && action == "android.intent.action.VIEW") {
                // A VIEW intent without data throws here, and one with fewer than two path
                // segments fails on the index.
                if (data!!.pathSegments.size > 2) {
                    fromActionViewWithEpustaka = true

                    mediaId = data.pathSegments[1]
                    epustakaId = data.pathSegments[2]
                } else {
                    fromActionViewWithEpustaka = false
                    mediaId = data.pathSegments[1]
                }
                fromActionView = true
                // Progress is queried again because the deep link may have replaced the media id
                // read from extras.
                if (!mediaId.isNullOrEmpty()) getProgress()
            }
        }
    }

    private fun initViewModel() {
        // The local media view model comes from the AndroidViewModelFactory, not from the app
        // factory used by the other view models.
        mediaLocalViewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(application)
        )[MediaLocalViewModel::class.java]
    }

    /**
     * Membership query, answered on epustakaGraphViewModel under code 11; it is only called when
     * epustakaId is non-null.
     */
    private fun getEpustakaDetail() = epustakaGraphViewModel.getEpustakaStatusByUser(
        11,
        PreferenceManager.getInstance().getString("user_id", "").toString(),
        epustakaId.toString()
    )

    /**
     * Availability query for this media, answered under code 7 with the epustaka id and member
     * status.
     */
    private fun getEpustakaAvailable() =
        viewModel.getEpustakaAvailable(7, mediaId.toString())

    /**
     * Detail request under code 1; epustakaId may be null here when availability did not supply
     * one.
     */
    private fun getVideoDetail() =
        viewModel.getMultimediaDetail(
            1,
            epustakaId,
            mediaId.toString(),
            "video"
        )

    /**
     * Loads comments of type VIDEO for this media; the result arrives on the comment observer as
     * code 2.
     */
    private fun getCommentList() =
        viewModelComment.getCommentList(
            2,
            "VIDEO",
            mediaId.toString()
        )

    /**
     * Fills the detail views from the response and decides how playback starts. Non-YouTube files
     * play in the embedded player unless the media is private without member status 1. YouTube
     * entries show a thumbnail and an external play button instead.
     */
    private fun initView(data: MediaModel) {
        binding.tvSource.text = data.categoryName
        binding.tvDatePublication.text =
            parseDate(data.createdAt!!, 1, 4, false)
        // Like, unlike, play and publisher counts are not in this model and show a dash.
        binding.tvTotalLike.text = "-"
        binding.tvTotalUnlike.text = "-"
        binding.tvPlayBy.text = "-"
        binding.tvPublisher.text = "-"
        binding.tvYear.text = parseDate(data.createdAt!!, 1, 9, false)
        binding.tvCategory.text = data.categoryName

        val description = data.mediaDescription
        if (!description.isNullOrEmpty()) {
            binding.tvDescription.text = getHtml(description.toString())
        } else {
            binding.tvDescription.text = getString(R.string.no_rescription)
        }

        // When hasComment is set the composer is hidden; codes 3 and 4 in the comment observer
        // hide and show it again.
        if (data.hasComment) hiddenMakeComment(true)

        // Posted so the measured width is known: a 1080 px wide player gets 1080 / 1.8 = 600 px
        // height.
        binding.vvVideo.post {
            val width = binding.vvVideo.measuredWidth
            val height = width / 1.8

            binding.vvVideo.layoutParams.height = height.toInt()
            binding.vvVideo.requestLayout()
        }

        val avatarUrl = PreferenceManager.getInstance().getString("avatar_url", "").toString()
        loadAvatar(
            avatarUrl,
            binding.civUser,
            PreferenceManager.getInstance().getString("username", "").toString()
        )

        // The position saved on the server, unless the intent gave one.
        if (mediaCurrentProgress == 0L) mediaCurrentProgress = data.progress
        // An empty or null file URL shows a snackbar and skips playback, but the source label and
        // views below are still set.
        if (data.mediaFileUrl.isNullOrEmpty()) {
            val snackBarView = findViewById<View>(android.R.id.content)
            snackBar(this, snackBarView, getString(R.string.label_video_url_not_found))
        } else {
            if (data.mediaFileUrl != null) {
                if (!data.mediaExtension.orEmpty().contains("youtube")) {
                    if (!isPrivate) {
                        initVideoExoStart(data)
                    } else {
                        if (memberStatus != null && memberStatus == 1) {
                            initVideoExoStart(data)
                        }
                    }
                }
            }
        }

        // Stored for later reads; the YouTube check below uses the same value.
        mediaExtension = data.mediaExtension.orEmpty()

        if (mediaExtension.contains("youtube")) {
            if (!isPrivate) {
                binding.llVideoPlayYoutube.visibility = View.VISIBLE
            } else {
                binding.vvVideo.player?.stop()
                binding.vvVideo.visibility = View.INVISIBLE
                dialogPrivat()
            }
            binding.ivVideoThumbnail.visibility = View.VISIBLE
            binding.flLoading.visibility = View.VISIBLE
            loadImage(
                data.mediaThumbnailUrl, binding.ivVideoThumbnail, R.drawable.ic_moco_placeholder_video
            )
            binding.tvSource.text = getString(R.string.label_youtube)
            binding.ivSource.setImageResource(R.drawable.ic_youtube)
        } else {
            if (isPrivate) {
                loadImage(
                    data.mediaThumbnailUrl,
                    binding.ivVideoThumbnail,
                    R.drawable.ic_moco_placeholder_video
                )

                binding.llVideoPlayYoutube.visibility = View.INVISIBLE
                binding.ivVideoThumbnail.visibility = View.VISIBLE
                binding.flLoading.visibility = View.GONE
                binding.tvSource.text = getString(R.string.label_internal)
                binding.ivSource.setImageResource(R.drawable.ic_moco_non_drm)

                binding.vvVideo.player?.stop()
                binding.vvVideo.visibility = View.INVISIBLE
                dialogPrivat()
            } else {
                binding.llVideoPlayYoutube.visibility = View.INVISIBLE
                binding.ivVideoThumbnail.visibility = View.INVISIBLE
                binding.flLoading.visibility = View.GONE
                binding.tvSource.text = getString(R.string.label_internal)
                binding.ivSource.setImageResource(R.drawable.ic_moco_non_drm)
            }
        }
    }

    /**
     * The description and play handlers read mediaModel, so they work only after it has been set
     * from the intent or a detail response.
     */
    private fun initOnClick() {
        binding.btnShowDescription.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    MediaDescriptionAct::class.java
                )
                    .putExtra("media", mediaModel as java.io.Serializable)
            )
        }

        binding.llClickComment.setOnClickListener {
            dialogComment(withData = false, null, null)
        }

        binding.etCommentToShow.setOnClickListener {
            dialogComment(withData = false, null, null)
        }

        // Opens the file URL with an outside app; this path serves YouTube entries, which the
        // embedded player does not play.
        binding.ivVideoPlay.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(mediaModel.mediaFileUrl))
            startActivity(intent)
        }
    }

    /**
     * Observes the local row for the current mediaId and keeps the latest value in
     * mediaLocalModel. If the row arrives after initVideoExoStart, that start uses the intent or
     * server progress instead.
     */
    private fun getProgress() {
        lifecycleScope.launch {
            mediaLocalViewModel.selectMedia(mediaId.toString()).apply {
                observe(this@VideoDetailWithExoAct) {
                    mediaLocalModel = it
                }
            }
        }
    }

    /**
     * Both adapters report clicks back through this activity's onClick, with an action code
     * telling the sources apart.
     */
    private fun initRecyclerView() {
        adapterRelatedVideo = RelatedVideoAdapter()
        adapterRelatedVideo.setOnClickListener(this)
        binding.rvRelatedVideo.run {
            layoutManager =
                LinearLayoutManager(this@VideoDetailWithExoAct, RecyclerView.HORIZONTAL, false)
            adapter = adapterRelatedVideo
        }

        adapterComment = VideoAudioCommentAdapter()
        adapterComment.setOnClickListener(this)
        binding.rvComment.run {
            layoutManager = LinearLayoutManager(this@VideoDetailWithExoAct)
            adapter = adapterComment
        }
    }

    /**
     * The all-comments button stays hidden in both cases; only the list itself is toggled.
     */
    private fun hiddenListComment(isEmpty: Boolean) {
        if (isEmpty) {
            binding.rvComment.visibility = View.GONE
            binding.btnAllComment.visibility = View.GONE
        } else {
            binding.rvComment.visibility = View.VISIBLE
            binding.btnAllComment.visibility = View.GONE
        }
    }

    private fun hiddenMakeComment(isEmpty: Boolean) {
        if (isEmpty) {
            binding.llClickComment.visibility = View.GONE
            binding.vClickComment.visibility = View.GONE
        } else {
            binding.llClickComment.visibility = View.VISIBLE
            binding.vClickComment.visibility = View.VISIBLE
        }
    }

    private fun hiddenListRelatedVideo() {
        binding.llRelatedVideo.visibility = View.GONE
    }

    /**
     * Uses the insets controller from API 30 and the deprecated system UI flags below it. It hides
     * the action bar, forces landscape and stretches the player to fill its parent; the cast
     * requires the player's layout params to be RelativeLayout ones.
     */
    private fun fullscreenVideoWindow() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
            window.insetsController?.apply {
                hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }

        supportActionBar?.hide()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        (binding.vvVideo.layoutParams as RelativeLayout.LayoutParams).apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
            binding.vvVideo.layoutParams = this
        }
        fullscreen = true
    }

    /**
     * Undoes fullscreenVideoWindow, but sets the height from the 216dp dimension rather than
     * repeating the width-based height that initView computed.
     */
    private fun restoreVideoWindow() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(true)
            window.insetsController?.apply {
                show(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        }
        supportActionBar?.show()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Posted so the new height applies after the orientation change has been laid out.
        binding.vvVideo.post {
            binding.vvVideo.layoutParams.height =
                resources.getDimensionPixelSize(R.dimen.distance_216dp)
            binding.vvVideo.requestLayout()
        }
        fullscreen = false
    }

    /**
     * Binds the player's own control views by their ids inside the player view. It runs on each
     * detail response, before initView starts playback.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private fun initVideoView() {
        fullscreenButton = binding.vvVideo.findViewById<ImageView>(R.id.exo_fullscreen_icon)
        playButton = binding.vvVideo.findViewById<ImageButton>(R.id.exo_play)
        pauseButton = binding.vvVideo.findViewById<ImageButton>(R.id.exo_pause)

        // The icon is swapped before the layout change so it shows the action the next tap will
        // perform.
        fullscreenButton.setOnClickListener {
            if (fullscreen) {
                fullscreenButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_moco_fullscreen
                    )
                )
                restoreVideoWindow()
            } else {
                fullscreenButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_moco_fullscreen_exit
                    )
                )
                fullscreenVideoWindow()
            }
        }

        playButton.setOnClickListener {
            // Clearing isStop lets the next saveDuration send a history entry again.
            isStop = false
            toggle()
        }
    }

    /**
     * Asks before leaving during playback. closeVideo is set now so a save triggered by stopping
     * finishes the screen, and onCancel clears it.
     */
    private fun dialogAction() {
        closeVideo = true
        val title = getString(R.string.label_video_player_stopped)
        val description = getString(R.string.label_video_player_stopped_desc)
        val keepIt = getString(R.string.label_still_video_stopped)
        val deleteIt = getString(R.string.label_cancel)
        bottomSheet = BottomSheetFragment.newInstance(title, description, keepIt, deleteIt)
        bottomSheet?.setListener(this)
        bottomSheet?.show(supportFragmentManager, bottomSheet?.tag)
    }

    /**
     * Confirming stops the player and closes with the transition; saveDuration may also finish the
     * screen because closeVideo is set.
     */
    override fun onYes() {
        stop()
        finishAfterTransition()
        bottomSheet?.dismiss()
        bottomSheet = null
    }

    override fun onCancel() {
        closeVideo = false
        bottomSheet?.dismiss()
        bottomSheet = null
    }

    /**
     * Stopping on pause hands the base player a chance to save progress before the screen leaves
     * the foreground.
     */
    override fun onPause() {
        stop()
        super.onPause()
    }

    override fun onResume() {
        binding.vvVideo.showController()
        super.onResume()
    }

    /**
     * Action codes: -1 opens a related video, 1 opens the commenter's profile, 4 reports, 5 edits,
     * 6 deletes, and 7 opens the comment thread. Positions index the adapter lists directly, so
     * they must still match the list when the click is handled.
     */
    override fun onClick(position: Int, action: Int) {
        when (action) {
            -1 -> {
                PreferenceManager.getInstance().putString("qr_action_type", "OPEN_RELATED_CONTENT")
                inputActivityLog()
                // Read at click time, so the chosen item is fixed before the two-second delay
                // below.
                val media = adapterRelatedVideo.listData[position] as MediaModel
                lifecycleScope.launch {
                    delay(2000)
                    // The current intent is reused without its deep-link action and data, so the
                    // other extras and flags are kept alongside the new media_model.
                    val selectedIntent = intent
                    selectedIntent.action = null
                    selectedIntent.data = null
                    selectedIntent.removeExtra("media_current_progress")
                    selectedIntent.addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_NO_ANIMATION
                    )
                    // Called before and after finish so neither the closing nor the relaunch
                    // animates.
                    overridePendingTransition(0, 0)
                    finish()
                    overridePendingTransition(0, 0)
                    selectedIntent.putExtra("media_model", media as java.io.Serializable)
                    // A media_id extra would override the new media_model's id in initExtras.
                    selectedIntent.removeExtra("media_id")
                    startActivity(selectedIntent)
                }
            }
            1 -> {
                // A comment with no sender sends a null user_id to the profile screen.
                val data = adapterComment.listData[position] as Comment
                val toProfile = Intent(this, ProfileAct::class.java)
                startActivity(toProfile.putExtra("user_id", data.sender?.id))
            }
            4 -> {
                val data = adapterComment.listData[position] as Comment
                // A comment already reported by this user only shows a notice and does not open
                // the menu again.
                if (data.hasReport == true) {
                    toast(this, getString(R.string.label_you_have_reported))
                } else {
                    showOptionMenu(position)
                }
            }
            5 -> {
                val data = adapterComment.listData[position] as Comment
                dialogComment(true, data.comment, data)
            }
            6 -> {
                val data = adapterComment.listData[position] as Comment
                callConfirmDialog(
                    data.sender?.name.toString(), position, data.id.toString()
                )
            }
            7 -> {
                val data = adapterComment.listData[position] as Comment
                startActivity(
                    Intent(this, DetailCommentAct::class.java)
                        .putExtra("media_id", mediaId)
                        .putExtra("comment", data)
                )
            }
        }
    }

    /**
     * Registers every observer for the screen. Codes are those passed with each request, and 0 is
     * the error reply on each stream. Because the replies chain into further requests, the whole
     * flow runs through these callbacks.
     */
    private fun getResponse() {
        viewModel.response.observe(this) { responseHelper ->
            when (responseHelper.code) {
                0 -> {
                    binding.incPbLoadingVideo.root.visibility = View.GONE

                    // On code 0 the payload is read as a string error message.
                    val errorMessage = responseHelper.response as String
                    Log.d("onResponseVideo", "getResponse: " + responseHelper.response)
                    when {
                        // An exact "404" closes the screen as unavailable, while any message
                        // containing "401" logs the user out to the intro.
                        errorMessage == "404" -> {
                            toast(this, getString(R.string.label_video_not_available))
                            finish()
                        }
                        errorMessage.contains("401") -> {
                            toast(this, getString(R.string.message_user_not_logged_in))
                            finish()
                            val toIntro = Intent(this, IntroAct::class.java)
                            toIntro.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            toIntro.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            startActivity(toIntro)
                        }
                        else -> {
                            toast(this, errorMessage)
                        }
                    }
                    log("Err", errorMessage)
                }
                1 -> {
                    val response = responseHelper.response as DetailMultimediaModel
                    // The detail replaces any media_model from the intent, and its collection id
                    // enables history reports in multimediaHistory.
                    mediaModel = response.data
                    epustakaCollectionId= response.data.epustakaCollectionId
                    binding.incPbLoadingVideo.root.visibility = View.GONE
                    binding.rlContentVideoDetail.visibility = View.VISIBLE

                    handleResponseDetailVideo(response)
                    // Comments are requested only after the detail arrives, so they follow the
                    // same access check.
                    getCommentList()
                }
                7 -> {
                    // The local name holds the whole availability model; the screen's epustakaId
                    // and memberStatus are set from its data.
                    val epustakaId = responseHelper.response as EpustakaAvailableModel

                    this.epustakaId = epustakaId.data.id
                    this.memberStatus = epustakaId.data.memberStatus

                    // null or 3 asks the user to join or renew, 1 loads the detail, and 0 or 2
                    // leave the screen with no detail request.
                    when (epustakaId.data.memberStatus) {
                        null, 3 -> {
                            joinMemberDialog(epustakaId.data.memberStatus, this.epustakaId)
                        }
                        0, 2 -> {}
                        1 -> {
                            getVideoDetail()
                        }
                    }
                }
            }
        }

        viewModelComment.response.observe(this) {
            when (it.code) {
                2 -> {
                    val response = it.response as CommentModelNew
                    // An empty or null comment list hides the list; otherwise the total from meta
                    // fills the header and the rows replace the adapter's data.
                    if (response.data.isNullOrEmpty()) {
                        hiddenListComment(true)
                    } else {
                        hiddenListComment(false)
                        binding.tvComment.text =
                            getString(R.string.label_comment_1, response.meta?.total.toString())
                        adapterComment.setDatas(response.data)
                    }
                }
                // After a new comment is posted, the input sheet closes, the composer hides and
                // the list reloads.
                3 -> {
                    toast(this, "Berhasil")
                    hiddenMakeComment(true)
                    bottomSheetInput?.dismiss()
                    viewModelComment.getCommentList(
                        2,
                        "VIDEO",
                        mediaId.toString()
                    )
                }
                // A delete reply shows the composer again and reloads the list, which is how the
                // deleted row leaves the screen.
                4 -> {
                    toast(this, getString(R.string.message_success))
                    hiddenMakeComment(false)
                    getCommentList()
                }
                5 -> {
                    toast(this, getString(R.string.message_success))
                }
                10 -> {
                    snackBar(this, findViewById(android.R.id.content), resources.getString(R.string.comment_reported_successfully))
                }
                0 -> {
                    log("Err", it.response as String)
                }
            }
        }

        // Handles the join request (code 8). On success, or when the error body says
        // unique_violation, the detail loads. Other errors only show a toast.
        bookViewModel.borrowResponse.observe(this) {
            if (it.code == 0) {
                if (it.response is ResponseBody) {
                    val ins: InputStream = (it.response as ResponseBody).byteStream()
                    // The error body is read fully as text, and the reader is closed by use,
                    // before it is parsed as JSON.
                    val res = ins.bufferedReader().use { reader -> reader.readText() }
                    try {
                        // A body that is not JSON or has no error field falls to the catch and
                        // shows the network toast.
                        val errorObj = JSONObject(res)
                        if (errorObj.getString("error").contains("unique_violation")) {
                            getVideoDetail()
                        } else {
                            toast(this, getString(R.string.message_network_problem_occurred))
                        }
                    } catch (e: Exception) {
                        toast(this, getString(R.string.message_network_problem_occurred))
                    }
                } else if (it.response is String) {
                    toast(this, it.response as String)
                } else {
                    toast(this, getString(R.string.message_network_problem_occurred))
                }
            } else if (it.code == 8) {
                val response = (it.response as JoinMemberEpustaka)
                // The reply's message is force-unwrapped, so a success without one throws before
                // the detail request.
                toast(this, response.data?.message!!)
                getVideoDetail()
            }
        }

        // DLS replies are handed to the shared dls helpers with this screen's DLS bar binding; the
        // stored DLS password is cleared on every reply.
        dlsViewModel.run {
            responseDLS.observe(this@VideoDetailWithExoAct) { response ->
                PreferenceManager.getInstance().putString("dls_password", "")
                when (response.code) {
                    66 -> {
                        handleCheckEmail(
                            activity,
                            layoutMdlsBinding,
                            dlsViewModel,
                            response.response as CheckEmailModel
                        )
                    }
                    -2, 0 -> {
                        rollbackMode(activity, layoutMdlsBinding, response.response as String)
                    }
                    // A login switch stops playback first; the outer stop is named explicitly
                    // because the view model scope is active here.
                    55 -> {
                        this@VideoDetailWithExoAct.stop()
                        handleLoginSwitch(activity, response.response as LoginSwitchModel)
                    }
                    201 -> {
                        toast(activity, "Please confirm your email.")
                        // network_mode and base_url_host are read before the preference clear and
                        // written back after it, so only they survive the reset.
                        val networkMode = PreferenceManager.getInstance().getInt("network_mode", 1)
                        val baseUrlHost = PreferenceManager.getInstance().getString("base_url_host", "")
                        PreferenceManager.getBasePreference().edit().clear().apply()
                        GlobalApp.getInstance()?.googleSignOut()
                        PreferenceManager.getInstance().putInt("network_mode", networkMode)
                        // A missing base_url_host would throw here, after the preferences are
                        // already cleared.
                        PreferenceManager.getInstance().putString("base_url_host", baseUrlHost!!)

                        val toIntro = Intent(this@VideoDetailWithExoAct, IntroAct::class.java)
                        toIntro.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        toIntro.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(toIntro)
                    }
                }
            }

            connResponse.observe(this@VideoDetailWithExoAct) { conn ->
                GlobalApp.setConnectionStatus(conn)
                runOnUiThread {
                    observeConnectionLiveData(activity)
                }
            }
        }

        // Only errors (code 0) of the QR log request are handled; a string containing 401 logs
        // out, and other strings are shown and logged.
        qrScanGraphViewModel.response.observe(this) { res ->
            if (res.code == 0) {
                val responseString = res.response
                if (responseString is String) {
                    if (responseString.contains("401")) {
                        toast(this, getString(R.string.message_user_not_logged_in))
                        finish()
                        val toIntro = Intent(this, IntroAct::class.java)
                        toIntro.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        toIntro.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(toIntro)
                    } else {
                        toast(this, responseString)
                        log("Err", responseString)
                    }
                }
            }
        }

        // Membership status reply (code 11). An empty epustaka list or an error closes the screen.
        // A private epustaka requires a first membership with status 1. A public one stores that
        // status or null and always continues to init.
        epustakaGraphViewModel.response.observe(this) {
            if (it.code != 0) {
                when (it.code) {
                    11 -> {
                        val resp = (it.response as ApolloResponse<*>).data as GetEpustakaStatusByUserQuery.Data
                        if (resp.allEpustakaMccpList.data.isNotEmpty()) {
                            // Only the first epustaka in the list and its first membership entry
                            // are read.
                            val status = (resp.allEpustakaMccpList.data[0] as GetEpustakaStatusByUserQuery.Data1)
                                .memberships_mccp_epustaka_id_list.data
                            val epustakaIsPrivate = (resp.allEpustakaMccpList.data[0] as GetEpustakaStatusByUserQuery.Data1)
                                .epustaka_isprivate
                            if (epustakaIsPrivate == 1) {
                                if (status.isEmpty()) {
                                    toast(
                                        this,
                                        getString(R.string.label_video_not_available)
                                    )
                                    finish()
                                } else {
                                    // Example: private, memberships [2] gives memberStatus 2 and
                                    // the screen closes; memberships [1] gives 1 and init requests
                                    // the detail.
                                    memberStatus = status[0].status_membership
                                    if (memberStatus != null && memberStatus == 1) {
                                        init()
                                    } else {
                                        toast(
                                            this,
                                            getString(R.string.label_video_not_available)
                                        )
                                        finish()
                                    }
                                }
                            } else {
                                // With a known epustakaId, init then shows the join dialog for
                                // null or any status other than 1.
                                memberStatus =
                                    if (status.isEmpty()) null else status[0].status_membership
                                init()
                            }
                        } else {
                            toast(this, getString(R.string.label_video_not_available))
                            finish()
                        }
                    }
                }
            } else {
                toast(this, getString(R.string.label_video_not_available))
                finish()
            }
        }
    }

    /**
     * Player controls are bound before initView may start playback. related_media must be
     * non-null; an empty list hides the related section.
     */
    private fun handleResponseDetailVideo(data: DetailMultimediaModel) {
        initVideoView()
        initView(data.data)
        if (data.data.related_media!!.isEmpty()) {
            hiddenListRelatedVideo()
        } else {
            adapterRelatedVideo.setDatas(data.data.related_media!!)
            adapterRelatedVideo.notifyItemRangeChanged(0, data.data.related_media!!.size)
        }
    }

    /**
     * Override of the base player's save hook. Each call writes the position to the local table;
     * only the first call after playback sends a server history entry. When the close dialog is
     * pending, the screen finishes with the position already saved.
     */
    override fun saveDuration(mediaId: String, mediaDuration: Long, currentPlay: Long, type: Int) {
        val mediaTable = MediaTable(
            id = mediaId,
            mediaCurrentProgressPlay = currentPlay,
            mediaType = type,
            mediaDuration = mediaDuration
        )
        // currentPlay is narrowed to Int for the history request.
        if (!isStop) multimediaHistory(currentPlay.toInt())
        isStop = true
        mediaLocalViewModel.insert(mediaTable)
        if (closeVideo) {
            if (fromActionView || fromNotification) {
                // Screens opened from a link or a notification go to the landing page on close;
                // others return RESULT_OK to the caller.
                startActivity(Intent(this, LandingPageAct::class.java).putExtra("load_type", 122))
                finish()
            } else {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Opens the text input sheet, prefilled when editing; withData true requires non-null text.
     * The listener gets this screen and the comment being edited, or null for a new one.
     */
    private fun dialogComment(withData: Boolean, data: String?, comment: Comment?) {
        bottomSheetInput =
            if (withData) BottomSheetInput.newInstance(
                data!!,
                1
            ) else BottomSheetInput.newInstance("", 1)
        bottomSheetInput?.setListener(
            CommentInputListener(
                edit = withData,
                parent = this,
                data = comment
            )
        )
        bottomSheetInput?.show(supportFragmentManager, bottomSheetInput?.tag)
    }

    /**
     * Confirms before deleting; both buttons dismiss the sheet and drop the reference.
     */
    private fun callConfirmDialog(username: String, position: Int, commentId: String) {
        val title = getString(R.string.label_delete_comment)
        val description = getString(R.string.label_delete_comment_confirm)
        val deleteIt = getString(R.string.label_delete)
        val keepIt = getString(R.string.label_cancel)

        bottomSheetConfirm = BottomSheetConfirm.newInstance(title, description, deleteIt, keepIt)
        bottomSheetConfirm?.setListener(object : BottomSheetConfirm.OnClickListener {
            override fun onYes() {
                // The row leaves the list once the server confirms the delete (code 4).
                viewModelComment.deleteComment(
                    4,
                    commentId
                )
                bottomSheetConfirm?.dismiss()
                bottomSheetConfirm = null
            }

            override fun onCancel() {
                bottomSheetConfirm?.dismiss()
                bottomSheetConfirm = null
            }
        })
        bottomSheetConfirm?.show(supportFragmentManager, bottomSheetConfirm?.tag)
    }

    /**
     * Sends progress for the collection (code 6) only once a detail response has set
     * epustakaCollectionId; otherwise nothing is sent.
     */
    private fun multimediaHistory(progress: Int) {
        epustakaCollectionId?.let {
            val param = JsonObject().apply {
                addProperty("epustaka_collection_id", epustakaCollectionId)
                addProperty(
                    "user_id",
                    PreferenceManager.getInstance().getString("user_id", "")
                )
                addProperty("progress", progress)
            }
            viewModel.collectionAccessHistory(6, param)
        }
    }

    /**
     * Anchors the report menu on the row's flag icon. The row must be laid out, since a null view
     * holder throws on the force unwrap.
     */
    private fun showOptionMenu(
        position: Int
    ) {
        val rvView = binding.rvComment.findViewHolderForLayoutPosition(position)
        val viewFound = rvView!!.itemView.findViewById<View>(R.id.iv_flag)

        setPopupMenu(
            this@VideoDetailWithExoAct,
            viewFound,
            R.menu.menu_report
        ) { menuItem ->
            if (menuItem.itemId == R.id.menu_report) {
                callChoiceDialog(position)
            }
        }
    }

    /**
     * Four reasons map to choices 1 to 4, and the chosen text is sent as the report reason.
     */
    private fun callChoiceDialog(position: Int) {
        val title = getString(R.string.label_report_comment)
        val description = getString(R.string.label_report_comment_sub)
        val description2 = getString(R.string.label_report_comment_desc)
        val report1 = getString(R.string.report_reason_review_1)
        val report2 = getString(R.string.report_reason_review_2)
        val report3 = getString(R.string.report_reason_review_3)
        val report4 = getString(R.string.report_reason_review_4)
        val report = getString(R.string.label_report)
        val cancel = getString(R.string.label_cancel)
        bottomSheetWithChoice =
            BottomSheetWithChoiceCustom.newInstance(
                title,
                description,
                description2,
                report1,
                report2,
                report3,
                report4,
                report,
                cancel,
                5
            )
        bottomSheetWithChoice?.setListener(object :
            BottomSheetWithChoiceCustom.OnClickListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onYes(choice: Int, comment: Int) {
                // The row is marked reported locally before the request is sent, and a choice
                // outside 1 to 4 marks it without sending a report.
                val commentData = adapterComment.listData[position] as Comment
                commentData.hasReport = true
                adapterComment.notifyDataSetChanged()
                when (choice) {
                    1 -> {
                        reportComment(
                            commentData.id.toString(),
                            getString(R.string.report_reason_review_1)
                        )
                    }
                    2 -> {
                        reportComment(
                            commentData.id.toString(),
                            getString(R.string.report_reason_review_2)
                        )
                    }
                    3 -> {
                        reportComment(
                            commentData.id.toString(),
                            getString(R.string.report_reason_review_3)
                        )
                    }
                    4 -> {
                        reportComment(
                            commentData.id.toString(),
                            getString(R.string.report_reason_review_4)
                        )
                    }
                }
                bottomSheetWithChoice?.dismiss()
                bottomSheetWithChoice = null
            }

            override fun onCancel() {
                bottomSheetWithChoice?.dismiss()
                bottomSheetWithChoice = null
            }
        })
        bottomSheetWithChoice?.show(
            supportFragmentManager,
            bottomSheetWithChoice?.tag
        )
    }

    private fun reportComment(id: String, reason: String) {
        val param = JsonObject().apply {
            addProperty("comment_id", id)
            addProperty("reason", reason)
        }
        viewModelComment.reportComment(10, param)
    }

    /**
     * A stored progress row resumes only when its id matches mediaId, and then with the resume
     * flag on; a row for another id is treated like no row. Without a matching row, the intent's
     * media_current_progress is used, or the detail's saved progress when the intent has none
     * (initView), and resume is on only if it is above 0.
     */
    private fun initVideoExoStart(data: MediaModel) {
        // The nested check repeats this condition, so only the URL test decides inside this
        // branch.
        if (mediaLocalModel != null && mediaId == mediaLocalModel?.id) {
            if (mediaId == mediaLocalModel?.id) {
                if (!data.mediaFileUrl.isNullOrEmpty()) {
                    val song = ASong(
                        mediaId,
                        data.mediaTitle,
                        data.mediaThumbnailUrl,
                        data.authorName.toString(),
                        data.mediaFileUrl,
                        3,
                        secondsToTime(data.mediaDuration ?: 0),
                        data.categoryName,
                        mediaLocalModel?.mediaCurrentProgressPlay ?: 0L,
                        202,
                        true,
                        binding.vvVideo
                    )
                    // The player gets a one-item queue holding this video, so it starts with that
                    // video.
                    val list = mutableListOf(song)
                    play(list as ArrayList<ASong>, song)
                    // Each start logs a PLAY action when the screen came from a QR scan.
                    PreferenceManager.getInstance().putString("qr_action_type", "PLAY")
                    inputActivityLog()
                    isPlaying = true
                } else {
                    val snackBarView = findViewById<View>(android.R.id.content)
                    snackBar(this, snackBarView, getString(R.string.label_audio_url_not_found))
                }
            }
        } else {
            if (!data.mediaFileUrl.isNullOrEmpty()) {
                val song = ASong(
                    mediaId,
                    data.mediaTitle,
                    data.mediaThumbnailUrl,
                    data.authorName.toString(),
                    data.mediaFileUrl,
                    3,
                    secondsToTime(data.mediaDuration ?: 0),
                    data.categoryName,
                    mediaCurrentProgress,
                    202,
                    mediaCurrentProgress > 0,
                    binding.vvVideo
                )
                val list = mutableListOf(song)
                play(list as ArrayList<ASong>, song)
                PreferenceManager.getInstance().putString("qr_action_type", "PLAY")
                inputActivityLog()
                isPlaying = true
            } else {
                val snackBarView = findViewById<View>(android.R.id.content)
                snackBar(this, snackBarView, getString(R.string.label_audio_url_not_found))
            }
        }
    }


    /**
     * A null status offers joining and any other status offers renewal. Joining sends the request;
     * cancelling closes the screen. A reset of the visibility guard is posted on every call, even
     * when no dialog was shown.
     */
    private fun joinMemberDialog(status: Int?, epustakaId: String?) {
        val title = if (status == null)
            getString(R.string.label_member_join_epustaka) else getString(R.string.label_request_renewal_membership)
        val description = if (status == null)
            getString(R.string.label_member_join_epustaka_desc) else getString(R.string.label_request_renewal_membership_desc)
        val keepIt = if (status == null)
            getString(R.string.label_join) else getString(R.string.label_request_extend)
        val deleteIt = getString(R.string.label_cancel)
        if (!isJoinDialogVisible) {
            isJoinDialogVisible = true
            bottomSheet = BottomSheetFragment.newInstance(title, description, keepIt, deleteIt)
            bottomSheet?.setListener(object : BottomSheetFragment.OnClickListener {
                override fun onYes() {
                    joinMemberELibrary(epustakaId)
                    bottomSheet?.dismiss()
                    bottomSheet = null
                }

                override fun onCancel() {
                    bottomSheet?.dismiss()
                    bottomSheet = null
                    finish()
                }
            })
            bottomSheet?.show(supportFragmentManager, bottomSheet?.tag)
        }
        Handler(Looper.getMainLooper()).postDelayed({
            isJoinDialogVisible = false
        }, 1000)
    }

    /**
     * Asks the server to add the current user to the epustaka; the reply comes back on
     * borrowResponse as code 8, or code 0 on error.
     */
    private fun joinMemberELibrary(epustakaId: String?) {
        val listUserId = JsonArray()
        listUserId.add(PreferenceManager.getInstance().getString("user_id", ""))
        val param = JsonObject().apply {
            addProperty("epustaka_id", epustakaId)
            add("user_ids", listUserId)
        }
        bookViewModel.joinMemberELibrary(8, param)
    }

    /**
     * Sets up the DLS bar from the saved binding; this overload takes no arguments, unlike
     * initView(data).
     */
    private fun initView() {
        setupDLSBar(activity, layoutMdlsBinding, dlsViewModel)
        updateDLSToolbar(activity, layoutMdlsBinding)
    }

    /**
     * Listens for app notifications and passes check_dls_udp events to the DLS helper; other tags
     * are ignored. The subscription lives in compositeDisposable until onDestroy.
     */
    private fun initNotify() {
        getNotify(compositeDisposable) {
            when (it.TAG) {
                "check_dls_udp" -> {
                    handleCheckDLSUDP(it, activity, layoutMdlsBinding, dlsViewModel)
                }
            }
        }
    }

    /**
     * Disposes the notification subscription, then stops the player service and releases the base
     * player state.
     */
    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
        stopService()
        destroy()
        reclaimMemory()
    }


    /**
     * Reports the stored qr_action_type only for screens opened with has_active true (code 9).
     * Such launches must also carry the collection, school and location extras, because each is
     * force-unwrapped.
     */
    internal fun inputActivityLog() {
        val userId = PreferenceManager.getInstance().getString("user_id", "")
        val action = PreferenceManager.getInstance().getString("qr_action_type", "")
        if (qrStatus) {
            qrScanGraphViewModel.updateActionLogs(
                9,
                userId!!,
                contentType.toString(),
                epustakaCId!!,
                schoolId!!,
                action!!,
                "QR",
                locationInfo!!
            )
        }
    }

    private fun dialogPrivat() {
    }

    override fun statusBarColor(): Int {
        return 0
    }

    // The stand-in base activity gives no factory of its own, so `by viewModels()` gets the app's.
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactory.getInstance()

    companion object
}
