package mam.reader.ilibrary.book

import android.Manifest
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvivio.core.app.MocoApp
import com.zalvivio.core.preference.PreferenceManager
import com.zalvivio.core.utils.MocoHelpers
import com.zalvivio.core.utils.connectivity.base.ConnectivityProvider
import com.zalvivio.core.utils.getApplicationName
import com.zalvivio.core.utils.toast
import com.zalvivio.core.view.BaseBindingActivity
import com.zalvivio.ilibrarycore.model.BookBorrowModel
import com.zalvivio.ilibrarycore.model.BookDetailModel
import com.zalvivio.ilibrarycore.model.BookModel
import com.zalvivio.ilibrarycore.model.EpustakaModel
import com.zalvivio.ilibrarycore.utils.ContentAccess
import kotlinx.coroutines.Job
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.book.adapter.BookDetailReviewAdapter
import mam.reader.ilibrary.book.adapter.BookRelationsAdapter
import mam.reader.ilibrary.donation.donation_program.DonationProgramDetailAct
import mam.reader.ilibrary.interfaces.OnClickListener

class BookDetailAct : BaseBindingActivity(),
    OnClickListener,
    ConnectivityProvider.ConnectivityStateListener {

    private var requestWritePermission: Int = 0
    private val listItems: ArrayList<BookModel> = ArrayList()

    lateinit var bookDetail: BookDetailModel
    var bookBorrow: BookBorrowModel? = null
    var bookId: String? = null
    var eLibraryId: String? = null

    private var eLibraryModel: EpustakaModel? = null
    private lateinit var adapterReviewBook: BookDetailReviewAdapter
    private lateinit var adapterBookRelationsAdapter: BookRelationsAdapter

    /**
     * bookId.toString() sends the text "null" when bookId is null. The same applies to the
     * requests below.
     */
    private fun getCheckBorrowBook(): Job = getViewModel().checkBorrowStatus(3, bookId.toString())

    private fun getBookDetail(): Job = getViewModel().getBookDetail(2, bookId.toString(), eLibraryId)

    private fun getBookDonorList(): Job = getBookDonorViewModel().getBookDonaturList(11, bookId.toString(),
        10, 0)

    private fun getBookRelations() {
        // The !! throws if relatedBooks is null. An empty list hides the related-books title and
        // list instead.
        val relations = bookDetail.data.relatedBooks?.size!!
        if (relations > 0) {
            // Appends to listItems without clearing it. onClick reads positions from this same
            // list.
            listItems.addAll(bookDetail.data.relatedBooks as ArrayList<BookModel>)
            adapterBookRelationsAdapter.setDatas(listItems)
        } else {
            getBinding().tvRelatedBookBookDetail.visibility = View.GONE
            getBinding().rvBooksBookDetail.visibility = View.GONE
        }
    }

    private fun getReviewRating() {
        getViewModel().getReviewRatingBook(10, bookId.toString(), 10, 0)
    }

    private fun borrowBook() {
        // Nothing happens until bookBorrow is set.
        if (bookBorrow != null) {
            if (hasBook()) {
                // File name taken from the URL; DRM files are cut right after the ".mdrm" extension
                val lastUrlFile = if (bookDetail.data.usingDrm!!) {
                    // The extra 5 is the length of ".mdrm", so the cut keeps the extension:
                    // "a/b/book.mdrm?t=1" gives "book.mdrm". Without ".mdrm" in the URL,
                    // lastIndexOf returns -1 and the end index becomes 4.
                    bookBorrow?.data?.urlFile?.substring(bookBorrow?.data?.urlFile!!.lastIndexOf("/") + 1,
                        bookBorrow?.data?.urlFile?.lastIndexOf(".mdrm")!! + 5)
                } else {
                    bookBorrow?.data?.urlFile?.substring(bookBorrow?.data?.urlFile!!.lastIndexOf("/") + 1)
                }
                // The downloaded-content lookup uses ".zip" in place of ".mdrm". Names without
                // ".mdrm" pass through unchanged.
                val file = lastUrlFile.toString().replace(".mdrm", ".zip")
                val source = ContentAccess.getInstance().isAlreadyDownloaded(file, getApplicationName(this))
                if (!source) {
                    // From Android 11 (R) onward the download starts without asking for
                    // WRITE_EXTERNAL_STORAGE. Below that, the permission must already be granted
                    // or is requested here.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        downloadFile()
                    } else {
                        when (MocoHelpers.getInstance().isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            true -> downloadFile()
                            else -> {
                                try {
                                    // The result arrives with request code requestWritePermission,
                                    // which stays 0 in this class. The download does not start
                                    // from this branch.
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
                    if (::bookDetail.isInitialized) {
                        openBook()
                    }
                }
            } else {
                // Prefers the loaded e-library data and falls back to the book's own epustaka. If
                // both are null, this throws.
                val eLibraryData = eLibraryModel?.data ?: bookDetail.data.epustaka!!
                if (bookDetail.data.usingDrm!!) {
                    if (eLibraryData.hasJoin) {
                        // -1 when the available quantity is unknown
                        val availableQty = eLibraryModel?.let { it.data!!.availableQty ?: -1 }
                            ?: if (::bookDetail.isInitialized) bookDetail.data.availableQty!! else -1
                        if (::bookDetail.isInitialized && availableQty == 0) {
                            // Only statuses 0 to 3 are handled; any other status does nothing.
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
                    // Non-DRM books skip the membership and quantity checks.
                    dialogELibraryProfile(eLibraryData, false)
                }
            }
        }
    }

    private fun initOnClick() {
        getBinding().btnShowSynopsisBookDetail.setOnClickListener {
            startActivity(Intent(this, BookSynopsisAct::class.java)
                .putExtra("book", bookDetail))
        }

        getBinding().llTotalQty.setOnClickListener {
            // load_from 110 and 111 tell BookCopyOwnershipAct which row was tapped.
            startActivity(Intent(this, BookCopyOwnershipAct::class.java)
                .putExtra("book_id", bookDetail.data.id)
                .putExtra("load_from", 110))
        }

        getBinding().llAvailableQty.setOnClickListener {
            startActivity(Intent(this, BookCopyOwnershipAct::class.java)
                .putExtra("book_id", bookDetail.data.id)
                .putExtra("available_qty", bookDetail.data.usingDrm == true)
                .putExtra("load_from", 111))
        }

        getBinding().btnBorrowBookDetail.setOnClickListener {
            // The action type is chosen by comparing the button's current label with the string
            // resources. BORROW is stored without an activity log. borrowBook runs even when no
            // label matches.
            when (getBinding().btnBorrowBookDetail.text) {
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
            borrowBook()
        }

        getBinding().ibQueueBookDetail.setOnClickListener {
            startActivity(Intent(this, BookBorrowersAct::class.java)
                .putExtra("load_from", 7)
                .putExtra("book_id", bookId))
        }

        getBinding().btnAllReviewBookDetail.setOnClickListener {
            startActivity(Intent(this, BookReviewListAct::class.java)
                .putExtra("book_detail", bookDetail))
        }

        getBinding().ibReaderBookDetail.setOnClickListener {
            startActivity(Intent(this, BookBorrowersAct::class.java)
                .putExtra("load_from", 6)
                .putExtra("book_id", bookId))
        }

        getBinding().tvReaderSumBookDetail.setOnClickListener {
            startActivity(Intent(this, BookBorrowersAct::class.java)
                .putExtra("load_from", 6)
                .putExtra("book_id", bookId))
        }

        getBinding().vReadByBookDetail.setOnClickListener {
            startActivity(Intent(this, BookBorrowersAct::class.java)
                .putExtra("load_from", 5)
                .putExtra("book_id", bookId))
        }

        getBinding().ivReadByBookDetail.setOnClickListener {
            startActivity(Intent(this, BookBorrowersAct::class.java)
                .putExtra("load_from", 5)
                .putExtra("book_id", bookId))
        }

        getBinding().btnDonateBookDetail.setOnClickListener {
            PreferenceManager.getInstance().putString("qr_action_type", "DONATION")
            inputActivityLog()
            startActivity(Intent(this, DonationProgramDetailAct::class.java)
                .putExtra("load_from", 2)
                .putExtra("book_model", bookDetail.data))
        }

        getBinding().btnOnlyDonateBookDetail.setOnClickListener {
            PreferenceManager.getInstance().putString("qr_action_type", "DONATION")
            inputActivityLog()
            startActivity(Intent(this, DonationProgramDetailAct::class.java)
                .putExtra("load_from", 2)
                .putExtra("book_model", bookDetail.data))
        }
    }

    private fun setupRecyclerViewBookRelations() {
        adapterBookRelationsAdapter = BookRelationsAdapter()
        getBinding().rvBooksBookDetail.apply {
            layoutManager = LinearLayoutManager(this@BookDetailAct,
                LinearLayoutManager.HORIZONTAL, false)
            adapter = adapterBookRelationsAdapter
            adapterBookRelationsAdapter.setOnClickListener(this@BookDetailAct)
        }
    }

    private fun setupRecyclerViewBookReview() {
        adapterReviewBook = BookDetailReviewAdapter()
        getBinding().rvReviewBookDetail.apply {
            layoutManager = LinearLayoutManager(this@BookDetailAct,
                LinearLayoutManager.HORIZONTAL, false)
            adapter = adapterReviewBook
            adapterReviewBook.setOnClickListener(this@BookDetailAct)
        }
    }

    override fun onClick(position: Int, viewId: Int) {
        when (viewId) {
            // Only viewId 1 opens a book. Both adapters share this listener, and other ids are
            // ignored.
            1 -> {
                startActivity(Intent(this, BookDetailAct::class.java)
                    .putExtra("book", listItems[position]))
            }
        }
    }
}
