package mam.reader.ilibrary.book

import android.view.View
import com.zalvivio.core.preference.PreferenceManager
import com.zalvivio.core.utils.getApplicationName
import com.zalvivio.core.utils.sendNotify
import com.zalvivio.core.utils.toast
import com.zalvivio.core.utils.connectivity.base.ConnectivityProvider
import com.zalvivio.core.view.BaseBindingActivity
import com.zalvivio.ilibrarycore.model.BookBorrowModel
import com.zalvivio.ilibrarycore.model.BookDetailModel
import com.zalvivio.ilibrarycore.model.EpustakaModel
import com.zalvivio.ilibrarycore.utils.ContentAccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.interfaces.OnClickListener

/**
 * Book detail screen. It sets the borrow button's label, colour and enabled state, and the queue
 * and donate panels, from the book data and the user's borrow state.
 */
class BookDetailAct : BaseBindingActivity(), OnClickListener, ConnectivityProvider.ConnectivityStateListener {

    lateinit var bookDetail: BookDetailModel
    var bookBorrow: BookBorrowModel? = null

    var bookId: String? = null
    private var eLibraryIdCheckBorrow: String? = null
    var eLibraryId: String? = null
    private var eLibraryModel: EpustakaModel? = null
    private var buttonDialogTitleAction: String? = null
    private var isBookDetailLoaded: Boolean = false
    private var hasBorrow: Boolean = false
    private var hasRead: Boolean = false
    private var fromActionBorrow: Boolean = false
    private var isPrivate: Boolean = false
    private var isBorrowHere: Boolean = false

    /**
     * Does nothing to the views until bookDetail is set. checkSender and configDonation still run
     * in either case.
     */
    private fun checkBorrowStatus() {
        if (::bookDetail.isInitialized) {
            binding.apply {
                when {
                    hasBook() -> {
                        llNotQueueBookDetail.visibility = View.VISIBLE
                        // The donate controls are hidden here only when usingDrm is explicitly
                        // false. A null value leaves them as they are.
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

                        // A DRM file is checked on disk under its .zip name. For example, a
                        // urlFile ending "/books/abc.mdrm" gives fileName "abc.mdrm", which is
                        // looked up as "abc.zip". A non-DRM name is looked up unchanged.
                        val fileNameCheckDownloads =
                            if (bookDetail.data.usingDrm!!) fileName.replace(".mdrm", ".zip")
                            else fileName

                        if (ContentAccess.getInstance()
                                .isAlreadyDownloaded(fileNameCheckDownloads,
                                    getApplicationName(this@BookDetailAct))
                        ) {
                            // Marks the shelf entry as downloaded off the main thread. It falls
                            // back to bookId when the detail carries no id.
                            CoroutineScope(Dispatchers.IO).launch {
                                shelfViewModel.updateDownloadStatusInShelf(bookDetail.data.id
                                    ?: bookId.toString(), true)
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

                            // The borrow notification is sent again only when this screen was
                            // reached through a borrow action and the file is not on disk yet.
                            if (fromActionBorrow) {
                                sendNotify("borrowTheBook", true)
                            }
                        }
                    }

                    else -> {
                        if (bookDetail.data.usingDrm!!) {
                            // With eLibraryIdCheckBorrow set, stock comes from bookDetail
                            // (availableQty/allQty). Otherwise it comes from eLibraryModel
                            // (availableQty/totalQty). Copies available shows Borrow, none
                            // available shows Queue, and no copies at all shows the donate panel.
                            // Any other combination leaves the views unchanged.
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
                            // Non-DRM books never queue. They always show Borrow, which is
                            // disabled for private books.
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
            // Only set true once bookDetail exists, so it reflects whether the views above were
            // actually configured.
            isBookDetailLoaded = true
        } else isBookDetailLoaded = false

        checkSender()
        configDonation()
    }

    /**
     * Owning a book here means only that a borrow is recorded in hasBorrow.
     */
    private fun hasBook() = hasBorrow

    private fun getBorrowResponse() {
        viewModelBookBorrow.response.observe(this) {
            when (it.code) {
                0 -> {
                    // On a timeout the borrow state is queried again through getCheckBorrowBook.
                    // Any other failure message is shown and the button is reset.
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

                    if (data.code == "SUCCESS") {
                        // bookBorrow and hasBorrow must be set before checkBorrowStatus. It reads
                        // them to pick the Read/Download branch and to build the file name from
                        // urlFile.
                        bookBorrow = data
                        eLibraryId = bookBorrow?.data?.epustakaId
                        hasBorrow = true
                        sendNotify("borrowTheBook", true)
                        checkBorrowStatus()

                        isBorrowHere = true
                        // Updates the borrowed-book record off the main thread, while the detail
                        // is reloaded on the next line.
                        CoroutineScope(Dispatchers.IO).launch {
                            updateBorrowedBook(this@BookDetailAct)
                        }
                        getBookDetail()

                        // Records BORROW as the action type in preferences before inputActivityLog
                        // is called.
                        PreferenceManager.getInstance().putString("qr_action_type", "BORROW")
                        inputActivityLog()
                    } else {
                        toast(this, data.message!!)
                        binding.btnBorrowBookDetail.text = getString(R.string.borrow)
                    }
                }

                -1 -> {
                    // Code -1 carries a Boolean in-progress flag. While it is true, the button is
                    // disabled and shows the borrowing label.
                    val etaCheckout = it.response as Boolean
                    if (etaCheckout) {
                        binding.btnBorrowBookDetail.isEnabled = false
                        binding.btnBorrowBookDetail.text = getString(R.string.borrowing)
                    } else binding.btnBorrowBookDetail.isEnabled = true
                }
            }
        }
    }

}
