/*
 * Shows one book's detail screen and drives borrowing, queueing, joining an epustaka, downloading
 * and opening the book. Startup runs as a chain: intent extras and any deep-link path set bookId
 * and eLibraryId, getResponse registers observers, local temp bookmarks and highlights are
 * uploaded, and the reading-progress response (code 14) then calls init(), which requests the
 * detail, borrow status, reviews and donors. Each view-model request passes a numeric code, and
 * the observers switch on the same numbers, with 0 used for errors and -1 for loading.
 * checkBorrowStatus sets the borrow button's label from hasBorrow, copy counts and whether the
 * file is on disk, and that label decides the logged action before borrowBook picks the next step.
 * Download progress and completion arrive through a Notify listener held in composite.
 */
package mam.reader.ilibrary.book

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.apollographql.apollo3.api.ApolloResponse
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zalvivio.core.app.MocoApp
import com.zalvivio.core.preference.PreferenceManager
import com.zalvivio.core.utils.FileUtils
import com.zalvivio.core.utils.MocoHelpers
import com.zalvivio.core.utils.connectivity.base.ConnectivityProvider
import com.zalvivio.core.utils.connectivity.base.ConnectivityProvider.ConnectivityStateListener
import com.zalvivio.core.utils.connectivity.base.ConnectivityProvider.NetworkState
import com.zalvivio.core.utils.connectivity.base.ConnectivityProvider.NetworkState.ConnectedState
import com.zalvivio.core.utils.getApplicationName
import com.zalvivio.core.utils.getBookSize
import com.zalvivio.core.utils.getHtml
import com.zalvivio.core.utils.getNotify
import com.zalvivio.core.utils.loadImage
import com.zalvivio.core.utils.log
import com.zalvivio.core.utils.sendNotify
import com.zalvivio.core.utils.shareLinkOrText
import com.zalvivio.core.utils.storeFileJson
import com.zalvivio.core.utils.toast
import com.zalvivio.core.utils.transitionFade
import com.zalvivio.core.view.BaseBindingActivity
import com.zalvivio.ilibrarycore.GetBookReadingDurationsQuery
import com.zalvivio.ilibrarycore.GetBookReadingProgressQuery
import com.zalvivio.ilibrarycore.GetEpustakaStatusByUserQuery
import com.zalvivio.ilibrarycore.model.BookBorrowModel
import com.zalvivio.ilibrarycore.model.BookDetailModel
import com.zalvivio.ilibrarycore.model.BookModel
import com.zalvivio.ilibrarycore.model.BookReadDurationModel
import com.zalvivio.ilibrarycore.model.CheckEmailModel
import com.zalvivio.ilibrarycore.model.EpustakaModel
import com.zalvivio.ilibrarycore.model.JoinMemberEpustaka
import com.zalvivio.ilibrarycore.model.LoginSwitchModel
import com.zalvivio.ilibrarycore.model.RatingReviewModel
import com.zalvivio.ilibrarycore.model.ReportType
import com.zalvivio.ilibrarycore.model.TempBookmarksModel
import com.zalvivio.ilibrarycore.model.TempHighlightModel
import com.zalvivio.ilibrarycore.model.UserFollowListModel
import com.zalvivio.ilibrarycore.model.download.DownloadResponse
import com.zalvivio.ilibrarycore.model.download.DownloadStatus
import com.zalvivio.ilibrarycore.model.download.OnProgressDownload
import com.zalvivio.ilibrarycore.model.local.BookReadingTable
import com.zalvivio.ilibrarycore.services.DownloadServicesBook
import com.zalvivio.ilibrarycore.utils.ContentAccess
import io.reactivex.disposables.CompositeDisposable
import isfaaghyth.app.notify.Notify
import isfaaghyth.app.notify.NotifyProvider
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.AppConfig
import mam.reader.ilibrary.GlobalApp
import mam.reader.ilibrary.book.adapter.BookDetailReviewAdapter
import mam.reader.ilibrary.book.adapter.BookRelationsAdapter
import mam.reader.ilibrary.book.viewmodel.BookBorrowViewModel
import mam.reader.ilibrary.book.viewmodel.BookGraphViewModel
import mam.reader.ilibrary.book.viewmodel.BookViewModel
import mam.reader.ilibrary.databinding.ActivityBookDetailBinding
import mam.reader.ilibrary.databinding.LayoutMdlsBinding
import mam.reader.ilibrary.dialog.BottomSheetFragment
import mam.reader.ilibrary.dialog.BottomSheetInfo
import mam.reader.ilibrary.dialog.BottomSheetWithLogo
import mam.reader.ilibrary.dls.handleCheckDLSUDP
import mam.reader.ilibrary.dls.handleCheckEmail
import mam.reader.ilibrary.dls.handleLoginSwitch
import mam.reader.ilibrary.dls.observeConnectionLiveData
import mam.reader.ilibrary.dls.rollbackMode
import mam.reader.ilibrary.dls.setupDLSBar
import mam.reader.ilibrary.dls.updateDLSToolbar
import mam.reader.ilibrary.dls.viewmodel.DLSViewModel
import mam.reader.ilibrary.donation.donation_program.DonationProgramDetailAct
import mam.reader.ilibrary.donation.donatur_list.DonaturListAct
import mam.reader.ilibrary.donation.donatur_list.viewmodel.BookDonaturViewModel
import mam.reader.ilibrary.epustaka.viewmodel.EpustakaGraphViewModel
import mam.reader.ilibrary.interfaces.OnClickListener
import mam.reader.ilibrary.intro.IntroAct
import mam.reader.ilibrary.landing.LandingPageAct
import mam.reader.ilibrary.landing.viewmodel.QrScanGraphViewModel
import mam.reader.ilibrary.localdb.viewmodel.BookReadingViewModel
import mam.reader.ilibrary.localdb.viewmodel.TempBookmarksViewModel
import mam.reader.ilibrary.localdb.viewmodel.TempHighlightViewModel
import mam.reader.ilibrary.notification.viewmodel.NotificationViewModel
import mam.reader.ilibrary.reader.EpubAct
import mam.reader.ilibrary.recommendation.ContentAddRecommendationUserAct
import mam.reader.ilibrary.reporting.ReportContentAct
import mam.reader.ilibrary.search.SearchAct
import mam.reader.ilibrary.share.ShareStoryAct
import mam.reader.ilibrary.shelf.ShelfAct
import mam.reader.ilibrary.shelf.more.DetailReviewAct
import mam.reader.ilibrary.shelf.viewmodel.ShelfViewModel
import mam.reader.ilibrary.util.formatAsNumber
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Acts as the item-click listener for both horizontal lists and as a network-state listener; the
 * state listener is attached only between onStart and onStop.
 */
class BookDetailAct : BaseBindingActivity(), OnClickListener, ConnectivityProvider.ConnectivityStateListener {
    private lateinit var activity: BaseBindingActivity
    private lateinit var adapterBookRelationsAdapter: BookRelationsAdapter
    private lateinit var adapterReviewBook: BookDetailReviewAdapter
    private lateinit var book: BookModel
    /**
     * Holds the result of the check-borrow request (code 3) or of a successful borrow (code 1).
     * borrowBook() does nothing while it is null, and its urlFile and borrowKey feed the file-name
     * checks, the download service and the reader.
     */
    internal var bookBorrow: BookBorrowModel? = null
    private var bookDonorModel: UserFollowListModel? = null
    /**
     * Filled from the "book" extra, then overwritten by a "book_id" extra, then by a deep-link
     * path in fromActionView(). Nearly every request keys on it, so any new source of the id must
     * be read before getData() runs.
     */
    internal var bookId: String? = null
    private var bottomSheet: BottomSheetFragment? = null
    private var buttonDialogCloseAction: String? = null
    private var buttonDialogTitleAction: String? = null
    private var connBottomSheet: BottomSheetFragment? = null
    private var dialogCheckBorrowIsShow: Boolean = false
    /**
     * The epustaka the screen was opened for, replaced by the loan's epustaka once a borrow status
     * or borrow succeeds. When it is null or blank at startup, getData() skips the membership
     * check and init() also fetches the epustaka list.
     */
    internal var eLibraryId: String? = null
    /**
     * Non-null only when an epustaka id came with the intent or the link path. While set,
     * checkBorrowStatus and the borrow retries read copy counts from bookDetail; while null they
     * read them from eLibraryModel and unwrap them with !!.
     */
    private var eLibraryIdCheckBorrow: String? = null
    /**
     * The epustaka returned by getBorrowEpustaka (code 5). When it is null, borrowBook(),
     * dialogAction(), createUserQueue() and joinMemberELibrary() fall back to
     * bookDetail.data.epustaka.
     */
    private var eLibraryModel: EpustakaModel? = null
    private var epustakaCollectionId: String? = null
    /**
     * Set once a borrow request is sent, so a later checkBorrowStatus that finds the borrowed file
     * not yet on disk sends the "borrowTheBook" notification.
     */
    private var fromActionBorrow: Boolean = false
    /**
     * True only when the intent action is ACTION_VIEW; it changes back navigation,
     * exitFromActivity() and the connection check in onResume.
     */
    private var fromActionView: Boolean = false
    private var fromActionViewWithEpustaka: Boolean = false
    private var fromEpustakaDetail: Boolean = false
    private var fromLinkFeed: Boolean = false
    /**
     * Whether the user holds a loan of this book, set from the check-borrow response and on borrow
     * success. hasBook() returns it, and it selects the read/download branch in borrowBook() and
     * checkBorrowStatus().
     */
    private var hasBorrow: Boolean = false
    /**
     * Set when the borrowed file is found on disk; checkSender() then offers the review button
     * even if hasBorrow were false.
     */
    internal var hasRead: Boolean = false
    private var isBorrowHere: Boolean = false
    /**
     * Keeps at most one no-internet sheet open; cleared again by either button of that sheet.
     */
    private var isConnectionDialogShow: Boolean = false
    /**
     * While true, neither the resume check nor an IsNetworkResolved event reopens the no-internet
     * sheet; setConnectionFailedConfirmation() clears it after 5 seconds.
     */
    private var isConnectionFailConfirmed: Boolean = false
    private var isFromPushNotification: Boolean = false
    private var isPrivate: Boolean = false
    /**
     * Throttles the download-failure toast to one per 3 seconds, however many failure events
     * arrive.
     */
    private var isToastVisible: Boolean = false
    private var locationInfo: String? = null
    private var notificationId: String? = null
    /**
     * Page handed to the reader when the book opens. It comes from the "page_resource" extra or
     * from the fourth path segment of a link, and is 0 when that segment is missing or not a
     * number.
     */
    private var pageResourceMaterial: Int = 0
    /**
     * Number of path segments of the incoming link; onBackPressed() only finishes when it exceeds
     * 3, otherwise it rebuilds the landing page.
     */
    private var pathActionView: Int = 0
    /**
     * True between starting DownloadServicesBook and a COMPLETED or failure event; onPause() uses
     * it to announce that a download is running.
     */
    private var processDownload: Boolean = false
    /**
     * From the "has_active" extra; when true inputActivityLog() reports the action with source
     * "QR" and the content type and school id from the extras.
     */
    private var qrStatus: Boolean = false
    private var ratingReviewModel: RatingReviewModel? = null
    private lateinit var schoolId: String
    private lateinit var tempBookmarksViewModel: TempBookmarksViewModel
    private lateinit var tempHighlightViewModel: TempHighlightViewModel
    private var userHasReview: Boolean = false
    /**
     * Reading durations from the code 19 response, passed to the reader or the donor screen in
     * openBook(); each response is appended to what is already here.
     */
    private var listReadDuration: ArrayList<BookReadDurationModel> = ArrayList()
    /**
     * Backing list of the related-books adapter; onClick() indexes into it by the adapter
     * position, so it must match what the adapter shows.
     */
    private var listItems: ArrayList<BookModel> = ArrayList()
    private var listReview: ArrayList<RatingReviewModel.Data> = ArrayList()

    /**
     * The view models come from the default factory (ViewModelFactory). bookReadingViewModel uses
     * AndroidViewModelFactory, which passes the application.
     */
    private val viewModel: BookViewModel by viewModels()
    private val viewModelBookBorrow: BookBorrowViewModel by viewModels()
    private val epustakaGraphViewModel: EpustakaGraphViewModel by viewModels()
    private val bookGraphViewModel: BookGraphViewModel by viewModels()
    private val bookReadingViewModel: BookReadingViewModel by viewModels {
        ViewModelProvider.AndroidViewModelFactory(
            application
        )
    }
    internal val shelfViewModel: ShelfViewModel by viewModels()
    /**
     * 0 before the first network callback, 1 with internet, 2 without. checkInternetConnection()
     * only reacts to 2, and the download-failure toast picks its message from it.
     */
    private var connectionStatus: Int = 0
    private val provider: ConnectivityProvider by lazy {
        ConnectivityProvider.createProvider(applicationContext)
    }
    private val marginSize: Int = 16
    /**
     * Request code for the storage permission prompt; onRequestPermissionsResult() starts the
     * download only for this code.
     */
    private var requestWritePermission: Int = 100
    /**
     * -1 means no "last_page" extra was given; any other value is copied onto
     * bookDetail.data.lastPage every time the detail loads.
     */
    private var lastPage: Int = -1

    private val bookDonorViewModel: BookDonaturViewModel by viewModels()
    private val binding: ActivityBookDetailBinding by viewBinding(CreateMethod.INFLATE)
    private val dlsViewModel: DLSViewModel by viewModels()
    private val qrScanGraphViewModel: QrScanGraphViewModel by viewModels()

    private lateinit var layoutMdlsBinding: LayoutMdlsBinding
    private val notificationViewModel: NotificationViewModel by viewModels()

    // Reloads the detail and reviews after the rating screen reports a change
    private var startForActivityResultRating: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                refresh()
                getBookDetail()
                getReviewRating()
            }
        }

    // Reloads the donor list after a donation was made
    private var startForActivityResultDonor: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Reloads with the same arguments as getBookDonorList(), so the donor observer
                // replaces bookDonorModel when the new list is not empty.
                bookDonorViewModel.getBookDonaturList(11, bookId.toString(), 10, 0)
            }
        }

    private var composite: CompositeDisposable = CompositeDisposable()

    private lateinit var contentType: String


    /**
     * True once checkBorrowStatus() has rendered with bookDetail present. It gates
     * configDonation() and stops later detail reloads from repeating the check-borrow request.
     */
    private var isBookDetailLoaded: Boolean = false

    // Donation is offered for paid DRM books; the donate banner shows when the e-library has no copies at all
    private fun configDonation() {
        // Must run after checkBorrowStatus(), because the banner choice below reads the visibility
        // of llNotQueueBookDetail that checkBorrowStatus() just set.
        if (isBookDetailLoaded) {
            val donationFeature = resources.getBoolean(R.bool.donation_feature)

            if (donationFeature) {
                if (bookDetail.data.usingDrm == true) {
                    if (bookDetail.data.price != 0) {
                        binding.btnDonateBookDetail.visibility = View.VISIBLE
                        // A visible borrow/queue row hides the donate banner. The banner is shown
                        // only when eLibraryModel reports 0 available and 0 total; with
                        // eLibraryModel null neither comparison matches and the banner keeps its
                        // current visibility.
                        if (binding.llNotQueueBookDetail.visibility == View.VISIBLE)
                            binding.llDonateBookDetail.visibility = View.GONE
                        else if (eLibraryModel?.data?.availableQty == 0 && eLibraryModel?.data?.totalQty == 0)
                            binding.llDonateBookDetail.visibility = View.VISIBLE
                    }
                }
            } else {
                binding.btnDonateBookDetail.visibility = View.GONE
                binding.llDonateBookDetail.visibility = View.GONE
            }

        }
    }

    /**
     * Book metadata kept in the companion object, so the values are shared by every instance of
     * this screen. getBookDetailResponse overwrites all five on each detail load, and the setters
     * let other code write them.
     */
    companion object {
        private var PENULIS: String? = ""
        private var JUDUL_BUKU: String? = ""
        private var TAHUN_PUBLISH: String? = ""
        private var NAMA_PENERBIT: String? = ""
        private var EISBN: String? = ""
        fun setPENULIS(PENULIS: String?) {
            this.PENULIS = PENULIS
        }

        fun setEISBN(EISBN: String?) {
            this.EISBN = EISBN
        }

        fun setJUDUL_BUKU(JUDUL_BUKU: String?) {
            this.JUDUL_BUKU = JUDUL_BUKU
        }

        fun setNAMA_PENERBIT(NAMA_PENERBIT: String?) {
            this.NAMA_PENERBIT = NAMA_PENERBIT
        }

        fun setTAHUN_PUBLISH(TAHUN_PUBLISH: String?) {
            this.TAHUN_PUBLISH = TAHUN_PUBLISH
        }
    }

    internal var bottomSheetWithLogo: BottomSheetWithLogo? = null

    override fun setLayout(): View {
        // Keeps the included mdls layout binding for the DLS helpers; initView(), initNotify() and
        // getResponse() all pass it on.
        layoutMdlsBinding = binding.mdls
        return binding.root
    }


    override fun setupUI(savedInstanceState: Bundle?) {

        activity = this

        window.statusBarColor = ContextCompat.getColor(this, android.R.color.white)
        setupToolbar(
            R.id.toolbar,
            true,
            getString(R.string.detail),
            android.R.color.white,
            4f
        )

        // Extras are read first, then the view models for temp bookmarks and highlights are
        // created, since the upload steps inside validateLogin use those lateinit fields.
        initExtras()
        setupViewModel()
        initNotify()

        // With no stored user id this shows a toast, finishes and opens IntroAct, and none of the
        // block below runs.
        validateLogin {
            if (notificationId != null) {
                updateIsReadNotification()
            }

            // fromActionView() runs after initExtras(), so a link's book and epustaka ids win over
            // extras, and it runs before getData(), which branches on eLibraryId. getResponse()
            // registers the code 13 and 14 observers before getData() sends those requests.
            fromActionView()
            getResponse()
            validateTempBookmarksIsAvailable()
            validateTempHighlightIsAvailable()
            getData()
        }


    }

    /**
     * Without an epustaka the progress (14) and durations (19) are requested at once. With one,
     * the user's status there (13) is fetched first and its observer requests progress only when
     * access is allowed. Either way init() is reached from the progress response.
     */
    private fun getData() {
        if (eLibraryId.isNullOrBlank()) {
            getBookReadingProgress()
            getBookReadingDuartionsHistory()
        } else
            getEpustakaDetail()
    }

    internal lateinit var bookDetail: BookDetailModel
    /**
     * Reached from the code 14 observer, so it runs again on every progress emission. It requests
     * the detail (2), donors (11) and reviews (10), plus the epustaka list (5) when no epustaka
     * was given, then registers the response observers and wires the views.
     */
    private fun init() {
        setupRecyclerQuiz()
        getBookDetail()
        getBookDonorList()
        // Records whether an epustaka id was known at this point; the share URL appends eLibraryId
        // only when it is true.
        fromEpustakaDetail = if (eLibraryId != null) {
            true
        } else {
            getELibraryList()
            false
        }
        setNotify()
        getReviewRating()
        getBorrowResponse()
        getBookDetailResponse()
        getCreateUserQueueResponse()
        getReviewAndRatingResponse()
        getDonorListResponse()
        getBookSize(this, binding.ivBookCoverBookDetail, marginSize)
        setupRecyclerViewBookRelations()
        setupRecyclerViewBookReview()
        initOnClick()
        initView()
    }

    override fun statusBarColor(): Int = mam.reader.ebookmataram.R.color.colorWhite

    private fun setupRecyclerQuiz() {
        
    }

    // When opened from an external view, go back to a fresh landing page instead of just finishing
    private fun exitFromActivity(){
        // A screen opened from a link has no app screen under it, so it clears the task and starts
        // LandingPageAct; otherwise it only finishes.
        if (fromActionView) {
            val intent = Intent(this, LandingPageAct::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtra("load_type", 122)
            startActivity(intent)
            finishAffinity()
        } else {
            finish()
        }
    }

    private fun initNotify() {

        // Events arrive through composite, which onDestroy() disposes. A check_dls_udp event is
        // passed to handleCheckDLSUDP; an IsNetworkResolved event carrying false opens the
        // no-internet sheet unless the user answered one within the last 5 seconds.
        getNotify(composite) {
            when (it.TAG) {
                "check_dls_udp" -> {
                    handleCheckDLSUDP(it, activity, layoutMdlsBinding, dlsViewModel)
                }
                "IsNetworkResolved" -> {
                    val connected = it.response as Boolean
                    if (!connected && !isConnectionFailConfirmed) {
                        showDialogNoInternet()
                    }
                }
            }
        }
    }
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_book_detail, menu)

        // Menu items are removed by resource flags: without share_url_feature both share entries
        // go, and without social_friendship_feature the recommend entry goes.
        if (!resources.getBoolean(R.bool.share_url_feature)) {
            menu?.removeItem(R.id.menu_share)
            menu?.removeItem(R.id.menu_share_story)
        }

        if (!resources.getBoolean(R.bool.social_friendship_feature)) {
            menu?.removeItem(R.id.menu_recommend)
        }

        return true
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // From a push notification a fresh LandingPageAct replaces the task. From a link, a path
        // such as [p, 123, 45, 7] gives 4 segments and just finishes, while 2 or 3 segments go
        // through exitFromActivity(), which also rebuilds the landing page. Any other start simply
        // finishes.
        if (isFromPushNotification) {
            val intent = Intent(this, LandingPageAct::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtra("load_type", 122)
            startActivity(intent)
            finishAffinity()
        } else if (fromActionView) {
            if (pathActionView > 3) {
                finish()
            } else {
                exitFromActivity()
            }
        } else finish()
    }

    private fun checkInternetConnection() {
        // Only a known disconnected state (2) prompts; the initial 0 before any callback does not.
        if (connectionStatus == 2 && !isConnectionFailConfirmed) {
            showDialogNoInternet()
        }
    }

    private fun setConnectionFailedConfirmation() {
        // Suppresses the no-internet sheet for 5000 ms on the main looper, after which it may
        // appear again.
        isConnectionFailConfirmed = true
        Handler(Looper.getMainLooper()).postDelayed({
            isConnectionFailConfirmed = false
        }, 5000)
    }

    private fun showDialogNoInternet() {
        // The flag is set before the sheet is built, so a second call while the sheet is up
        // returns without creating another one.
        if (!isConnectionDialogShow) {
            isConnectionDialogShow = true
            connBottomSheet = getString(R.string.no_internet_connection)
                .let { title ->
                    getString(R.string.no_internet_connection_redirect_offline_desc).let { desc ->
                        getString(R.string.yes_go_to_offline).let { yesAction ->
                            getString(R.string.no_stay_here).let { cancelAction ->
                                BottomSheetFragment.newInstance(title, desc, yesAction, cancelAction)
                            }
                        }
                    }
                }?.apply {
                    setListener(object : BottomSheetFragment.OnClickListener {
                        // Choosing offline mode opens ShelfAct with "extra-offline-mode" and
                        // finishAffinity() removes this and the screens below it in the task.
                        override fun onYes() {
                            setConnectionFailedConfirmation()
                            isConnectionDialogShow = false
                            connBottomSheet?.dismiss()
                            connBottomSheet = null
                            Intent(this@BookDetailAct, ShelfAct::class.java).apply {
                                putExtra("extra-offline-mode", true)
                            }.run {
                                startActivity(this)
                                finishAffinity()
                            }
                        }

                        override fun onCancel() {
                            setConnectionFailedConfirmation()
                            isConnectionDialogShow = false
                            // dismiss() is wrapped so a RuntimeException from it is swallowed and
                            // the reference is still cleared.
                            try {
                                connBottomSheet?.dismiss()
                            } catch (e: RuntimeException) {

                            }
                            connBottomSheet = null
                        }

                    })

                }
            connBottomSheet?.show(supportFragmentManager, connBottomSheet?.tag)
        }
    }

    override fun onResume() {
        super.onResume()
        // Only screens opened from a link check the connection on resume, using the last state
        // reported by the provider.
        if (fromActionView) checkInternetConnection()

    }

    override fun onStateChange(state: NetworkState) {
        // Maps the provider state to 1 or 2; any state that is not a ConnectedState counts as no
        // internet.
        connectionStatus = if (hasInternet(state)) {
            1
        } else {
            2
        }
    }

    private fun hasInternet(state: NetworkState): Boolean {
        return (state as? ConnectedState)?.hasInternet ?: false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            // Share and the other menu actions act only once bookDetail is loaded. Search works at
            // any time.
            R.id.menu_share -> if (::bookDetail.isInitialized) {
                var shareUrl : String
                if (fromEpustakaDetail) {
                    // For a screen opened with an epustaka the id is appended as a path part, e.g.
                    // shareUrl "S" and eLibraryId "45" give "S/45".
                    shareUrl = bookDetail.data.shareUrl!! + "/" + eLibraryId
                } else {
                    shareUrl = bookDetail.data.shareUrl!!
                }
                shareLinkOrText(
                    activity = this,
                    text = getString(
                        R.string.share_content,
                        shareUrl,
                        getString(R.string.share_app_name),
                        "mam.reader.ebookmataram"
                    ),
                    subject = bookDetail.data.bookTitle!!
                )
                // inputActivityLog() reads the action type back from preferences, so it has to be
                // stored first.
                PreferenceManager.getInstance().putString("qr_action_type", "SHARE")
                inputActivityLog()
            }
            R.id.menu_share_story -> if (::bookDetail.isInitialized) {
                startActivity(
                    Intent(this, ShareStoryAct::class.java)
                        .putExtra("load_from", 1)
                        .putExtra("book_model", bookDetail.data)
                )
                PreferenceManager.getInstance().putString("qr_action_type", "SHARE")
                inputActivityLog()
            }
            R.id.menu_recommend -> {
                if (::bookDetail.isInitialized) {
                    startActivity(
                        Intent(this, ContentAddRecommendationUserAct::class.java).apply {
                            putExtra("content_type", 1)
                            putExtra("book", bookDetail.data)
                        }
                    )
                }
                // Unlike the share entries, this logs the action even when bookDetail is not
                // loaded yet.
                PreferenceManager.getInstance().putString("qr_action_type", "SHARE")
                inputActivityLog()
            }

            R.id.menu_report -> if (::bookDetail.isInitialized) {
                startActivity(
                    Intent(this, ReportContentAct::class.java).apply {
                        putExtra("extra_report_type", ReportType.BOOK)
                        putExtra("extra_object_id", bookDetail.data.id)
                    }
                )
            }
            R.id.menu_search -> startActivity(
                Intent(this, SearchAct::class.java)
            )
        }
        // Always returns the superclass result, also for items handled above.
        return super.onOptionsItemSelected(item)

    }

    /**
     * Sends the locally stored temp bookmarks of this book to the server.
     */
    private fun validateTempBookmarksIsAvailable() {
        // bookId is preferred; book is lateinit and only set from the "book" extra, so book.id is
        // reached only when bookId is null.
        lifecycleScope.launch {
            (bookId ?: book.id).let { bId ->
                PreferenceManager.getInstance()
                    .getString("user_id", "")
                    .let { uId ->
                        tempBookmarksViewModel.selectTempBookmarksById(bId.toString(), uId.toString())
                            .let { data ->
                                if (data.isNotEmpty()) {
                                    // Each local row becomes a TempBookmarksModel, Gson turns the
                                    // list into a JSON array under "data", and the code 15 request
                                    // sends it. The code 15 observer in getResponse() then deletes
                                    // these local rows.
                                    data.map {
                                        TempBookmarksModel(
                                            bookId = it.bookId,
                                            userId = it.userId,
                                            page = it.page,
                                            bookmarkLabel = it.bookmarkLabel,
                                            title = it.title,
                                            description = it.description,
                                        )
                                    }.let { apim ->
                                        JsonObject().let { param ->
                                            val obj = GsonBuilder()
                                                .create()
                                                .toJsonTree(apim)
                                                .asJsonArray

                                            param.apply {
                                                add("data", obj)
                                                viewModel.saveBookmarks(15, this)
                                            }
                                        }
                                    }
                                }
                            }
                    }
            }

        }
    }

    /**
     * Sends the locally stored temp highlights of this book to the server.
     */
    private fun validateTempHighlightIsAvailable() {
        lifecycleScope.launch {
            (bookId ?: book.id).let { bId ->
                PreferenceManager.getInstance()
                    .getString("user_id", "").let { uId ->
                        tempHighlightViewModel.selectTempHighlightById(bId.toString(), uId.toString())
                            .let { data ->
                                if (data.isNotEmpty()) {
                                    data.map {
                                        TempHighlightModel(
                                            bookId = it.bookId,
                                            userId = it.userId,
                                            type = it.type,
                                            color = it.color,
                                            page = it.page + 1,
                                            index = it.index,
                                            text = it.text,
                                            userNote = it.userNote,
                                            holdX = it.holdX,
                                            holdY = it.holdY,
                                            width = it.width,
                                            height = it.height,
                                            epubPageId = it.epubPageId,
                                            epubRangy = it.epubRangy,
                                            epubUUID = it.epubUUID,
                                            epubBookId = it.epubBookId,
                                        )
                                    }.let { apim ->
                                        JsonObject().let { param ->
                                            apim.run {
                                                GsonBuilder()
                                                    .create()
                                                    .toJsonTree(this)
                                                    .asJsonArray
                                            }.also { arr ->
                                                param.apply {
                                                    add("data", arr)
                                                    // Sent with code 16; its observer deletes the local
                                                    // highlight rows for this book and user once the
                                                    // server answers.
                                                    viewModel.saveHighlight(16, this)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                    }
            }
        }
    }

    /**
     * Get book reading progress.
     */
    private fun getBookReadingProgress() {
        // Request code 14; a missing user id is sent as an empty string. The response observer
        // stores the progress locally and then calls init().
        if (bookId != null) {
            bookGraphViewModel.getBookReadingProgress(
                14, bookId.toString(),
                PreferenceManager.getInstance().getString("user_id", "") ?: ""
            )
        } else {
            bookGraphViewModel.getBookReadingProgress(
                14, book.id.toString(),
                PreferenceManager.getInstance().getString("user_id", "") ?: ""
            )
        }
    }

    /**
     * untuk history durasi.
     */
    private fun getBookReadingDuartionsHistory() {
        // Request code 19; its observer maps each entry into a BookReadDurationModel and appends
        // it to listReadDuration.
        val userId = PreferenceManager.getInstance().getString("user_id", "") ?: ""
        if (bookId != null) {
            bookGraphViewModel.getBookReadingDuration(
                19, bookId.toString(),
                userId, 999
            )
        } else bookGraphViewModel.getBookReadingDuration(
            19, book.id.toString(),
            userId, 999
        )
    }


    private fun getEpustakaDetail(): Job {
        // Request code 13. The observer lets the screen continue only for a public epustaka or for
        // a private one where the user's first membership has status 1.
        return epustakaGraphViewModel.getEpustakaStatusByUser(13, PreferenceManager.getInstance().getString("user_id", "").toString(), eLibraryId.toString())
    }

    private fun inputActivityLog() {
        // The action type is whatever the caller stored under "qr_action_type" just before this
        // call. With qrStatus the log uses contentType and schoolId, which are lateinit and set
        // only from the "content_type" and "school_id" extras, so a QR start must supply both;
        // otherwise it logs "BOOK" with the stored school id and source "ANDROID_APP".
        val userId = PreferenceManager.getInstance().getString("user_id", "")
        val actionType = PreferenceManager.getInstance().getString("qr_action_type","")
        if (qrStatus) {
            qrScanGraphViewModel.updateActionLogs(12, userId!!, contentType, epustakaCollectionId?:"", schoolId, actionType!!, "QR", locationInfo?: "")
        }else{
            qrScanGraphViewModel.updateActionLogs(12, userId!!, "BOOK", epustakaCollectionId?:"", PreferenceManager.getInstance().getString("school_id","").toString(), actionType!!, "ANDROID_APP", locationInfo?: "")
        }
    }




    private fun updateIsReadNotification() {
        // Builds {"data":{"type":"notifications","attributes":{"is_read":true}}} and sends it with
        // code 17 for the notification this screen was opened from.
        val jsonObject: JsonObject = JsonObject()
        val jsonObjectAttribute: JsonObject = JsonObject()
        jsonObjectAttribute.addProperty("type", "notifications")
        val jsonObjectData: JsonObject = JsonObject()
        jsonObjectData.addProperty("is_read", true)
        jsonObjectAttribute.add("attributes", jsonObjectData)
        jsonObject.add("data", jsonObjectAttribute)
        notificationViewModel.updateIsReadNotifications(17, notificationId.toString(), jsonObject)
    }

    private fun initExtras() {
       if (intent != null && intent.hasExtra("from_notification")){
           isFromPushNotification = intent.getBooleanExtra("from_notification", false)
       }
        if (intent != null && intent.hasExtra("notification_id")){
            notificationId = intent.getStringExtra("notification_id")
        }
        if (intent != null && intent.hasExtra("book")){
            // From API 33 the typed getSerializableExtra overload is used; older releases use the
            // untyped one and cast.
            book = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                intent.getSerializableExtra("book",BookModel::class.java)as BookModel
            }else{
                intent.getSerializableExtra("book") as BookModel
            }
            // With a "load_from" extra the book's bookId field is used as the id, otherwise its id
            // field.
            bookId = if (intent != null && intent.hasExtra("load_from")) {
                book.bookId.toString()
            } else {
                book.id.toString()
            }
        }
        if (intent != null && intent.hasExtra("book_id")){
            // An explicit "book_id" extra overrides the id taken from the book; a null string
            // value becomes "".
            bookId = intent.getStringExtra("book_id")?:""
        }

        if (intent != null && intent.hasExtra("content_type")){
            contentType = intent.getStringExtra("content_type")?:""
        }

        if (intent != null && intent.hasExtra("epustaka_collection_id")){
            epustakaCollectionId = intent.getStringExtra("epustaka_collection_id")?:""
        }

        if (intent != null && intent.hasExtra("school_id")){
            schoolId = intent.getStringExtra("school_id")?:""
        }

        if (intent != null && intent.hasExtra("location_info")){
            locationInfo = intent.getStringExtra("location_info")?:""
        }

        if (intent != null && intent.hasExtra("has_active")){
            qrStatus = intent.getBooleanExtra("has_active",false)
        }

        if (intent != null && intent.hasExtra("last_page")){
            lastPage = intent.getIntExtra("last_page", -1)
        }

        if (intent != null && intent.hasExtra("page_resource")){
            pageResourceMaterial = intent.getIntExtra("page_resource", 0)
        }

        if (intent != null && intent.hasExtra("epustaka_id")){
            eLibraryId = intent.getStringExtra("epustaka_id")
            // An empty "epustaka_id" counts as none: the field is nulled and the epustaka list
            // (code 5) is requested. A non-empty id also becomes eLibraryIdCheckBorrow and starts
            // the check-borrow request (code 3) at once.
            if (eLibraryId == "") {
                eLibraryId = null
                getELibraryList()
            }else{
                eLibraryIdCheckBorrow = eLibraryId
                eLibraryIdCheckBorrow?.let {
                    getCheckBorrowBook()
                    }
                }
            println("epustaka-data : ${eLibraryModel?.data?.hasJoin}")
        }

        Log.d("onInitExtras", "initExtras: ${pageResourceMaterial}")


        if (intent != null && intent.hasExtra("from_link_feed")){
            fromLinkFeed = intent.getBooleanExtra("from_link_feed", false)
        }
    }

    private fun validateLogin(function: () -> Unit) {
        // Any null or blank "user_id" counts as logged out: after the toast this screen finishes
        // and IntroAct starts in a cleared task.
        PreferenceManager.getInstance().getString("user_id", "").let {
            if (it.isNullOrBlank()) {
                toast(this@BookDetailAct, getString(R.string.message_user_not_logged_in))
                finish()
                startActivity(Intent(this@BookDetailAct, IntroAct::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                })
            } else {
                function.invoke()
            }
        }
    }

    private fun fromActionView() {
        val action:String? = intent?.action
        val data: Uri? = intent?.data
        data?.let {
            // Counted from the intent data whether or not the action is VIEW; onBackPressed()
            // compares it with 3.
            pathActionView = it.pathSegments.size
        }
        if (action != null) {
            if (action.equals("android.intent.action.VIEW")) {
              // Path segments: [1] book id, [2] e-library id, [3] optional page
              data!!.let {
                  // A link with more than two segments carries an epustaka, e.g. [p, 123, 45]
                  // gives book 123 and epustaka 45 with page 0, and [p, 123, 45, 7] adds page 7.
                  // With two segments only the book id is read.
                  if (it.pathSegments.size > 2) {
                      fromActionViewWithEpustaka = true
                      bookId = it.pathSegments[1]
                      eLibraryId = it.pathSegments[2]
                      eLibraryIdCheckBorrow = it.pathSegments[2]
                      pageResourceMaterial = try {
                          it.pathSegments[3].toInt()
                      } catch (e: IndexOutOfBoundsException){
                          0
                      } catch (e: NumberFormatException){
                          0
                      }
                  } else {
                      fromActionViewWithEpustaka = false
                      bookId = it.pathSegments[1]
                  }
                  fromActionView = true
              }
            }
        }
    }

    private fun setContent() = binding.apply {
        // Missing text fields show "-", e.g. an empty publishDate, ISBN or category; the publisher
        // falls back to "-" when catalogInfo or its name is null.
        bookDetail.data.coverUrl.loadImage(ivBookCoverBookDetail, R.drawable.ic_moco_placeholder_book)
        tvTitleBookDetail.text = bookDetail.data.bookTitle
        tvAuthorBookDetail.text = bookDetail.data.bookAuthor
        tvSizeBookDetail.text = bookDetail.data.fileSizeInfo
        tvCitations.text = resources.getString(R.string.label_text_citation_counts, bookDetail.data.citationCount?.formatAsNumber(), bookDetail.data.citationUserCount?.formatAsNumber())
        tvQueueSumBookDetail.text = bookDetail.data.queueCount.formatAsNumber()
        tvReaderSumBookDetail.text = bookDetail.data.activeBorrowCount.formatAsNumber()
        tvReadByBookDetail.text = bookDetail.data.allUserBorrowCount.formatAsNumber()
        tvPublisherBookDetail.text = bookDetail.data.catalogInfo?.organizationName?: "-"
        if (bookDetail.data.publishDate.isNullOrEmpty()) {
            tvYearBookDetail.text = "-"
        } else{
            tvYearBookDetail.text = bookDetail.data.publishDate
        }

        if (bookDetail.data.bookIsbn.isNullOrEmpty()) {
            tvISBNBookDetail.text ="-"
        } else{
            tvISBNBookDetail.text = bookDetail.data.bookIsbn
        }

        if (bookDetail.data.categoryName.isNullOrEmpty()) {
            tvCategoryBookDetail.text = "-"
        } else{
            tvCategoryBookDetail.text = bookDetail.data.categoryName
        }

        tvSynopsisBookDetail.text = bookDetail.data.bookDescription!!.getHtml()
        // Compares the raw description, before HTML conversion, with the "no description" label;
        // an exact match hides the button that opens the full synopsis.
        if (bookDetail.data.bookDescription.equals(getString(R.string.label_has_not_description),false)) {
            btnShowSynopsisBookDetail.visibility = View.GONE
        } else {
            btnShowSynopsisBookDetail.visibility = View.VISIBLE
        }
        // Fills or hides the related-books list on every detail load.
        getBookRelations()

        // DRM books show the queue section and real copy counts; other books show the "infinite"
        // label for both totals.
        if (bookDetail.data.usingDrm == true) {
            llQueueBookDetail.visibility = View.VISIBLE
            tvTotalQtyBookDetail.text = bookDetail.data.allQty.formatAsNumber()
            tvAvailableBookDetail.text = bookDetail.data.availableQty.formatAsNumber()
            ivBookTypeBookDetail.setImageResource(R.drawable.ic_moco_drm)
        } else {
            llQueueBookDetail.visibility = View.GONE
            tvTotalQtyBookDetail.text = getString(R.string.infinite)
            tvAvailableBookDetail.text = getString(R.string.infinite)
            ivBookTypeBookDetail.setImageResource(R.drawable.ic_moco_non_drm)
        }

        // Rating text and bar change only when an average exists, so a book without one keeps the
        // layout defaults.
        if (bookDetail.data.avgRating != null) {
            tvRatingBookDetail.text = bookDetail.data.avgRating.toString()
            rbRatingBookDetail.rating = bookDetail.data.avgRating ?: 0.0f
        }
    }
    /**
     * Request code 3; its borrowResponse observer sets bookBorrow and hasBorrow, may show the loan
     * notice, and re-renders the button.
     */
    private fun getCheckBorrowBook(): Job = viewModel.checkBorrowStatus(3, bookId.toString())

    /**
     * Request code 2 with the optional epustaka id; getBookDetailResponse() stores the result in
     * bookDetail and renders it.
     */
    private fun getBookDetail(): Job = viewModel.getBookDetail(2, bookId.toString(), eLibraryId)

    private fun getBookDonorList(): Job = bookDonorViewModel.getBookDonaturList(11, bookId.toString(),
        10, 0)

    private fun getBookRelations() {
        // The related list is replaced only when the detail has at least one related book; with
        // zero the title and list are hidden.
        val relations = bookDetail.data.relatedBooks?.size!!
        if (relations > 0) {
            // Replaces the earlier list on each reload. onClick reads positions from this same
            // list.
            listItems.clear()
            listItems.addAll(bookDetail.data.relatedBooks as ArrayList<BookModel>)
            adapterBookRelationsAdapter.setDatas(listItems)
        } else {
            binding.tvRelatedBookBookDetail.visibility = View.GONE
            binding.rvBooksBookDetail.visibility = View.GONE
        }
    }

    private fun getReviewRating() {
        viewModel.getReviewRatingBook(10, bookId.toString(), 10, 0)
    }

    private fun borrowBook() {
        // Needs the check-borrow result. With a loan it either opens the file already on disk or
        // downloads it. Without a loan the next step depends on DRM, membership and free copies:
        // join, queue or the borrow sheet.
        if (bookBorrow != null) {
            if (hasBook()) {
                // File name taken from the URL; DRM files are cut right after the ".mdrm" extension
                val lastUrlFile = if (bookDetail.data.usingDrm!!) {
                    bookBorrow?.data?.urlFile?.substring(bookBorrow?.data?.urlFile!!.lastIndexOf("/") + 1,
                        bookBorrow?.data?.urlFile?.lastIndexOf(".mdrm")!! + 5)
                } else {
                    bookBorrow?.data?.urlFile?.substring(bookBorrow?.data?.urlFile!!.lastIndexOf("/") + 1)
                }
                // DRM files are stored as .zip, e.g. "store/book/x1.mdrm?sig=9" is cut to
                // "x1.mdrm" and checked as "x1.zip"; a non-DRM URL "dir/b.pdf" is checked as
                // "b.pdf".
                val file = lastUrlFile.toString().replace(".mdrm", ".zip")
                val source = ContentAccess.getInstance().isAlreadyDownloaded(file, getApplicationName(this))
                if (!source) {
                    // From Android 11 (API R) the download starts without asking for
                    // WRITE_EXTERNAL_STORAGE; on older releases it starts only when the permission
                    // is already granted.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        downloadFile()
                    } else {
                        when (MocoHelpers.getInstance().isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            true -> downloadFile()
                            else -> {
                                try {
                                    // The result arrives with request code requestWritePermission;
                                    // onRequestPermissionsResult starts the download.
                                    ActivityCompat.requestPermissions(
                                        this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                        requestWritePermission
                                    )
                                } catch (e: IndexOutOfBoundsException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                } else {
                    // The file is on disk, so it opens directly, either through the donor list or
                    // the reader.
                    if (::bookDetail.isInitialized) {
                        openBook()
                    }
                }
            } else {
                // Uses the fetched epustaka when there is one, otherwise the epustaka embedded in
                // the book detail.
                val eLibraryData = eLibraryModel?.data ?: bookDetail.data.epustaka!!
                if (bookDetail.data.usingDrm!!) {
                    if (eLibraryData.hasJoin) {
                        // -1 when the available quantity is unknown
                        val availableQty = eLibraryModel?.let { it.data!!.availableQty ?: -1 }
                            ?: if (::bookDetail.isInitialized) bookDetail.data.availableQty!! else -1
                        // With no free copy, memberStatus 1 joins the queue (code 9), 2 or 3 opens
                        // the membership sheet, and 0 reports a pending membership; any other
                        // status does nothing. With a free copy the borrow sheet opens, and an
                        // unknown count of -1 shows "not found".
                        if (::bookDetail.isInitialized && availableQty == 0) {
                            when (eLibraryData.memberStatus) {
                                1 -> createUserQueue()
                                2, 3 -> dialogAction()
                                0 -> toast(this, getString(R.string.message_borrow_membership_in_queue))
                            }
                        } else if (::bookDetail.isInitialized && availableQty > 0) {
                            dialogELibraryProfile(eLibraryData, false)
                        } else {
                            toast(MocoApp.getAppContext(), getString(R.string.message_epustaka_data_not_found))
                        }
                    } else {
                        dialogAction()
                    }
                } else {
                    // Non-DRM books skip the membership and copy checks and go straight to the
                    // borrow sheet.
                    dialogELibraryProfile(eLibraryData, false)
                }
            }
        }
    }

    private fun initOnClick() {
        binding.btnShowSynopsisBookDetail.setOnClickListener {
            startActivity(Intent(this, BookSynopsisAct::class.java)
                .putExtra("book", bookDetail))
        }

        binding.llTotalQty.setOnClickListener {
            startActivity(Intent(this, BookCopyOwnershipAct::class.java)
                .putExtra("book_id", bookDetail.data.id)
                .putExtra("load_from", 110))
        }

        binding.llAvailableQty.setOnClickListener {
            startActivity(Intent(this, BookCopyOwnershipAct::class.java)
                .putExtra("book_id", bookDetail.data.id)
                .putExtra("available_qty", bookDetail.data.usingDrm == true)
                .putExtra("load_from", 111))
        }

        binding.btnBorrowBookDetail.setOnClickListener {
            // The button label, set by checkBorrowStatus(), decides the logged action. The labels
            // are compared with the resource strings, so any new label needs its own case. The
            // borrow case only stores the type; it is logged after a successful borrow.
            when (binding.btnBorrowBookDetail.text) {
                getString(R.string.borrow) -> {
                    PreferenceManager.getInstance().putString("qr_action_type", "BORROW")
                }
                getString(R.string.queue) -> {
                    PreferenceManager.getInstance().putString("qr_action_type", "QUEUE")
                    inputActivityLog()
                }
                getString(R.string.read) -> {
                    PreferenceManager.getInstance().putString("qr_action_type", "READ")
                    inputActivityLog()
                }
            }
            // Runs for every label, including the download and read states.
            borrowBook()
        }

        binding.ibQueueBookDetail.setOnClickListener {
            // BookBorrowersAct gets load_from 7 from the queue icon, 6 from the reader icon and
            // count, and 5 from the read-by views, always with the current bookId.
            startActivity(Intent(this, BookBorrowersAct::class.java)
                .putExtra("load_from", 7)
                .putExtra("book_id", bookId))
        }

        binding.btnAllReviewBookDetail.setOnClickListener {
            startActivity(Intent(this, BookReviewListAct::class.java)
                .putExtra("book_detail", bookDetail))
        }

        binding.ibReaderBookDetail.setOnClickListener {
            startActivity(Intent(this, BookBorrowersAct::class.java)
                .putExtra("load_from", 6)
                .putExtra("book_id", bookId))
        }

        binding.tvReaderSumBookDetail.setOnClickListener {
            startActivity(Intent(this, BookBorrowersAct::class.java)
                .putExtra("load_from", 6)
                .putExtra("book_id", bookId))
        }

        binding.vReadByBookDetail.setOnClickListener {
            startActivity(Intent(this, BookBorrowersAct::class.java)
                .putExtra("load_from", 5)
                .putExtra("book_id", bookId))
        }

        binding.ivReadByBookDetail.setOnClickListener {
            startActivity(Intent(this, BookBorrowersAct::class.java)
                .putExtra("load_from", 5)
                .putExtra("book_id", bookId))
        }

        binding.btnDonateBookDetail.setOnClickListener {
            // Both donate buttons log a DONATION action and open the donation program for the
            // loaded book.
            PreferenceManager.getInstance().putString("qr_action_type", "DONATION")
            inputActivityLog()
            startActivity(Intent(this, DonationProgramDetailAct::class.java)
                .putExtra("load_from", 2)
                .putExtra("book_model", bookDetail.data))
        }

        binding.btnOnlyDonateBookDetail.setOnClickListener {
            PreferenceManager.getInstance().putString("qr_action_type", "DONATION")
            inputActivityLog()
            startActivity(Intent(this, DonationProgramDetailAct::class.java)
                .putExtra("load_from", 2)
                .putExtra("book_model", bookDetail.data))
        }
    }

    private fun setupRecyclerViewBookRelations() {
        // Both adapters report taps to onClick() on this activity; both lists scroll horizontally.
        adapterBookRelationsAdapter = BookRelationsAdapter()
        binding.rvBooksBookDetail.apply {
            layoutManager = LinearLayoutManager(this@BookDetailAct,
                LinearLayoutManager.HORIZONTAL, false)
            adapter = adapterBookRelationsAdapter
            adapterBookRelationsAdapter.setOnClickListener(this@BookDetailAct)
        }
    }

    private fun setupRecyclerViewBookReview() {
        adapterReviewBook = BookDetailReviewAdapter()
        binding.rvReviewBookDetail.apply {
            layoutManager = LinearLayoutManager(this@BookDetailAct,
                LinearLayoutManager.HORIZONTAL, false)
            adapter = adapterReviewBook
            adapterReviewBook.setOnClickListener(this@BookDetailAct)
        }
    }

    override fun onClick(position: Int, viewId: Int) {
        // Only viewId 1 is handled, opening a new detail screen for listItems[position]; with no
        // "load_from" extra the new screen reads the id from that book's id field.
        when (viewId) {
            1 -> {
                startActivity(Intent(this, BookDetailAct::class.java)
                    .putExtra("book", listItems[position]))
            }
        }
    }
    internal fun dialogAction() {
        val title: String
        val description: String
        val descAction: String
        val descAction2: String

        // Texts come from eLibraryModel when present, otherwise from the book's embedded epustaka.
        // Membership status 3 always gets the renewal texts. Otherwise a private epustaka asks for
        // a join request and a public one offers joining directly.
        if (eLibraryModel != null) {
            if (eLibraryModel!!.data!!.epustakaIsPrivate) {
                if (eLibraryModel?.data?.memberStatus != null && eLibraryModel?.data?.memberStatus == 3) {
                    title =
                        getString(R.string.label_request_renewal_membership)
                    description =
                        getString(R.string.label_request_renewal_membership_desc)
                    descAction = getString(R.string.label_request_extend)
                    descAction2 = getString(R.string.label_cancel)
                } else {
                    title = getString(R.string.request_join_member_pustaka)
                    description =
                        getString(R.string.request_join_member_pustaka_desc)
                    descAction = getString(R.string.request_join)
                    descAction2 = getString(R.string.label_cancel)
                }
            } else {
                if (eLibraryModel?.data?.memberStatus != null && eLibraryModel?.data?.memberStatus == 3) {
                    title =
                        getString(R.string.label_request_renewal_membership)
                    description =
                        getString(R.string.label_request_renewal_membership_desc)
                    descAction = getString(R.string.label_request_extend)
                    descAction2 = getString(R.string.label_cancel)
                } else {
                    title =
                        getString(R.string.label_member_join_epustaka)
                    description =
                        getString(R.string.label_member_join_epustaka_desc)
                    descAction = getString(R.string.label_join)
                    descAction2 = getString(R.string.label_cancel)
                }
            }
        } else {
            if (bookDetail.data.epustaka != null) {
                if (bookDetail.data.epustaka!!.epustakaIsPrivate) {
                    if (bookDetail.data.epustaka!!.memberStatus != null && bookDetail.data.epustaka!!.memberStatus == 3) {
                        title =
                            getString(R.string.label_request_renewal_membership)
                        description =
                            getString(R.string.label_request_renewal_membership_desc)
                        descAction = getString(R.string.label_request_extend)
                        descAction2 = getString(R.string.label_cancel)
                    } else {
                        title =
                            getString(R.string.request_join_member_pustaka)
                        description =
                            getString(R.string.request_join_member_pustaka_desc)
                        descAction = getString(R.string.request_join)
                        descAction2 = getString(R.string.label_cancel)
                    }
                } else {
                    if (bookDetail.data.epustaka!!.memberStatus != null && bookDetail.data.epustaka!!.memberStatus == 3) {
                        title =
                            getString(R.string.label_request_renewal_membership)
                        description =
                            getString(R.string.label_request_renewal_membership_desc)
                        descAction = getString(R.string.label_request_extend)
                        descAction2 = getString(R.string.label_cancel)
                    } else {
                        title =
                            getString(R.string.label_member_join_epustaka)
                        description =
                            getString(R.string.label_member_join_epustaka_desc)
                        descAction = getString(R.string.label_join)
                        descAction2 = getString(R.string.label_cancel)
                    }
                }
            } else {
                // With no epustaka data at all only this toast explains the problem.
                toast(this, getString(R.string.message_epustaka_data_not_found))
                title = ""
                description = ""
                descAction = ""
                descAction2 = ""
            }
        }

        bottomSheet = BottomSheetFragment.newInstance(
            title,
            description,
            descAction,
            descAction2
        )
        // The sheet cannot be dismissed by back or an outside tap; only its buttons close it.
        bottomSheet?.isCancelable = false

        bottomSheet?.setListener(object : BottomSheetFragment.OnClickListener {
            override fun onYes() {
                // Joining sends request code 4; the borrowResponse observer then shows the thanks
                // sheet for a private epustaka or borrows and reloads for a public one.
                joinMemberELibrary()
                bottomSheet?.dismiss()
                bottomSheet = null
            }

            override fun onCancel() {
                bottomSheet?.dismiss()
                bottomSheet = null
            }
        })

        bottomSheet?.show(supportFragmentManager, bottomSheet?.tag)
    }

    private fun dialogInfo() {
        val title = getString(R.string.label_thanks)
        val description = getString(R.string.label_request_join_epustaka_member_desc)
        val descAction = getString(R.string.label_close)

        val bs = BottomSheetInfo.newInstance(
            title,
            description,
            descAction
        )

        // Closing the sheet also leaves this screen.
        bs.setListener(DialogInfoListener(bs, this))

        bs.show(supportFragmentManager, bs.tag)
    }

    private fun showDialogBorrowInfo(data: EpustakaModel.Data) {
        // Shows the loan notice only when the loan sits in another epustaka than the one the
        // screen was opened with, and only if no profile sheet was shown yet. E.g. opened with
        // "45" and loan in "60" shows it; loan in "45" does not; with no epustaka given, any loan
        // shows it.
        if (eLibraryIdCheckBorrow != data.id && !dialogCheckBorrowIsShow) {
            dialogELibraryProfile(data, true)
        }
    }

    private fun dialogELibraryProfile(data: EpustakaModel.Data, isCheckBorrow: Boolean) {
        val title = data.epustakaName.toString()
        buttonDialogTitleAction = getString(R.string.label_borrow_it)
        buttonDialogCloseAction = getString(R.string.label_cancel)
        val description: String
        // The loan notice has no action button and a close label; the borrow sheet keeps "borrow
        // it" and "cancel".
        if (isCheckBorrow) {
            buttonDialogTitleAction = null
            buttonDialogCloseAction = getString(R.string.label_close)
            description =
                getString(R.string.label_check_borrow_book, data.epustakaName.toString())
        } else {
            // DRM books show a copy count: from bookDetail when the screen was opened with an
            // epustaka, otherwise from the epustaka passed in. Non-DRM books show the unlimited
            // text.
            description = if (bookDetail.data.usingDrm!!) {
                if (eLibraryIdCheckBorrow != null) {
                    getString(
                        R.string.label_available_book,
                        bookDetail.data.availableQty.toString()
                    )
                } else {
                    getString(
                        R.string.label_available_book,
                        data.availableQty.toString()
                    )
                }
            } else {
                getString(
                    R.string.label_available_book_unlimited
                )
            }
        }

        bottomSheetWithLogo =
            BottomSheetWithLogo.newInstance(
                title,
                description,
                buttonDialogTitleAction,
                "" + buttonDialogCloseAction,
                data.epustakaLogo,
                data.epustakaName
            )
        // The action button borrows once the membership allows it; close only dismisses.
        bottomSheetWithLogo?.setListener(DialogELibraryProfileListener(data, this))

        bottomSheetWithLogo?.show(supportFragmentManager, bottomSheetWithLogo?.tag)
        // Set after show() and never reset, so the check-borrow notice is shown at most once.
        dialogCheckBorrowIsShow = true
    }

    private fun createUserQueue() {
        // Queues in the fetched epustaka, or in the book's embedded one when none was fetched;
        // sent as request code 9.
        val epustakaId: String? = if (eLibraryModel != null) {
            eLibraryModel?.data?.id
        } else {
            bookDetail.data.epustaka?.id
        }

        val body = JsonObject()
        body.addProperty("book_id", bookId)
        body.addProperty("epustaka_id", epustakaId)

        viewModel.createUserQueue(9, body)
    }

    private fun getELibraryList() {
        // Request code 5 for the book within the stored school; its observer fills eLibraryModel
        // and re-renders the borrow state.
        viewModel.getBorrowEpustaka(
            5,
            bookId.toString(),
            PreferenceManager.getInstance().getString("school_id", "")!!
        )
    }

    private fun joinMemberELibrary() {
        // The body lists just the current user id under "user_ids"; the epustaka follows the same
        // fallback as createUserQueue().
        val members = JsonArray()
        members.add(PreferenceManager.getInstance().getString("user_id", ""))

        val epustakaId: String? = if (eLibraryModel != null) {
            eLibraryModel?.data?.id
        } else {
            bookDetail.data.epustaka?.id
        }

        val body = JsonObject()
        body.addProperty("epustaka_id", epustakaId)
        body.add("user_ids", members)

        viewModel.joinMemberELibrary(4, body)
    }

    internal fun borrowBook(epustakaId: String?) {
        val body = JsonObject()

        // This local eLibraryId shadows the field; the field is not changed here. A null argument
        // falls back to the fetched epustaka's id.
        var eLibraryId: String? = epustakaId
        if (eLibraryId == null) {
            eLibraryId = eLibraryModel?.data?.id
        }

        body.addProperty("epustaka_id", eLibraryId)
        body.addProperty("user_id", PreferenceManager.getInstance().getString("user_id", ""))
        body.addProperty("book_id", bookDetail.data.id)
        body.addProperty("school_id", PreferenceManager.getInstance().getString("school_id", ""))

        // Request code 1; getBorrowResponse() handles success, errors and the -1 loading state for
        // it.
        viewModelBookBorrow.bookBorrow(1, body);

        // Marks that a borrow was sent, so a later render without the file on disk sends the
        // borrowTheBook notification.
        fromActionBorrow = true
    }

    private fun getBookDetailResponse() {
        // Registers the observers for the shared book view model's detail, borrow-side and
        // epustaka streams. The same viewModel.response is observed again in getResponse(), and
        // each observer ignores codes it does not handle.
        viewModel.response.observe(this) {
            when(it.code) {
                // Request failed
                0 -> {
                    // Only a "404" error leaves the screen; other error strings are ignored here.
                    if ((it.response as String) == "404") {
                        toast(this, getString(R.string.label_book_not_found))
                        exitFromActivity()
                    }
                }
                // Book detail loaded
                2 -> {
                    bookDetail = it.response as BookDetailModel

                    //Carry over the last read page, if known
                    if (lastPage > -1) {
                        // Keeps the page passed by the caller on the freshly loaded model, which
                        // the reader later receives.
                        bookDetail.data.lastPage = lastPage
                    }

                    //Get check borrow status
                    if (!isBookDetailLoaded) {
                        // The check-borrow request is repeated only until the first full render;
                        // later reloads keep the current status.
                        getCheckBorrowBook()
                    }

                    setContent()

                    PENULIS = bookDetail.data.bookAuthor
                    TAHUN_PUBLISH = bookDetail.data.publishDate
                    NAMA_PENERBIT = bookDetail.data.catalogInfo?.organizationName
                    JUDUL_BUKU = bookDetail.data.bookTitle
                    EISBN = bookDetail.data.bookIsbn

                    epustakaCollectionId = bookDetail.data.epustakaCatalogId
                    // A catalog id means the book belongs to an epustaka collection, so opening it
                    // is logged as OPEN_CONTENT.
                    if (bookDetail.data.epustakaCatalogId != null) {
                        PreferenceManager.getInstance().putString(
                            "qr_action_type",
                            "OPEN_CONTENT"
                        )

                        inputActivityLog()
                    }

                    Log.d("onBookDetail", "getBookDetailResponse: ${bookDetail.data.bookTitle}, " +
                            bookDetail.data.bookAuthor)
                }
            }
        }

        viewModel.borrowResponse.observe(this) {
            when (it.code) {
                // Request failed
                0 -> {
                    if (it.response is ResponseBody) {
                        // The error body is read as JSON with an "error" field. Any exception in
                        // this block, including a missing field or count, ends in the network
                        // toast.
                        val errorBody = (it.response as ResponseBody).byteStream().bufferedReader().readText()

                        try {
                            val json = JSONObject(errorBody)
                            val errorString = json.getString("error")

                            // On a unique_violation error the borrow is sent again when copies are
                            // free (always for non-DRM books), the epustaka list is fetched when
                            // no epustaka is known, and the detail is reloaded.
                            if (errorString.contains("unique_violation")) {
                                if (bookDetail.data.usingDrm == true) {

                                    if (eLibraryIdCheckBorrow != null) {
                                        if (bookDetail.data.availableQty > 0 && bookDetail.data.allQty > 0) {
                                            borrowBook(eLibraryId)
                                        }
                                    } else {
                                        if (eLibraryModel?.data?.availableQty!! > 0 && eLibraryModel?.data?.totalQty!! > 0) {
                                            borrowBook(eLibraryId)
                                        }
                                    }

                                } else {
                                    borrowBook(eLibraryId)
                                }

                                if (eLibraryId == null) {
                                    getELibraryList()
                                }
                                getBookDetail()
                            }
                        } catch (e: Exception) {
                            toast(this, getString(R.string.message_network_problem_occurred))
                        }
                    } else if (it.response is String) {
                        toast(this, it.response as String)
                    } else {
                        toast(this, getString(R.string.message_network_problem_occurred))
                    }
                }

                // Borrow status loaded
                3 -> {
                    bookBorrow = it.response as BookBorrowModel
                    // After a loan is found, the screen switches to the loan's epustaka and may
                    // show the notice that the book is borrowed elsewhere.
                    hasBorrow = bookBorrow?.data!!.hasBorrow
                    if (hasBorrow) {
                        eLibraryId = bookBorrow?.data?.epustaka?.id
                        bookBorrow?.data?.epustaka?.let { showDialogBorrowInfo(it) }
                    }
                    checkBorrowStatus()
                }

                // Joined the e-library
                4 -> {
                    // The join result is handled by the epustaka's privacy: private ones only get
                    // the thanks sheet, public ones borrow right away when copies allow.
                    val dataCheck: EpustakaModel.Data? =
                        eLibraryModel?.data ?: bookDetail.data.epustaka

                    if (dataCheck!!.epustakaIsPrivate) {
                        dialogInfo()
                    } else {
                        val data = it.response as JoinMemberEpustaka

                        if (bookDetail.data.usingDrm == true) {
                            if (eLibraryIdCheckBorrow != null) {
                                if (bookDetail.data.availableQty > 0 && bookDetail.data.allQty > 0) {
                                    borrowBook(eLibraryId)
                                }
                            } else {
                                if (eLibraryModel?.data?.availableQty!! > 0 && eLibraryModel?.data?.totalQty!! > 0) {
                                    borrowBook(eLibraryId)
                                }
                            }

                        } else {
                            borrowBook(eLibraryId)
                        }

                        if (eLibraryId == null) {
                            getELibraryList()
                        }
                        getBookDetail()
                        toast(this, data.data?.message!!)
                    }
                }
            }
        }

        viewModel.epustakaResponse.observe(this) {
            when (it.code) {
                // Request failed
                0 -> {
                    if ((it.response as String) == "404") {
                        toast(this, getString(R.string.label_book_not_available))
                        exitFromActivity()
                    }
                }

                // E-library loaded
                5 -> {
                    // The list result becomes eLibraryModel, whose counts drive the button when no
                    // epustaka was passed in.
                    eLibraryModel = it.response as EpustakaModel
                    epustakaCollectionId = eLibraryModel?.data?.epustakaCatalogId

                    // Opening content of a catalogued epustaka is logged, as in the detail
                    // response.
                    if (epustakaCollectionId != null) {
                        PreferenceManager.getInstance().putString(
                            "qr_action_type",
                            "OPEN_CONTENT"
                        )

                        inputActivityLog()
                    }

                    checkBorrowStatus()
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun getReviewAndRatingResponse() {
        viewModel.reviewRatingResponse.observe(this) {
            when (it.code) {
                10 -> {
                    // Each emission replaces the shown reviews and relabels the "view all" button
                    // with the total, e.g. a total of 12 gives the label followed by " (12)".
                    ratingReviewModel = it.response as RatingReviewModel
                    // Each emission replaces the reviews shown.
                    listReview.clear()
                    listReview.addAll(ratingReviewModel!!.data as ArrayList<RatingReviewModel.Data>)
                    adapterReviewBook.setDatas(listReview)
                    adapterReviewBook.notifyDataSetChanged()

                    var btnTxt = getString(R.string.label_view_all_review_1)
                    btnTxt = "$btnTxt ("+ratingReviewModel?.meta?.total+")"

                    binding.btnAllReviewBookDetail.text = btnTxt

                    if (listReview.isEmpty()) {
                        binding.llReviewBookDetail.visibility = View.GONE
                    } else {
                        binding.llReviewBookDetail.visibility = View.VISIBLE
                    }

                    // Decides which review button to show once the list is known.
                    checkSender()

                    if (binding.incPbLoading.pbLoading.isVisible) {
                        // Hides the spinner shown by a loading event of the graph view models;
                        // this is the only place that ends that state.
                        loadingDone()
                    }
                }
                0 -> {
                    log("Err", it.response as String)
                }
            }
        }
    }


    /*Get Donatur Buku*/
    private fun getDonorListResponse() {
        bookDonorViewModel.responseBookDonatur.observe(this) {
            when (it.code) {
                11 -> {
                    val dataRes = it.response as UserFollowListModel
                    // An empty donor list keeps the earlier value, so openBook() routes through
                    // the donor screen only when donors were found.
                    if (dataRes.data.isNotEmpty()) {
                        bookDonorModel = dataRes
                    }
                }
            }
        }
    }

    private fun loading() {
        // Hides the content and the queue card behind the spinner; called for a -1 loading event
        // with true.
        binding.svContent.visibility = View.GONE
        binding.cvQueueBookDetail.visibility = View.GONE
        binding.incPbLoading.pbLoading.visibility = View.VISIBLE
    }

    private fun loadingDone() {
        // Hands the spinner, the content and the queue card to transitionFade on the root view.
        binding.root.transitionFade(binding.incPbLoading.pbLoading)
        binding.root.transitionFade(binding.svContent)
        binding.root.transitionFade(binding.cvQueueBookDetail)
    }

    /*Antrian User*/
    private fun getCreateUserQueueResponse() {
        viewModel.userQueueResponse.observe(this) {
            when (it.code) {
                // Joining the queue shows the server's message and reloads the detail so the queue
                // count updates.
                9 -> {
                    val respn = it.response as BookDetailModel
                    toast(respn.data.message!!)
                    getBookDetail()
                }
                0 -> {
                    val err = it.response as String
                    // A "401" error is not toasted; any other error string is.
                    if (err != "401") {
                        toast(err)
                    }
                }
            }
        }
    }

    private fun checkBorrowStatus() {
        // Does nothing to the views until bookDetail is loaded, and then marks the detail as
        // rendered.
        if (::bookDetail.isInitialized) {
            binding.apply {
                when {
                    // With a loan, the button becomes Read when the file is on disk and Download
                    // otherwise; non-DRM loans also hide the donation views.
                    hasBook() -> {
                        llNotQueueBookDetail.visibility = View.VISIBLE
                        if (bookDetail.data.usingDrm != null) {
                            if (!bookDetail.data.usingDrm!!) {
                                llDonateBookDetail.visibility = View.GONE
                                btnDonateBookDetail.visibility = View.GONE
                            }
                        }

                        // Local file name taken from the last path segment of the borrowed file URL
                        val fileName =
                            if (bookDetail.data.usingDrm!!) bookBorrow?.data?.urlFile?.substring(
                                bookBorrow?.data?.urlFile!!.lastIndexOf("/") + 1,
                                bookBorrow?.data?.urlFile!!.lastIndexOf(".mdrm") + 5)
                                .toString()
                            else bookBorrow?.data?.urlFile?.substring(bookBorrow?.data?.urlFile!!.lastIndexOf(
                                "/") + 1).toString()

                        // DRM files are checked under their .zip name, e.g. "x1.mdrm" as "x1.zip".
                        val fileNameCheckDownloads =
                            if (bookDetail.data.usingDrm!!) fileName.replace(".mdrm", ".zip")
                            else fileName

                        if (ContentAccess.getInstance()
                                .isAlreadyDownloaded(fileNameCheckDownloads,
                                    getApplicationName(this@BookDetailAct))
                        ) {
                            // Marks the shelf entry as downloaded on Dispatchers.IO in a scope not
                            // tied to this activity, passing the book with its loan file and key.
                            CoroutineScope(Dispatchers.IO).launch {
                                shelfViewModel.updateDownloadStatusInShelf(bookDetail.data.id
                                    ?: bookId.toString(), true, keptBook())
                            }

                            btnBorrowBookDetail.text = getString(R.string.read)
                            buttonDialogTitleAction = getString(R.string.read)
                            btnBorrowBookDetail.setBackgroundResource(R.drawable.ripple_rounded_green)
                            hasRead = true
                        } else {
                            btnBorrowBookDetail.text = getString(R.string.download)
                            buttonDialogTitleAction = getString(R.string.download)
                            btnBorrowBookDetail.setBackgroundResource(R.drawable.ripple_rounded_purple)
                            println("BORROW_STATUS : Unduh")

                            if (fromActionBorrow) {
                                sendNotify("borrowTheBook", true)
                            }
                        }
                    }

                    else -> {
                        // Without a loan a DRM book shows Borrow when copies are free, Queue when
                        // all copies are lent (available 0, total above 0), and the donate banner
                        // when there are no copies at all (0 and 0). The counts come from
                        // bookDetail when an epustaka was passed in, else from eLibraryModel.
                        if (bookDetail.data.usingDrm!!) {
                            if (eLibraryIdCheckBorrow != null) {
                                if (bookDetail.data.availableQty > 0 && bookDetail.data.allQty > 0) {
                                    llNotQueueBookDetail.visibility = View.VISIBLE
                                    llDonateBookDetail.visibility = View.GONE
                                    btnBorrowBookDetail.text = getString(R.string.borrow)
                                    btnBorrowBookDetail.setBackgroundResource(R.drawable.ripple_rounded_blue)
                                } else if (bookDetail.data.availableQty == 0 && bookDetail.data.allQty > 0) {
                                    llNotQueueBookDetail.visibility = View.VISIBLE
                                    llDonateBookDetail.visibility = View.GONE
                                    btnBorrowBookDetail.text = getString(R.string.queue)
                                    btnBorrowBookDetail.setBackgroundResource(R.drawable.button_orange_round)
                                } else if (bookDetail.data.availableQty == 0 && bookDetail.data.allQty == 0) {
                                    llNotQueueBookDetail.visibility = View.GONE
                                    llDonateBookDetail.visibility = View.VISIBLE
                                }
                            } else {
                                if (eLibraryModel?.data?.availableQty!! > 0 && eLibraryModel?.data?.totalQty!! > 0) {
                                    llNotQueueBookDetail.visibility = View.VISIBLE
                                    llDonateBookDetail.visibility = View.GONE
                                    btnBorrowBookDetail.text = getString(R.string.borrow)
                                    btnBorrowBookDetail.setBackgroundResource(R.drawable.ripple_rounded_blue)
                                } else if (eLibraryModel?.data?.availableQty == 0 && eLibraryModel?.data?.totalQty!! > 0) {
                                    llNotQueueBookDetail.visibility = View.VISIBLE
                                    llDonateBookDetail.visibility = View.GONE
                                    btnBorrowBookDetail.text = getString(R.string.queue)
                                    btnBorrowBookDetail.setBackgroundResource(R.drawable.button_orange_round)
                                } else if (eLibraryModel?.data?.availableQty == 0 && eLibraryModel?.data?.totalQty == 0) {
                                    llNotQueueBookDetail.visibility = View.GONE
                                    llDonateBookDetail.visibility = View.VISIBLE
                                }
                            }
                        } else {
                            // Non-DRM books always offer Borrow; the button is disabled and greyed
                            // only while isPrivate is true.
                            llNotQueueBookDetail.visibility = View.VISIBLE
                            llDonateBookDetail.visibility = View.GONE
                            btnDonateBookDetail.visibility = View.GONE
                            btnBorrowBookDetail.text = getString(R.string.borrow)
                            if (isPrivate) {
                                btnBorrowBookDetail.isEnabled = false
                                btnBorrowBookDetail.setBackgroundResource(R.drawable.button_primary_inactive)
                            } else {
                                btnBorrowBookDetail.isEnabled = true
                                btnBorrowBookDetail.setBackgroundResource(R.drawable.ripple_rounded_blue)
                            }
                        }
                    }
                }
            }
            isBookDetailLoaded = true
        } else isBookDetailLoaded = false

        // Both run even when bookDetail is not loaded; configDonation() then does nothing because
        // the loaded flag is false.
        checkSender()
        configDonation()
    }

    /**
     * Single point that the borrow branches ask; it returns hasBorrow.
     */
    private fun hasBook() = hasBorrow

    private fun getBorrowResponse() {
        viewModelBookBorrow.response.observe(this) {
            when (it.code) {
                0 -> {
                    // A timeout may still have produced a loan, so the borrow status is checked
                    // again instead of showing an error.
                    if (it.response as String == "timeout") {
                        getCheckBorrowBook()
                    } else {
                        toast(this, it.response.toString())
                        binding.btnBorrowBookDetail.isEnabled = true
                        binding.btnBorrowBookDetail.text = getString(R.string.borrow)
                    }
                }

                1 -> {
                    binding.btnBorrowBookDetail.isEnabled = true
                    val data = it.response as BookBorrowModel

                    // Only the "SUCCESS" code counts. The new loan sets the epustaka, re-renders
                    // the button, updates the borrowed-books store off the main thread, reloads
                    // the detail and logs a BORROW action.
                    if (data.code == "SUCCESS") {
                        bookBorrow = data
                        eLibraryId = bookBorrow?.data?.epustakaId
                        hasBorrow = true
                        sendNotify("borrowTheBook", true)
                        checkBorrowStatus()

                        isBorrowHere = true
                        CoroutineScope(Dispatchers.IO).launch {
                            updateBorrowedBook(this@BookDetailAct)
                        }
                        getBookDetail()

                        PreferenceManager.getInstance().putString("qr_action_type", "BORROW")
                        inputActivityLog()
                    } else {
                        toast(this, data.message!!)
                        binding.btnBorrowBookDetail.text = getString(R.string.borrow)
                    }
                }

                -1 -> {
                    // True disables the button and shows "borrowing"; false only re-enables it and
                    // leaves the label to the result handling.
                    val etaCheckout = it.response as Boolean
                    if (etaCheckout) {
                        binding.btnBorrowBookDetail.isEnabled = false
                        binding.btnBorrowBookDetail.text = getString(R.string.borrowing)
                    } else binding.btnBorrowBookDetail.isEnabled = true
                }
            }
        }
    }

    private fun downloadFile() {
        // Same name extraction as in borrowBook(): DRM names end right after ".mdrm", other names
        // take everything after the last "/".
        val fileName = if (bookDetail.data.usingDrm!!) {
            "${
                bookBorrow?.data?.urlFile?.substring(
                    bookBorrow?.data?.urlFile!!.lastIndexOf(
                        "/"
                    ) + 1, bookBorrow?.data?.urlFile!!.lastIndexOf(".mdrm") + 5
                )
            }"


        } else {
            "${bookBorrow?.data?.urlFile?.substring(bookBorrow?.data?.urlFile!!.lastIndexOf("/") + 1)}"

        }

        var fileNameTemp = fileName

        // DRM books are stored locally as .zip; other books need a known extension
        if (bookDetail.data.usingDrm!!) {
            fileNameTemp = if (fileNameTemp.contains(".mdrm")) {
                fileNameTemp.replace(".mdrm", ".zip")
            } else {
                "$fileNameTemp..zip"
            }
        } else {
            // A non-DRM name without ".pdf" or ".epub" gets the book's extension added, e.g. "x1"
            // with fileExt "pdf" becomes "x1.pdf".
            if (!(fileName.contains(".pdf") || fileName.contains(".epub")))
                fileNameTemp += ".${bookDetail.data.fileExt}"

        }


        // If the file is already there the button is only updated; no service is started.
        if (!ContentAccess.getInstance()
                .isAlreadyDownloaded(fileNameTemp, getApplicationName(this))
        ) {

            // A DRM path that does not start with http is prefixed with AppConfig.storageUrl;
            // non-DRM URLs are passed on unchanged.
            var urlFile = if (bookDetail.data.usingDrm!!) {
                if (bookBorrow?.data?.urlFile!!.startsWith(
                        "http",
                        true
                    ) || bookBorrow?.data?.urlFile!!.startsWith
                        ("https", true)
                ) {
                    bookBorrow?.data?.urlFile?.substring(0)
                } else
                    AppConfig.storageUrl + bookBorrow?.data?.urlFile?.substring(0)

            } else {
                bookBorrow?.data?.urlFile
            }


            println("url-file : $urlFile")



            val intent = Intent()
            // DownloadServicesBook gets the URL, book id, DRM flag, extension and app folder name;
            // its progress returns through the listener set up in setNotify().
            intent.setClass(this, DownloadServicesBook::class.java)
            intent.putExtra("out", urlFile)
            intent.putExtra("id", bookBorrow?.data?.bookId)
            intent.putExtra("using_drm", bookDetail.data.usingDrm!!)
            intent.putExtra("ext", bookDetail.data.fileExt)
            intent.putExtra("app_name", getApplicationName(this))
            startService(intent)
            processDownload = true
        } else {
            updateBookAfterDownload()
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only this screen's request code is handled; a grant creates the app folders before
        // downloading, and a denial or empty result shows the failure toast.
        if (requestCode == requestWritePermission) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                FileUtils.getInstance().createDirectories(getApplicationName(this))
                downloadFile()
            } else
                toast(this, getString(R.string.download_failed))
        }
    }

    override fun onPause() {
        super.onPause()
        // Announces a running download with DownloadStatus(true) when the screen goes to the
        // background.
        if (processDownload)
            Notify.send(DownloadStatus(true))
    }

    override fun onDestroy() {
        // Disposing composite drops both Notify listeners; stopping DownloadServicesBook
        // afterwards ends any download started from this screen.
        composite.dispose()
        super.onDestroy()
        stopService(Intent(this, DownloadServicesBook::class.java))
    }


    private fun setNotify() {
        // Type 1 carries an OnProgressDownload shown as a percentage, e.g. 42 as "42%". Type 2
        // carries a status string: STARTED shows the overlay, COMPLETED hides it, updates the
        // button and reloads the detail and reviews, and any other status is treated as a failure.
        composite.add(
            Notify.listen(DownloadResponse::class.java, NotifyProvider(), {
                when (it?.type) {
                    1 -> {
                        val data = it.output as OnProgressDownload
                        binding.incVProgressDownload.tvDownloadProgress.text =
                            "${data.percent}%"

                    }
                    2 -> {
                        val status = it.output as String
                        if (status == "STARTED") {
                            binding.incVProgressDownload.flDownloadProgressContent.visibility =
                                View.VISIBLE
                        } else if (status == "COMPLETED") {
                            binding.incVProgressDownload.flDownloadProgressContent.visibility =
                                View.GONE
                            updateBookAfterDownload()
                            processDownload = false
                            getBookDetail()
                            getReviewRating()
                        } else {
                            binding.incVProgressDownload.flDownloadProgressContent.visibility =
                                View.GONE

                            processDownload = false

                            if (!isToastVisible) {
                                isToastVisible = true


                                // A connectionStatus of 1 picks the first message. Any other
                                // value, including the initial 0, picks the second.
                                if (connectionStatus == 1) {
                                    Toast.makeText(
                                        this,
                                        "Download gagal :(\nFile tidak ditemukan!",
                                        Toast.LENGTH_LONG
                                    ).show()
                                } else {
                                    Toast.makeText(
                                        this,
                                        "Download gagal :(\nCoba untuk periksa koneksi jaringan internet Anda!",
                                        Toast.LENGTH_LONG
                                    ).show()
                                }
                                Handler(Looper.getMainLooper()).postDelayed({
                                    isToastVisible = false
                                }, 3000)


                            }
                        }
                    }
                }
            }, {
                Log.e("Notify", it.message.toString())
            })
        )
    }


    private fun updateBookAfterDownload() {
        // Recomputes the stored name so the existence check matches downloadFile(): DRM names as
        // .zip, others as the last URL segment.
        val fileName = if (bookDetail.data.usingDrm!!) {
            "${
                bookBorrow?.data?.urlFile?.substring(
                    bookBorrow?.data?.urlFile!!.lastIndexOf(
                        "/"
                    ) + 1, bookBorrow?.data?.urlFile!!.lastIndexOf(".mdrm") + 5
                )
            }".replace(".mdrm", ".zip")


        } else {
            "${bookBorrow?.data?.urlFile?.substring(bookBorrow?.data?.urlFile!!.lastIndexOf("/") + 1)}"

        }
        // Nothing changes when the file is still missing; otherwise the button becomes an enabled
        // Read and the shelf entry is marked downloaded.
        if (ContentAccess.getInstance()
                .isAlreadyDownloaded(fileName, getApplicationName(this))
        ) {
            binding.btnBorrowBookDetail.text = getString(R.string.read)

            binding.btnBorrowBookDetail.isClickable = true
            binding.btnBorrowBookDetail.isEnabled = true
            binding.btnBorrowBookDetail.setBackgroundResource(R.drawable.ripple_rounded_green)
            binding.incVProgressDownload.flDownloadProgressContent.visibility =
                View.GONE
            binding.btnBorrowBookDetail.invalidate()

            CoroutineScope(Dispatchers.IO).launch {
                shelfViewModel.updateDownloadStatusInShelf(
                    bookDetail.data.id ?: bookId.toString(), true, keptBook()
                )
            }
        }
    }

    /** The book as the offline shelf opens it: with the loan's file and key. */
    private fun keptBook() = bookDetail.data.apply {
        // apply returns bookDetail.data itself, so the loan's file and key are written onto the
        // loaded detail as well as handed to the shelf.
        urlFile = bookBorrow?.data?.urlFile
        borrowKey = bookBorrow?.data?.borrowKey
    }

    private fun openBook() {
        // For DRM books the URL is cut right after ".mdrm", e.g. "x1.mdrm?sig=9" becomes
        // "x1.mdrm", and a relative path gets AppConfig.storageUrl in front. Non-DRM URLs are used
        // as they are.
        val urlAddress = if (bookDetail.data.usingDrm!!){
            if (bookBorrow?.data?.urlFile!!.startsWith("http", true) || bookBorrow?.data?.urlFile!!.startsWith("http", true)){
                bookBorrow?.data?.urlFile?.substring(0, bookBorrow?.data?.urlFile!!.lastIndexOf(".mdrm")+5)
            }else{
                AppConfig.storageUrl+bookBorrow?.data?.urlFile?.substring(0, bookBorrow?.data?.urlFile!!.lastIndexOf(".mdrm")+5)
            }
        }else{
            bookBorrow?.data?.urlFile
        }
        // With donors known the book opens through DonaturListAct, whose OK result reloads the
        // donor list; otherwise GlobalApp opens it directly with the loan key, page and durations.
        if (bookDonorModel!=null){
            startForActivityResultDonor.launch(
                Intent(this, DonaturListAct::class.java).putExtra("book_id", bookId)
                    .putExtra("epustaka_id", eLibraryId).putExtra("book_donatur", bookDonorModel!!)
                    .putExtra("book_detail", bookDetail)
                    .putExtra("borrow_key", bookBorrow?.data?.borrowKey)
                    .putExtra("url_file", urlAddress)
                    .putExtra("book_model", bookDetail.data)
                    .putExtra("page_resource", pageResourceMaterial)
                    .putExtra("list_duration_read", listReadDuration)
            )
        }else{
            GlobalApp.instance?.openBook(
                bookDetail.data.id!!,
                bookDetail.data.fileExt!!,
                bookDetail.data.epustakaId?:eLibraryId.toString(),
                PreferenceManager.instance.getString("user_id", "")!!,
                bookBorrow?.data?.borrowKey.toString(),
                urlAddress.toString(),
                bookDetail.data.usingDrm!!,
                bookDetail.data,
                pageResourceMaterial,
                listReadDuration,
                false
            )
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refresh() {

        // Empties the shown reviews before the rating result reloads them.
        listReview.clear()
        adapterReviewBook.notifyDataSetChanged()
    }

    //Deklarasi variable untuk sembuyikan tombol Edit Review atau Review kalau usernya sudah review, ato untuk menampilkan tombol Edit Review kalau usernya sudah review, ato untuk menampilkan tombol Review
    private fun checkSender() {
        // Scans the loaded reviews for one whose sender is the current user. A reviewer gets the
        // edit button (action 7, with the existing review); a reader or borrower without a review
        // gets the write button (action 6). Both relaunch through startForActivityResultRating.
        val userId = PreferenceManager.instance.getString("user_id", "")
        if (!listReview.isNullOrEmpty()) {
            listReview.forEach {
                if (it.sender.id == userId) {
                    userHasReview = true
                }
            }
        }
        if (userHasReview) {
            binding.flReviewBookDetail.visibility = View.VISIBLE
            binding.btEditReviewBookDetail.visibility = View.VISIBLE
            binding.btReviewBookDetail.visibility = View.GONE
            binding.btEditReviewBookDetail.setOnClickListener {
                PreferenceManager.instance.putString("qr_action_type", "REVIEW")
                inputActivityLog()
                val intent = Intent(this@BookDetailAct, DetailReviewAct::class.java)
                intent.putExtra("book", bookDetail)
                intent.putExtra("review", ratingReviewModel)
                intent.putExtra("action", 7)
                startForActivityResultRating.launch(intent)
            }
        } else if (hasRead || (hasBorrow && !userHasReview)) {
            binding.flReviewBookDetail.visibility = View.VISIBLE
            binding.btReviewBookDetail.visibility = View.VISIBLE
            binding.btEditReviewBookDetail.visibility = View.GONE
            binding.btReviewBookDetail.setOnClickListener {
                PreferenceManager.instance.putString("qr_action_type", "REVIEW")
                inputActivityLog()
                val intent = Intent(this@BookDetailAct, DetailReviewAct::class.java)
                intent.putExtra("book", bookDetail)
                intent.putExtra("action", 6)
                startForActivityResultRating.launch(intent)
            }
        }
    }

    //Implementasi Listener Connection
    override fun onStart() {
        super.onStart()
        // Network callbacks are received only while the screen is started, so connectionStatus
        // keeps its last value in the background.
        provider.addListener(this)
    }

    override fun onStop() {
        super.onStop()
        provider.removeListener(this)
    }

    // Setup DLS bar and toolbar
    private fun initView() {
        // Builds the DLS bar and toolbar from the mdls binding captured in setLayout().
        setupDLSBar(activity, layoutMdlsBinding, dlsViewModel)
        updateDLSToolbar(activity, layoutMdlsBinding)
    }

    private fun setupViewModel() {
        // Both temp view models use AndroidViewModelFactory with the application and must exist
        // before the upload steps inside validateLogin.
        tempBookmarksViewModel = ViewModelProvider(
            this, ViewModelProvider.AndroidViewModelFactory(application)
        ).get(TempBookmarksViewModel::class.java)

        tempHighlightViewModel = ViewModelProvider(
            this, ViewModelProvider.AndroidViewModelFactory(application)
        ).get(TempHighlightViewModel::class.java)
    }

    private fun getResponse() {
        dlsViewModel.responseDLS.observe(this) {
            // The stored DLS password is cleared on every DLS response, before any of the codes is
            // handled.
            PreferenceManager.getInstance().putString("dls_password", "")
            when (it.code) {
                // check email
                66 -> handleCheckEmail(
                    activity,
                    layoutMdlsBinding,
                    dlsViewModel,
                    it.response as CheckEmailModel
                )
                // login switch
                55 -> handleLoginSwitch(
                    activity,
                    it.response as LoginSwitchModel
                )
                -2, 0 -> rollbackMode(
                    activity,
                    layoutMdlsBinding,
                    it.response as String
                )

                // email still needs confirmation
                201 -> {
                    activity.toast("Please confirm your email.")
                    // An unconfirmed email signs out of Google, resets the API host to
                    // AppConfig.baseUrl and restarts from IntroAct in a cleared task.
                    GlobalApp.instance?.googleSignOut()
                    PreferenceManager.getInstance().putString("base_url_host", AppConfig.baseUrl)
                    startActivity(Intent(this, IntroAct::class.java).run {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    })
                }
                else -> {}
            }
        }

        dlsViewModel.connResponse.observe(this) {
            // Stores the reported connection state globally and lets the shared DLS helper react
            // on the UI thread.
            GlobalApp.connectionStatus = it!!
            runOnUiThread { observeConnectionLiveData(activity) }
        }

        qrScanGraphViewModel.response.observe(this) {
            when (it.code) {
                0 -> if (it.response is String) {
                    (it.response as String).apply {
                        // Any error containing "401" ends the session view: this screen finishes
                        // and IntroAct starts in a cleared task; other errors are toasted and
                        // logged.
                        if (this.contains("401")) {
                            toast(this@BookDetailAct.getString(R.string.message_user_not_logged_in))
                            finish()
                            this@BookDetailAct.startActivity(
                                Intent(
                                    this@BookDetailAct,
                                    IntroAct::class.java
                                ).run {
                                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                })
                        } else {
                            toast(this)
                            log("Err", this)
                        }
                    }
                }
            }
        }

        epustakaGraphViewModel.response.observe(this) {
            when (it.code) {
                // epustaka status of the user
                13 -> {
                    (it.response as ApolloResponse<*>).apply {
                        data.let { data ->
                            (data as GetEpustakaStatusByUserQuery.Data)
                                .apply {
                                    // Only the first epustaka of the result is used. An isprivate
                                    // value other than 1 continues to progress. A private one
                                    // continues only when the first membership has status 1, e.g.
                                    // status 2 or no membership shows "not available" and leaves;
                                    // an empty result leaves as well.
                                    if (data.allEpustakaMccpList.data.isNotEmpty()) {
                                        val listMemberships =
                                            data.allEpustakaMccpList.data[0].memberships_mccp_epustaka_id_list.data
                                        val isPrivate =
                                            data.allEpustakaMccpList.data[0].epustaka_isprivate
                                        if (isPrivate != 1) {
                                            getBookReadingProgress()
                                        } else {
                                            if (listMemberships.isEmpty()) {
                                                this@BookDetailAct.toast(getString(R.string.label_book_not_available))
                                                exitFromActivity()
                                            } else {
                                                val status =
                                                    listMemberships[0].status_membership
                                                if (status != 1) {
                                                    this@BookDetailAct.toast(getString(R.string.label_book_not_available))
                                                    exitFromActivity()
                                                } else {
                                                    getBookReadingProgress()
                                                }
                                            }
                                        }
                                    } else {
                                        this@BookDetailAct.toast(getString(R.string.label_book_not_available))
                                        exitFromActivity()
                                    }
                                }
                        }
                    }
                }
                // error
                0 -> {
                    val error = it.response as String
                    // "401" goes back to IntroAct, "404" leaves the screen as unavailable, and any
                    // other error is toasted and logged.
                    if (error.contains("401")) {
                        toast(this@BookDetailAct.getString(R.string.message_user_not_logged_in))
                        finish()
                        this@BookDetailAct.startActivity(
                            Intent(
                                this@BookDetailAct,
                                IntroAct::class.java
                            ).run {
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            })
                    } else if (error.contains("404")) {
                        this@BookDetailAct.toast(getString(R.string.label_book_not_available))
                        exitFromActivity()
                    } else {
                        toast(error)
                        log("Err", error)
                    }
                }

                // loading
                -1 -> {
                    // Only true shows the spinner; false is ignored here, and loadingDone() runs
                    // from the reviews response.
                    if (it.response as Boolean) {
                        this@BookDetailAct.loading()
                    }
                }
            }
        }

        bookGraphViewModel.response.observe(this) {
            when (it.code) {
                // reading progress
                14 -> {
                    (it.response as ApolloResponse<*>).apply {
                        if (data != null) {
                            val data =
                                this.data as GetBookReadingProgressQuery.Data
                            if (data.allBookReadingProgressList.data.isNotEmpty()) {
                                // PDF progress of the first entry goes into the local reading
                                // table; any other format stores its EPUB locator in the last-read
                                // file the reader uses.
                                if (data.allBookReadingProgressList.data[0].book_id_data.catalog_file_ext == "pdf") {
                                    BookReadingTable(
                                        userId = data.allBookReadingProgressList.data[0].user_id.toString(),
                                        bookId = data.allBookReadingProgressList.data[0].book_id.toString(),
                                        title = data.allBookReadingProgressList.data[0].book_id_data.catalog_title,
                                        lastPage = data.allBookReadingProgressList.data[0].last_page,
                                        totalPage = data.allBookReadingProgressList.data[0].total_page
                                    ).also {
                                        bookReadingViewModel.insert(
                                            it
                                        )
                                    }
                                } else {
                                    storeFileJson(
                                        EpubAct.EPUB_LAST_READ_FILE_NAME,
                                        data.allBookReadingProgressList.data[0].epub_read_locator.toString()
                                    )
                                }
                            }
                        }
                        // Runs after every code 14 response, with or without data, and starts
                        // loading the rest of the screen.
                        init()
                    }
                }
                // reading durations
                19 -> {
                    (it.response as ApolloResponse<*>).apply {
                        if (data != null) {
                            val data =
                                this.data as GetBookReadingDurationsQuery.Data
                            val listDataPage = data.allBookReadingDurationsList.data

                            val listPage = listDataPage.map { item ->
                                BookReadDurationModel(
                                    item.book_id.toString(),
                                    item.user_id.toString(),
                                    item.page,
                                    item.duration
                                )
                            }

                            // Durations are added to what the list already holds, not replacing
                            // it.
                            listReadDuration.addAll(listPage)
                            Log.d("onDataDuration", "getResponse: $listReadDuration")
                        }
                    }
                }
                // error
                0 -> {
                    val error = it.response as String
                    // A non-401 failure is only logged; init() is only reached from code 14, so
                    // this branch loads nothing further.
                    if (error.contains("401")) {
                        toast(this@BookDetailAct.getString(R.string.message_user_not_logged_in))
                        finish()
                        this@BookDetailAct.startActivity(
                            Intent(
                                this@BookDetailAct,
                                IntroAct::class.java
                            ).run {
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            })
                    } else {
                        log("Err", error)
                    }
                }

                // loading
                -1 -> {
                    if (it.response as Boolean) {
                        this@BookDetailAct.loading()
                    }
                }
            }
        }

        viewModel.response.observe(this) {
            when (it.code) {
                // downloaded book deleted
                15 -> {
                    // Answer to the bookmark upload sent with code 15: the uploaded local rows for
                    // this book and user are deleted.
                    val idData = bookId ?: book.id
                    val userId =
                        PreferenceManager.getInstance().getString("user_id", "")
                    tempBookmarksViewModel.deleteTempBookmarksById(
                        idData.toString(), userId.toString()
                    )
                }
                // uploaded highlights: dropped locally as the bookmarks above
                16 -> {
                    // Answer to the highlight upload sent with code 16; the local highlight rows
                    // for this book and user are deleted the same way.
                    val userId = PreferenceManager.getInstance().getString("user_id", "")
                    tempHighlightViewModel.deleteTempHighlightById((bookId ?: book.id).toString(), userId.toString())
                }
            }
        }
    }

}
