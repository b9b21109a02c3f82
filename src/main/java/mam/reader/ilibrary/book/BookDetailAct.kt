package mam.reader.ilibrary.book

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zalvivio.core.utils.getBookSize
import com.zalvivio.core.utils.connectivity.base.ConnectivityProvider
import com.zalvivio.core.view.BaseBindingActivity
import com.zalvivio.ilibrarycore.model.BookBorrowModel
import com.zalvivio.ilibrarycore.model.BookDetailModel
import com.zalvivio.ilibrarycore.model.BookModel
import com.zalvivio.ilibrarycore.model.BookReadDurationModel
import com.zalvivio.ilibrarycore.model.EpustakaModel
import com.zalvivio.ilibrarycore.model.RatingReviewModel
import com.zalvivio.ilibrarycore.model.UserFollowListModel
import io.reactivex.disposables.CompositeDisposable
import java.util.ArrayList
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.book.adapter.BookDetailReviewAdapter
import mam.reader.ilibrary.book.adapter.BookRelationsAdapter
import mam.reader.ilibrary.book.viewmodel.BookBorrowViewModel
import mam.reader.ilibrary.book.viewmodel.BookGraphViewModel
import mam.reader.ilibrary.book.viewmodel.BookViewModel
import mam.reader.ilibrary.databinding.ActivityBookDetailBinding
import mam.reader.ilibrary.databinding.LayoutMdlsBinding
import mam.reader.ilibrary.dialog.BottomSheetFragment
import mam.reader.ilibrary.dialog.BottomSheetWithLogo
import mam.reader.ilibrary.dls.viewmodel.DLSViewModel
import mam.reader.ilibrary.donation.donatur_list.viewmodel.BookDonaturViewModel
import mam.reader.ilibrary.epustaka.viewmodel.EpustakaGraphViewModel
import mam.reader.ilibrary.interfaces.OnClickListener
import mam.reader.ilibrary.landing.viewmodel.QrScanGraphViewModel
import mam.reader.ilibrary.localdb.viewmodel.BookReadingViewModel
import mam.reader.ilibrary.localdb.viewmodel.TempBookmarksViewModel
import mam.reader.ilibrary.localdb.viewmodel.TempHighlightViewModel
import mam.reader.ilibrary.notification.viewmodel.NotificationViewModel
import mam.reader.ilibrary.shelf.viewmodel.ShelfViewModel

class BookDetailAct : BaseBindingActivity(), OnClickListener, ConnectivityProvider.ConnectivityStateListener {
    private var activity: BaseBindingActivity? = null
    private lateinit var adapterBookRelationsAdapter: BookRelationsAdapter
    private lateinit var adapterReviewBook: BookDetailReviewAdapter
    private var book: BookModel? = null
    internal var bookBorrow: BookBorrowModel? = null
    private var bookDonorModel: UserFollowListModel? = null
    internal var bookId: String? = null
    private var bottomSheet: BottomSheetFragment? = null
    private var buttonDialogCloseAction: String? = null
    private var buttonDialogTitleAction: String? = null
    private var connBottomSheet: BottomSheetFragment? = null
    private var dialogCheckBorrowIsShow: Boolean = false
    internal var eLibraryId: String? = null
    private var eLibraryIdCheckBorrow: String? = null
    private var eLibraryModel: EpustakaModel? = null
    private var epustakaCollectionId: String? = null
    private var fromActionBorrow: Boolean = false
    private var fromActionView: Boolean = false
    private var fromActionViewWithEpustaka: Boolean = false
    private var fromEpustakaDetail: Boolean = false
    private var fromLinkFeed: Boolean = false
    private var hasBorrow: Boolean = false
    private var hasRead: Boolean = false
    private var isBorrowHere: Boolean = false
    private var isConnectionDialogShow: Boolean = false
    private var isConnectionFailConfirmed: Boolean = false
    private var isFromPushNotification: Boolean = false
    private var isPrivate: Boolean = false
    private var isToastVisible: Boolean = false
    private var locationInfo: String? = null
    private var notificationId: String? = null
    private var pageResourceMaterial: Int = 0
    private var pathActionView: Int = 0
    private var processDownload: Boolean = false
    private var qrStatus: Boolean = false
    private var ratingReviewModel: RatingReviewModel? = null
    private var schoolId: String? = null
    private lateinit var tempBookmarksViewModel: TempBookmarksViewModel
    private lateinit var tempHighlightViewModel: TempHighlightViewModel
    private var userHasReview: Boolean = false
    private var listReadDuration: ArrayList<BookReadDurationModel> = ArrayList()
    private var listItems: ArrayList<BookModel> = ArrayList()
    private var listReview: ArrayList<RatingReviewModel.Data> = ArrayList()

    /**
     * NewInstanceFactory needs a no-argument constructor. bookReadingViewModel uses
     * AndroidViewModelFactory instead, which passes the application.
     */
    private val viewModel: BookViewModel by viewModels { ViewModelProvider.NewInstanceFactory() }
    private val viewModelBookBorrow: BookBorrowViewModel by viewModels { ViewModelProvider.NewInstanceFactory() }
    private val epustakaGraphViewModel: EpustakaGraphViewModel by viewModels { ViewModelProvider.NewInstanceFactory() }
    private val bookGraphViewModel: BookGraphViewModel by viewModels { ViewModelProvider.NewInstanceFactory() }
    private val bookReadingViewModel: BookReadingViewModel by viewModels {
        ViewModelProvider.AndroidViewModelFactory(
            application
        )
    }
    internal val shelfViewModel: ShelfViewModel by viewModels { ViewModelProvider.NewInstanceFactory() }
    private var connectionStatus: Int = 2
    /**
     * Built from applicationContext, so the provider does not keep a reference to this activity.
     */
    private val provider: ConnectivityProvider by lazy {
        ConnectivityProvider.createProvider(applicationContext)
    }
    private val marginSize: Int = 16
    private var requestWritePermission: Int = 1
    private var lastPage: Int = -1

    private val bookDonorViewModel: BookDonaturViewModel by viewModels { ViewModelProvider.NewInstanceFactory() }
    private val binding: ActivityBookDetailBinding by viewBinding(CreateMethod.INFLATE)
    private val dlsViewModel: DLSViewModel by viewModels { ViewModelProvider.NewInstanceFactory() }
    private val qrScanGraphViewModel: QrScanGraphViewModel by viewModels { ViewModelProvider.NewInstanceFactory() }

    private var layoutMdlsBinding: LayoutMdlsBinding? = null
    private val notificationViewModel: NotificationViewModel by viewModels { ViewModelProvider.NewInstanceFactory() }

    // Reloads the detail and reviews after the rating screen reports a change
    private var startForActivityResultRating: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Any result other than RESULT_OK leaves the screen as it is.
                refresh()
                getBookDetail()
                getReviewRating()
            }
        }

    // Reloads the donor list after a donation was made
    private var startForActivityResultDonor: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // A null bookId is passed as the text "null", because toString on a nullable value
                // does not throw.
                bookDonorViewModel.getBookDonaturList(11, bookId.toString(), 10, 0)
            }
        }

    private var composite: CompositeDisposable = CompositeDisposable()

    private var contentType: String? = null


    private var isBookDetailLoaded: Boolean = false

    // Donation is offered for paid DRM books; the donate banner shows when the e-library has no copies at all
    private fun configDonation() {
        // bookDetail is lateinit, so reading it before the detail has loaded would throw. This
        // flag keeps the method a no-op until then.
        if (isBookDetailLoaded) {
            val donationFeature = resources.getBoolean(R.bool.donation_feature)

            if (donationFeature) {
                // A null usingDrm counts as false. For non-DRM books or a price of 0, both views
                // keep their current visibility.
                if (bookDetail.data.usingDrm == true) {
                    if (bookDetail.data.price != 0) {
                        binding.btnDonateBookDetail.visibility = View.VISIBLE
                        // A visible queue layout always hides the donate banner. Otherwise the
                        // banner is shown only when both quantities are exactly 0. A null
                        // eLibraryModel never matches, so the banner is left unchanged.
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
     * These are static, so every instance of this screen shares them. Opening another book detail
     * overwrites the values.
     */
    companion object {
        var JUDUL_BUKU: String? = null
        var TAHUN_PUBLISH: String? = null
        var NAMA_PENERBIT: String? = null
        var EISBN: String? = null
        var PENULIS: String? = null
    }

    internal var bottomSheetWithLogo: BottomSheetWithLogo? = null

    override fun setLayout(): View {
        // Accessing binding inflates the layout on first use, so the nested binding has to be
        // taken from it before the root is returned.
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

        // Extras must be read first, because the calls that follow use bookId, eLibraryId and
        // notificationId.
        initExtras()
        setupViewModel()
        initNotify()

        // The block reads notificationId and eLibraryId, so it depends on initExtras having
        // already run.
        validateLogin {
            if (notificationId != null) {
                updateIsReadNotification()
            }

            fromActionView()
            getResponse()
            validateTempBookmarksIsAvailable()
            validateTempHighlightIsAvailable()
            getData()
        }


    }

    /**
     * Without an e-library id (null, empty or whitespace), local reading progress and duration
     * history are loaded. With one, the e-library detail is fetched.
     */
    private fun getData() {
        if (eLibraryId.isNullOrBlank()) {
            getBookReadingProgress()
            getBookReadingDuartionsHistory()
        } else
            getEpustakaDetail()
    }

    internal lateinit var bookDetail: BookDetailModel
    private fun init() {
        setupRecyclerQuiz()
        getBookDetail()
        getBookDonorList()
        // Only a non-null eLibraryId counts here, so a blank id still skips the e-library list. In
        // contrast, getData treats a blank id as absent.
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
}
