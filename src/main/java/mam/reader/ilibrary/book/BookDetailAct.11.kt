package mam.reader.ilibrary.book

import android.content.Intent
import android.util.Log
import com.zalvivio.core.preference.PreferenceManager
import com.zalvivio.core.utils.log
import com.zalvivio.core.utils.storeFileJson
import com.zalvivio.core.utils.toast
import com.zalvivio.core.utils.connectivity.base.ConnectivityProvider
import com.zalvivio.core.view.BaseBindingActivity
import com.zalvivio.ilibrarycore.GetBookReadingDurationsQuery
import com.zalvivio.ilibrarycore.GetBookReadingProgressQuery
import com.zalvivio.ilibrarycore.GetEpustakaStatusByUserQuery
import com.zalvivio.ilibrarycore.model.BookModel
import com.zalvivio.ilibrarycore.model.BookReadDurationModel
import com.zalvivio.ilibrarycore.model.CheckEmailModel
import com.zalvivio.ilibrarycore.model.LoginSwitchModel
import com.zalvivio.ilibrarycore.model.local.BookReadingTable
import com.apollographql.apollo3.api.ApolloResponse
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.AppConfig
import mam.reader.ilibrary.GlobalApp
import mam.reader.ilibrary.databinding.LayoutMdlsBinding
import mam.reader.ilibrary.dls.handleCheckEmail
import mam.reader.ilibrary.dls.handleLoginSwitch
import mam.reader.ilibrary.dls.observeConnectionLiveData
import mam.reader.ilibrary.dls.rollbackMode
import mam.reader.ilibrary.interfaces.OnClickListener
import mam.reader.ilibrary.intro.IntroAct
import mam.reader.ilibrary.localdb.viewmodel.TempBookmarksViewModel
import mam.reader.ilibrary.reader.EpubAct

// This file shows part of the class BookDetailAct: the companion's setters for the
// shared book details, and the method that attaches the response observers to the
// view models. Members used here but declared elsewhere in the class:
//   private var EISBN: String?
//   private var JUDUL_BUKU: String?
//   private var NAMA_PENERBIT: String?
//   private var PENULIS: String?
//   private var TAHUN_PUBLISH: String?
//   private val viewModel: BookViewModel
//   private val epustakaGraphViewModel: EpustakaGraphViewModel
//   private val bookGraphViewModel: BookGraphViewModel
//   private val bookReadingViewModel: BookReadingViewModel
//   private val dlsViewModel: DLSViewModel
//   private val qrScanGraphViewModel: QrScanGraphViewModel
//   private fun getData()
//   private fun init()
//   private fun getBookReadingProgress()
//   private fun loading()
//   private fun exitFromActivity()
class BookDetailAct : BaseBindingActivity(), OnClickListener, ConnectivityProvider.ConnectivityStateListener {

    private lateinit var book: BookModel
    var bookId: String? = null
    private lateinit var activity: BaseBindingActivity
    private lateinit var layoutMdlsBinding: LayoutMdlsBinding
    private lateinit var tempBookmarksViewModel: TempBookmarksViewModel
    private val listReadDuration = arrayListOf<BookReadDurationModel>()


    /**
     * Attaches every response observer in this screen. Each is tied to this activity's lifecycle,
     * so it only fires while the activity is started and is removed on destroy.
     */
    private fun getResponse() {
        dlsViewModel.responseDLS.observe(this) {
            // Runs on every DLS response, whatever its code, so the stored DLS password is blanked
            // before any branch below runs.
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
                    GlobalApp.instance?.googleSignOut()
                    // Puts the default host back so the next sign-in starts from
                    // AppConfig.baseUrl.
                    PreferenceManager.getInstance().putString("base_url_host", AppConfig.baseUrl)
                    // CLEAR_TASK with NEW_TASK leaves IntroAct alone in a fresh task, so this
                    // activity is removed without a finish() call.
                    startActivity(Intent(this, IntroAct::class.java).run {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    })
                }
                else -> {}
            }
        }

        dlsViewModel.connResponse.observe(this) {
            // Throws if a null status is emitted, because of the non-null assertion.
            GlobalApp.connectionStatus = it!!
            // Observers already run on the main thread, so runOnUiThread runs this at once instead
            // of queueing it.
            runOnUiThread { observeConnectionLiveData(activity) }
        }

        qrScanGraphViewModel.response.observe(this) {
            when (it.code) {
                // Only code 0 with a String payload is handled; every other code from this view
                // model is ignored.
                0 -> if (it.response is String) {
                    (it.response as String).apply {
                        // Any error text containing "401" is treated as a lost login and sends the
                        // user back to IntroAct.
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
                                    // Only the first epustaka and its first membership are
                                    // checked. A public epustaka (isprivate not 1) loads progress.
                                    // A private one needs status_membership 1. An empty list
                                    // closes the screen.
                                    if (data.allEpustakaMccpList.data.isNotEmpty()) {
                                        val listMemberships =
                                            data.allEpustakaMccpList.data[0].memberships_mccp_epustaka_id_list.data
                                        val isPrivate =
                                            data.allEpustakaMccpList.data[0].epustaka_isprivate
                                        // Any value other than 1, including 0, counts as public.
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
                    // Only true starts the loading state; false is ignored by this observer.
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
                        // Only the first progress record is used. PDF progress goes to the local
                        // reading table, and any other format has its EPUB locator written to the
                        // last-read JSON file.
                        if (data != null) {
                            val data =
                                this.data as GetBookReadingProgressQuery.Data
                            if (data.allBookReadingProgressList.data.isNotEmpty()) {
                                // The comparison is case-sensitive, so "PDF" takes the EPUB
                                // branch.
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
                        // Called even when data is null or the list is empty, so the book still
                        // opens without saved progress. An error response (code 0) skips it.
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

                            // Each row becomes one BookReadDurationModel. For example, two rows
                            // for pages 3 and 4 add two entries.
                            val listPage = listDataPage.map { item ->
                                BookReadDurationModel(
                                    item.book_id.toString(),
                                    item.user_id.toString(),
                                    item.page,
                                    item.duration
                                )
                            }

                            // Appends to earlier results, because this observer does not clear the
                            // list first.
                            listReadDuration.addAll(listPage)
                            Log.d("onDataDuration", "getResponse: $listReadDuration")
                        }
                    }
                }
                // error
                0 -> {
                    val error = it.response as String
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
                    // bookId wins when set. Otherwise book must already be initialised, or the
                    // lateinit access throws.
                    val idData = bookId ?: book.id
                    val userId =
                        PreferenceManager.getInstance().getString("user_id", "")
                    tempBookmarksViewModel.deleteTempBookmarksById(
                        idData.toString(), userId.toString()
                    )
                }
            }
        }
    }

    /**
     * These setters write values shared by every BookDetailAct instance. Each call overwrites the
     * previous value, and null is accepted.
     */
    companion object {

        fun setPENULIS(penulis: String?) {
            PENULIS = penulis
        }


        fun setJUDUL_BUKU(title: String?) {
            JUDUL_BUKU =
                title
        }

        fun setTAHUN_PUBLISH(publishDate: String?) {
            TAHUN_PUBLISH =
                publishDate
        }

        fun setNAMA_PENERBIT(publisher: String?) {
            NAMA_PENERBIT =
                publisher
        }

        fun setEISBN(eisbn: String?) {
            EISBN =
                eisbn
        }

    }
}
