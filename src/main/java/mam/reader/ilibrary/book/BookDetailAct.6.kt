package mam.reader.ilibrary.book

import android.util.Log
import com.zalvivio.core.preference.PreferenceManager
import com.zalvivio.core.utils.toast
import com.zalvivio.core.utils.connectivity.base.ConnectivityProvider
import com.zalvivio.core.view.BaseBindingActivity
import com.zalvivio.ilibrarycore.model.BookBorrowModel
import com.zalvivio.ilibrarycore.model.BookDetailModel
import com.zalvivio.ilibrarycore.model.EpustakaModel
import com.zalvivio.ilibrarycore.model.JoinMemberEpustaka
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.interfaces.OnClickListener
import okhttp3.ResponseBody
import org.json.JSONObject

class BookDetailAct : BaseBindingActivity(), OnClickListener,
    ConnectivityProvider.ConnectivityStateListener {

    lateinit var bookDetail: BookDetailModel
    var bookBorrow: BookBorrowModel? = null
    private var hasBorrow: Boolean = false
    private var lastPage: Int = 0
    private var epustakaCollectionId: String? = null
    private var eLibraryIdCheckBorrow: String? = null
    var eLibraryId: String? = null
    private var eLibraryModel: EpustakaModel? = null
    private var isBookDetailLoaded = false

    companion object {
        var JUDUL_BUKU: String? = null
        var TAHUN_PUBLISH: String? = null
        var NAMA_PENERBIT: String? = null
        var PENULIS: String? = null
        var EISBN: String? = null
    }
    private fun getBookDetailResponse() {
        getViewModel().response.observe(this) {
            when(it.code) {
                // Request failed
                0 -> {
                    // The failure payload must be a String; only "404" closes the screen, other
                    // failures are ignored.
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
                        bookDetail.data.lastPage = lastPage
                    }

                    //Get check borrow status
                    if (!isBookDetailLoaded) {
                        getCheckBorrowBook()
                    }

                    setContent()

                    // These statics are shared by every instance; the last loaded book overwrites
                    // them.
                    PENULIS = bookDetail.data.bookAuthor
                    TAHUN_PUBLISH = bookDetail.data.publishDate
                    NAMA_PENERBIT = bookDetail.data.catalogInfo?.organizationName
                    JUDUL_BUKU = bookDetail.data.bookTitle
                    EISBN = bookDetail.data.bookIsbn

                    epustakaCollectionId = bookDetail.data.epustakaCatalogId
                    if (bookDetail.data.epustakaCatalogId != null) {
                        // qr_action_type is set only for books with a catalog id; otherwise it
                        // keeps its previous value.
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

        getViewModel().borrowResponse.observe(this) {
            when (it.code) {
                // Request failed
                0 -> {
                    if (it.response is ResponseBody) {
                        // readText consumes the body stream, so it can be read only once.
                        val errorBody = (it.response as ResponseBody).byteStream().bufferedReader().readText()

                        try {
                            val json = JSONObject(errorBody)
                            // getString throws when "error" is absent, which lands in the catch
                            // and shows the network message.
                            val errorString = json.getString("error")

                            // Only an error containing unique_violation triggers the borrow retry
                            // and reload; any other parsed error is dropped without feedback.
                            if (errorString.contains("unique_violation")) {
                                if (bookDetail.data.usingDrm == true) {

                                    if (eLibraryIdCheckBorrow != null) {
                                        // A DRM book is borrowed only when both available and
                                        // total quantities are above zero.
                                        if (bookDetail.data.availableQty > 0 && bookDetail.data.allQty > 0) {
                                            borrowBook(eLibraryId)
                                        }
                                    } else {
                                        // Without eLibraryIdCheckBorrow, quantities come from
                                        // eLibraryModel; the !! throws if that model or its data
                                        // has not loaded yet.
                                        if (eLibraryModel?.data?.availableQty!! > 0 && eLibraryModel?.data?.totalQty!! > 0) {
                                            borrowBook(eLibraryId)
                                        }
                                    }

                                } else {
                                    borrowBook(eLibraryId)
                                }

                                // eLibraryId is only filled from a borrow status that has a
                                // borrow, so the list is fetched when none is known.
                                if (eLibraryId == null) {
                                    getELibraryList()
                                }
                                // Reload the detail so the screen reflects the new borrow state.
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
                    // Throws if the borrow response has no data.
                    hasBorrow = bookBorrow?.data!!.hasBorrow
                    if (hasBorrow) {
                        eLibraryId = bookBorrow?.data?.epustaka?.id
                        bookBorrow?.data?.epustaka?.let { showDialogBorrowInfo(it) }
                    }
                    // Runs after both borrow status and e-library results, so either may still be
                    // null here.
                    checkBorrowStatus()
                }

                // Joined the e-library
                4 -> {
                    // Loaded e-library data wins over the book's own; the !! below throws if both
                    // are null.
                    val dataCheck: EpustakaModel.Data? =
                        eLibraryModel?.data ?: bookDetail.data.epustaka

                    // A private e-library shows a dialog instead of borrowing.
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
                        // Throws if the join response has no message.
                        toast(this, data.data?.message!!)
                    }
                }
            }
        }

        getViewModel().epustakaResponse.observe(this) {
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
                    eLibraryModel = it.response as EpustakaModel
                    epustakaCollectionId = eLibraryModel?.data?.epustakaCatalogId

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

}
