/*
 * Supplies ViewModel objects to a ViewModelProvider for the screen models listed here. One factory
 * is kept per process through getInstance, and callers pass it to a provider, which calls create
 * with the class it needs. create walks a fixed list of classes. For a match it returns the value
 * read from that class's delegated property, except MediaLocalViewModel, which it builds directly
 * from the application context; any class it does not list makes it throw. The provider, not this
 * factory, decides whether create is called again or an earlier result is reused from its store.
 */
package mam.reader.ilibrary.viewmodelfactory

import android.app.Application
import androidx.lifecycle.ViewModel
import com.zalvivio.core.app.MocoApp
import androidx.lifecycle.ViewModelProvider
import mam.reader.ilibrary.auth.viewmodel.AuthViewModel
import mam.reader.ilibrary.book.viewmodel.BookBorrowViewModel
import mam.reader.ilibrary.book.viewmodel.BookGraphViewModel
import mam.reader.ilibrary.book.viewmodel.BookViewModel
import mam.reader.ilibrary.dls.viewmodel.DLSViewModel
import mam.reader.ilibrary.donation.donation_box.viewmodel.DonationBoxViewModel
import mam.reader.ilibrary.donation.donation_payment.viewmodel.DonationPaymentSummaryViewModel
import mam.reader.ilibrary.donation.donation_program.viewmodel.DonationProgramViewModel
import mam.reader.ilibrary.donation.donatur_list.viewmodel.BookDonaturViewModel
import mam.reader.ilibrary.epustaka.viewmodel.EPustakaViewModel
import mam.reader.ilibrary.epustaka.viewmodel.EpustakaGraphViewModel
import mam.reader.ilibrary.filter.viewmodel.FilterGraphViewModel
import mam.reader.ilibrary.filter.viewmodel.FilterViewModel
import mam.reader.ilibrary.landing.eresources.EResourcesViewModel
import mam.reader.ilibrary.landing.viewmodel.CommentViewModel
import mam.reader.ilibrary.landing.viewmodel.LandingGraphViewModel
import mam.reader.ilibrary.landing.viewmodel.LandingViewModel
import mam.reader.ilibrary.landing.viewmodel.QrCheckStatusViewModel
import mam.reader.ilibrary.landing.viewmodel.QrScanGraphViewModel
import mam.reader.ilibrary.landing.viewmodel.TryOutViewModel
import mam.reader.ilibrary.localdb.viewmodel.MediaLocalViewModel
import mam.reader.ilibrary.news.viewmodel.NewsGraphViewModel
import mam.reader.ilibrary.notification.viewmodel.NotificationViewModel
import mam.reader.ilibrary.profile.viewmodel.JoinToSchoolViewModel
import mam.reader.ilibrary.profile.viewmodel.ProfileGraphViewModel
import mam.reader.ilibrary.profile.viewmodel.ProfileViewModel
import mam.reader.ilibrary.profile.viewmodel.UserFollowViewModel
import mam.reader.ilibrary.quickresponse.QuickResponseViewModel
import mam.reader.ilibrary.recommendation.viewmodel.RecommendationViewModel
import mam.reader.ilibrary.reporting.ReportingViewModel
import mam.reader.ilibrary.search.viewmodel.SearchViewModel
import mam.reader.ilibrary.shelf.viewmodel.ShelfViewModel
import mam.reader.ilibrary.splashscreen.viewmodel.ProvisioningViewModel
import mam.reader.ilibrary.timeline.viewmodel.TimeLineViewModel
import mam.reader.ilibrary.uploadviewmodel.UploadFileViewModel

/**
 * Extends NewInstanceFactory but overrides create completely, so the parent's reflective
 * no-argument construction is never reached. A class missing from create's list fails instead of
 * being built by reflection.
 */
class ViewModelFactory : ViewModelProvider.NewInstanceFactory() {

    companion object {
        /**
         * Marked volatile so that a factory assigned under the lock in getInstance is seen by
         * threads that read this field on the unlocked fast path.
         */
        @Volatile private var instance: ViewModelFactory? = null

        /**
         * Double-checked locking: the first read skips the lock once the factory exists. Inside
         * synchronized on the companion the field is read again, so two threads that both saw null
         * still create only one factory, and the later thread gets the earlier one's object.
         */
        fun getInstance(): ViewModelFactory =
            instance ?: synchronized(this){
                // also stores the new factory before it is returned, so every later call takes the
                // unlocked first check and never enters synchronized again.
                instance ?: ViewModelFactory().also { instance = it }
            }
    }

    /**
     * Each delegate (this package's inject) builds a new ViewModel from its Koin definition on
     * every read. The asking screen's ViewModelProvider keeps it in that screen's ViewModelStore,
     * so each screen has its own instance until it is finished and the store clears it with its
     * viewModelScope. One instance shared by every screen would be cleared, its scope cancelled,
     * as soon as any one of them ended.
     */
    private val bookViewModel: BookViewModel by inject(BookViewModel::class.java)
    private val donationBoxViewModel: DonationBoxViewModel by inject(DonationBoxViewModel::class.java)
    private val donationPaymentSummaryViewModel: DonationPaymentSummaryViewModel by inject(
        DonationPaymentSummaryViewModel::class.java)
    private val donationProgramViewModel: DonationProgramViewModel by inject(DonationProgramViewModel::class.java)
    private val eLibraryViewModel: EPustakaViewModel by inject(EPustakaViewModel::class.java)
    private val filterViewModel: FilterViewModel by inject(FilterViewModel::class.java)
    private val filterGraphViewModel: FilterGraphViewModel by inject(FilterGraphViewModel::class.java)
    private val landingViewModel: LandingViewModel by inject(LandingViewModel::class.java)
    private val joinToSchoolViewModel: JoinToSchoolViewModel by inject(JoinToSchoolViewModel::class.java)
    private val notificationViewModel: NotificationViewModel by inject(NotificationViewModel::class.java)
    private val commentViewModel: CommentViewModel by inject(CommentViewModel::class.java)
    private val profileViewModel: ProfileViewModel by inject(ProfileViewModel::class.java)
    private val userFollowViewModel: UserFollowViewModel by inject(UserFollowViewModel::class.java)
    private val recommendationViewModel: RecommendationViewModel by inject(RecommendationViewModel::class.java)
    private val searchViewModel: SearchViewModel by inject(SearchViewModel::class.java)
    private val authViewModel: AuthViewModel by inject(AuthViewModel::class.java)
    private val timeLineViewModel: TimeLineViewModel by inject(TimeLineViewModel::class.java)
    private val provisioningViewModel: ProvisioningViewModel by inject(ProvisioningViewModel::class.java)
    private val shelfViewModel: ShelfViewModel by inject(ShelfViewModel::class.java)
    private val bookBorrowViewModel: BookBorrowViewModel by inject(BookBorrowViewModel::class.java)
    private val uploadFileFileViewModel: UploadFileViewModel by inject(UploadFileViewModel::class.java)
    private val bookDonorViewModel: BookDonaturViewModel by inject(BookDonaturViewModel::class.java)
    private val tryOutViewModel: TryOutViewModel by inject(TryOutViewModel::class.java)

    /**
     * These follow the same pattern as the properties above. Each delegate's getValue runs only
     * when create reaches the branch that reads that property, so a class that is never requested
     * never has its delegate read.
     */
    private val profileGraphViewModel: ProfileGraphViewModel by inject(ProfileGraphViewModel::class.java)
    private val landingGraphViewModel: LandingGraphViewModel by inject(LandingGraphViewModel::class.java)
    private val newsGraphViewModel: NewsGraphViewModel by inject(NewsGraphViewModel::class.java)
    private val dlsViewModel: DLSViewModel by inject(DLSViewModel::class.java)
    private val qrScanGraphViewModel: QrScanGraphViewModel by inject(QrScanGraphViewModel::class.java)
    private val qrCheckStatusViewModel: QrCheckStatusViewModel by inject(QrCheckStatusViewModel::class.java)
    private val epustakaGraphViewModel: EpustakaGraphViewModel by inject(EpustakaGraphViewModel::class.java)
    private val bookGraphViewModel: BookGraphViewModel by inject(BookGraphViewModel::class.java)
    private val reportingViewModel: ReportingViewModel by inject(ReportingViewModel::class.java)
    private val quickResponseViewModel: QuickResponseViewModel by inject(QuickResponseViewModel::class.java)
    private val eResourceViewModel: EResourcesViewModel by inject(EResourcesViewModel::class.java)

    /**
     * The casts to T are unchecked because T is erased at runtime. A wrong object would not fail
     * at the cast here but where the caller first uses the result as its own type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
        modelClass.isAssignableFrom(BookBorrowViewModel::class.java) ->
            bookBorrowViewModel as T
        modelClass.isAssignableFrom(BookViewModel::class.java) ->
            bookViewModel as T
        modelClass.isAssignableFrom(DonationBoxViewModel::class.java) ->
            donationBoxViewModel as T
        modelClass.isAssignableFrom(DonationPaymentSummaryViewModel::class.java) ->
            donationPaymentSummaryViewModel as T
        modelClass.isAssignableFrom(DonationProgramViewModel::class.java) ->
            donationProgramViewModel as T
        modelClass.isAssignableFrom(EPustakaViewModel::class.java) ->
            eLibraryViewModel as T
        modelClass.isAssignableFrom(FilterViewModel::class.java) ->
            filterViewModel as T
        modelClass.isAssignableFrom(FilterGraphViewModel::class.java) ->
            filterGraphViewModel as T
        modelClass.isAssignableFrom(CommentViewModel::class.java) ->
            commentViewModel as T
        modelClass.isAssignableFrom(LandingViewModel::class.java) ->
            landingViewModel as T
        modelClass.isAssignableFrom(NotificationViewModel::class.java) ->
            notificationViewModel as T
        modelClass.isAssignableFrom(JoinToSchoolViewModel::class.java) ->
            joinToSchoolViewModel as T
        modelClass.isAssignableFrom(ProfileViewModel::class.java) ->
            profileViewModel as T
        modelClass.isAssignableFrom(UserFollowViewModel::class.java) ->
            userFollowViewModel as T
        modelClass.isAssignableFrom(RecommendationViewModel::class.java) ->
            recommendationViewModel as T
        modelClass.isAssignableFrom(SearchViewModel::class.java) ->
            searchViewModel as T
        modelClass.isAssignableFrom(ShelfViewModel::class.java) ->
            shelfViewModel as T
        modelClass.isAssignableFrom(ProvisioningViewModel::class.java) ->
            provisioningViewModel as T
        modelClass.isAssignableFrom(TimeLineViewModel::class.java) ->
            timeLineViewModel as T
        modelClass.isAssignableFrom(AuthViewModel::class.java) ->
            authViewModel as T
        modelClass.isAssignableFrom(UploadFileViewModel::class.java) ->
            uploadFileFileViewModel as T
        modelClass.isAssignableFrom(BookDonaturViewModel::class.java) ->
            bookDonorViewModel as T
        modelClass.isAssignableFrom(TryOutViewModel::class.java) ->
            tryOutViewModel as T
        modelClass.isAssignableFrom(ProfileGraphViewModel::class.java) ->
            profileGraphViewModel as T
        modelClass.isAssignableFrom(LandingGraphViewModel::class.java) ->
            landingGraphViewModel as T
        modelClass.isAssignableFrom(NewsGraphViewModel::class.java) ->
            newsGraphViewModel as T
        modelClass.isAssignableFrom(DLSViewModel::class.java) ->
            dlsViewModel as T
        modelClass.isAssignableFrom(QrScanGraphViewModel::class.java) ->
            qrScanGraphViewModel as T
        modelClass.isAssignableFrom(QrCheckStatusViewModel::class.java) ->
            qrCheckStatusViewModel as T
        modelClass.isAssignableFrom(EpustakaGraphViewModel::class.java) ->
            epustakaGraphViewModel as T
        modelClass.isAssignableFrom(BookGraphViewModel::class.java) ->
            bookGraphViewModel as T
        modelClass.isAssignableFrom(ReportingViewModel::class.java) ->
            reportingViewModel as T
        modelClass.isAssignableFrom(QuickResponseViewModel::class.java) ->
            quickResponseViewModel as T
        modelClass.isAssignableFrom(EResourcesViewModel::class.java) ->
            eResourceViewModel as T
        // This is the only class built here rather than read from a delegate: each call constructs
        // a new MediaLocalViewModel from MocoApp.appContext, and the cast throws if that context
        // is not an Application. Any class not listed falls to the else branch, which throws a
        // plain Throwable rather than an Exception. Catch blocks typed for Exception or
        // IllegalArgumentException therefore do not stop it, and it propagates out of
        // ViewModelProvider.get to the caller.
        modelClass.isAssignableFrom(MediaLocalViewModel::class.java) ->
            MediaLocalViewModel(MocoApp.appContext as Application) as T
        else -> throw Throwable("Unknown ViewModel class: ${modelClass.name}")
    }
}
