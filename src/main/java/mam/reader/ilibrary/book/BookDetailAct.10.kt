package mam.reader.ilibrary.book

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import com.zalvivio.core.preference.PreferenceManager
import com.zalvivio.core.utils.connectivity.base.ConnectivityProvider
import com.zalvivio.core.view.BaseBindingActivity
import com.zalvivio.ilibrarycore.model.BookBorrowModel
import com.zalvivio.ilibrarycore.model.BookDetailModel
import com.zalvivio.ilibrarycore.model.BookReadDurationModel
import com.zalvivio.ilibrarycore.model.RatingReviewModel
import com.zalvivio.ilibrarycore.model.UserFollowListModel
import mam.reader.ilibrary.AppConfig
import mam.reader.ilibrary.GlobalApp
import mam.reader.ilibrary.book.adapter.BookDetailReviewAdapter
import mam.reader.ilibrary.databinding.LayoutMdlsBinding
import mam.reader.ilibrary.dls.setupDLSBar
import mam.reader.ilibrary.dls.updateDLSToolbar
import mam.reader.ilibrary.donation.donatur_list.DonaturListAct
import mam.reader.ilibrary.interfaces.OnClickListener
import mam.reader.ilibrary.localdb.viewmodel.TempBookmarksViewModel
import mam.reader.ilibrary.localdb.viewmodel.TempHighlightViewModel
import mam.reader.ilibrary.shelf.more.DetailReviewAct

class BookDetailAct : BaseBindingActivity(),
    ConnectivityProvider.ConnectivityStateListener,
    OnClickListener {

    //Section Book Detail
    private lateinit var layoutMdlsBinding: LayoutMdlsBinding
    private lateinit var bookDetail : BookDetailModel
    private var bookDonorModel : UserFollowListModel? = null
    internal var eLibraryId: String? = null
    internal var bookId: String? = null

    //Section Book Borrow
    internal var bookBorrow : BookBorrowModel? = null
    private var listReadDuration = ArrayList<BookReadDurationModel>()

    //Section Book Review
    private var listReview = ArrayList<RatingReviewModel.Data>()
    private lateinit var tempBookmarksViewModel: TempBookmarksViewModel
    private lateinit var tempHighlightViewModel: TempHighlightViewModel
    private lateinit var ratingReviewModel : RatingReviewModel
    private var userHasReview = false
    private var hasBorrow = false
    private var hasRead = false
    private var pageResourceMaterial = 0

    //Section Start Open Book
    private lateinit var startForActivityResultRating: ActivityResultLauncher<Intent>
    private lateinit var startForActivityResultDonor: ActivityResultLauncher<Intent>

    //Section Adapter Review
    private lateinit var adapterReviewBook: BookDetailReviewAdapter

    private lateinit var activity: BaseBindingActivity

    private fun openBook() {
        // For DRM books the file URL is cut just after ".mdrm" (lastIndexOf + 5, the length of
        // ".mdrm"), so "books/a.mdrm?t=1" becomes "books/a.mdrm". A URL that already starts with
        // "http" (any case) is kept as is, while a relative path gets AppConfig.storageUrl in
        // front. A null usingDrm throws here.
        val urlAddress = if (bookDetail.data.usingDrm!!){
            if (bookBorrow?.data?.urlFile!!.startsWith("http", true) || bookBorrow?.data?.urlFile!!.startsWith("http", true)){
                bookBorrow?.data?.urlFile?.substring(0, bookBorrow?.data?.urlFile!!.lastIndexOf(".mdrm")+5)
            }else{
                AppConfig.storageUrl+bookBorrow?.data?.urlFile?.substring(0, bookBorrow?.data?.urlFile!!.lastIndexOf(".mdrm")+5)
            }
        }else{
            // Non-DRM books use the borrowed file URL unchanged.
            bookBorrow?.data?.urlFile
        }
        // A donated book is opened through DonaturListAct with every value the reader needs.
        // Otherwise it is opened directly through GlobalApp.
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

        listReview.clear()
        adapterReviewBook.notifyDataSetChanged()
    }

    //Deklarasi variable untuk sembuyikan tombol Edit Review atau Review kalau usernya sudah review, ato untuk menampilkan tombol Edit Review kalau usernya sudah review, ato untuk menampilkan tombol Review
    private fun checkSender() {
        val userId = PreferenceManager.instance.getString("user_id", "")
        // userHasReview is only ever set to true here and never reset, so once a review by this
        // user is found it stays true for the life of the activity.
        if (!listReview.isNullOrEmpty()) {
            listReview.forEach {
                if (it.sender.id == userId) {
                    userHasReview = true
                }
            }
        }
        // Users who already reviewed get only the edit button, which opens DetailReviewAct with
        // action 7 and the existing reviews.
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
        // The connectivity listener is added only while the screen is started and removed in
        // onStop, so each add is paired with a remove.
        super.onStart()
        provider.addListener(this)
    }

    override fun onStop() {
        super.onStop()
        provider.removeListener(this)
    }

    // Setup DLS bar and toolbar
    private fun initView() {
        setupDLSBar(activity, layoutMdlsBinding, dlsViewModel)
        updateDLSToolbar(activity, layoutMdlsBinding)
    }

    private fun setupViewModel() {
        // Both view models are scoped to this activity and are created with the application
        // factory.
        tempBookmarksViewModel = ViewModelProvider(
            this, ViewModelProvider.AndroidViewModelFactory(application)
        ).get(TempBookmarksViewModel::class.java)

        tempHighlightViewModel = ViewModelProvider(
            this, ViewModelProvider.AndroidViewModelFactory(application)
        ).get(TempHighlightViewModel::class.java)
    }

}
