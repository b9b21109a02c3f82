package mam.reader.ilibrary.book

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.lifecycleScope
import com.zalvivio.core.preference.PreferenceManager
import com.zalvivio.core.utils.shareLinkOrText
import com.zalvivio.core.utils.connectivity.base.ConnectivityProvider.ConnectivityStateListener
import com.zalvivio.core.utils.connectivity.base.ConnectivityProvider.NetworkState
import com.zalvivio.core.utils.connectivity.base.ConnectivityProvider.NetworkState.ConnectedState
import com.zalvivio.core.view.BaseBindingActivity
import com.zalvivio.ilibrarycore.model.BookDetailModel
import com.zalvivio.ilibrarycore.model.BookModel
import com.zalvivio.ilibrarycore.model.ReportType
import com.zalvivio.ilibrarycore.model.TempBookmarksModel
import com.zalvivio.ilibrarycore.model.TempHighlightModel
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.dialog.BottomSheetFragment
import mam.reader.ilibrary.interfaces.OnClickListener
import mam.reader.ilibrary.landing.LandingPageAct
import mam.reader.ilibrary.localdb.viewmodel.TempBookmarksViewModel
import mam.reader.ilibrary.localdb.viewmodel.TempHighlightViewModel
import mam.reader.ilibrary.recommendation.ContentAddRecommendationUserAct
import mam.reader.ilibrary.reporting.ReportContentAct
import mam.reader.ilibrary.search.SearchAct
import mam.reader.ilibrary.share.ShareStoryAct
import mam.reader.ilibrary.shelf.ShelfAct

class BookDetailAct : BaseBindingActivity(), OnClickListener, ConnectivityStateListener {

    private lateinit var tempBookmarksViewModel: TempBookmarksViewModel
    private lateinit var tempHighlightViewModel: TempHighlightViewModel

    /**
     * The value is 0 until the first onStateChange, 1 when connected with internet, and 2
     * otherwise. Only 2 can trigger the no-internet dialog.
     */
    private var connectionStatus = 0
    private var isConnectionFailConfirmed = false
    private var isConnectionDialogShow = false
    private var connBottomSheet: BottomSheetFragment? = null

    private var fromEpustakaDetail: Boolean = false

    private var pathActionView: Int = 0

    private var isFromPushNotification: Boolean = false


    var eLibraryId: String? = null
    private lateinit var book: BookModel
    lateinit var bookDetail: BookDetailModel
    var bookId: String? = null

    companion object {
        /**
         * These fields live in the companion object, so each setter overwrites one value shared by
         * every instance of this activity. The values persist after an instance is destroyed.
         */
        private var PENULIS: String? = ""
        private var JUDUL_BUKU: String? = ""
        private var TAHUN_PUBLISH: String? = ""
        private var NAMA_PENERBIT: String? = ""
        private var EISBN: String? = ""
        fun setPENULIS(PENULIS: String?) {
            this.PENULIS = PENULIS
        }

        fun setJUDUL_BUKU(JUDUL_BUKU: String?) {
            this.JUDUL_BUKU = JUDUL_BUKU
        }

        fun setTAHUN_PUBLISH(TAHUN_PUBLISH: String?) {
            this.TAHUN_PUBLISH = TAHUN_PUBLISH
        }

        fun setNAMA_PENERBIT(NAMA_PENERBIT: String?) {
            this.NAMA_PENERBIT = NAMA_PENERBIT
        }

        fun setEISBN(EISBN: String?) {
            this.EISBN = EISBN
        }

    }

    private var fromActionView: Boolean = false

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_book_detail, menu)

        // The share and share-story items are removed when the share_url_feature resource is
        // false.
        if (!resources.getBoolean(R.bool.share_url_feature)) {
            menu?.removeItem(R.id_2.menu_share)
            menu?.removeItem(R.id_2.menu_share_story)
        }

        // The recommend item exists only when social_friendship_feature is true.
        if (!resources.getBoolean(R.bool.social_friendship_feature)) {
            menu?.removeItem(R.id_2.menu_recommend)
        }

        return true
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // finishAffinity() closes this screen and the activities under it in the task, so the
        // landing page is left as the screen after back.
        if (isFromPushNotification) {
            val intent = Intent(this, LandingPageAct::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtra("load_type", 122)
            startActivity(intent)
            finishAffinity()
        } else if (fromActionView) {
            // A pathActionView above 3 just finishes. A value of 3 or less goes through
            // exitFromActivity().
            if (pathActionView > 3) {
                finish()
            } else {
                exitFromActivity()
            }
        } else finish()
    }

    private fun checkInternetConnection() {
        // The dialog is shown only when offline and no choice was made in the last 5000 ms.
        if (connectionStatus == 2 && !isConnectionFailConfirmed) {
            showDialogNoInternet()
        }
    }

    private fun setConnectionFailedConfirmation() {
        isConnectionFailConfirmed = true
        // Each dialog choice sets this flag for 5000 ms. While it is set,
        // checkInternetConnection() will not reopen the dialog. After it clears, a resume with
        // connectionStatus 2 shows the dialog again.
        Handler(Looper.getMainLooper()).postDelayed({
            isConnectionFailConfirmed = false
        }, 5000)
    }

    private fun showDialogNoInternet() {
        // This flag stops a second bottom sheet from being stacked on top of an open one. Both
        // listener callbacks reset it before dropping the reference.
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
                        override fun onYes() {
                            setConnectionFailedConfirmation()
                            isConnectionDialogShow = false
                            connBottomSheet?.dismiss()
                            connBottomSheet = null
                            // "Yes" opens the shelf in offline mode and closes this activity
                            // together with the ones below it in the task.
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
                            // DialogFragment.dismiss() can throw, for example once the activity
                            // state is saved. The exception is swallowed so the reference below is
                            // still cleared.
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
        // The connection check on resume runs only when the screen was opened from an action view.
        if (fromActionView) checkInternetConnection()

    }

    override fun onStateChange(state: NetworkState) {
        // Any state that is not ConnectedState counts as no internet. So does a ConnectedState
        // whose hasInternet is false.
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
            // Actions that need bookDetail do nothing until it has been assigned. The
            // isInitialized check avoids an UninitializedPropertyAccessException.
            R.id_2.menu_share -> if (::bookDetail.isInitialized) {
                var shareUrl : String
                if (fromEpustakaDetail) {
                    // From an e-library detail, the library id is appended as an extra path
                    // segment. For example, shareUrl "a/b" with eLibraryId "7" gives "a/b/7". A
                    // null shareUrl throws at the !! operator.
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
                PreferenceManager.getInstance().putString("qr_action_type", "SHARE")
                inputActivityLog()
            }
            R.id_2.menu_share_story -> if (::bookDetail.isInitialized) {
                startActivity(
                    Intent(this, ShareStoryAct::class.java)
                        .putExtra("load_from", 1)
                        .putExtra("book_model", bookDetail.data)
                )
                PreferenceManager.getInstance().putString("qr_action_type", "SHARE")
                inputActivityLog()
            }
            // Unlike the share branches, this branch stores qr_action_type and logs activity even
            // when bookDetail is not yet assigned.
            R.id_2.menu_recommend -> {
                if (::bookDetail.isInitialized) {
                    startActivity(
                        Intent(this, ContentAddRecommendationUserAct::class.java).apply {
                            putExtra("content_type", 1)
                            putExtra("book", bookDetail.data)
                        }
                    )
                }
                PreferenceManager.getInstance().putString("qr_action_type", "SHARE")
                inputActivityLog()
            }

            R.id_2.menu_report -> if (::bookDetail.isInitialized) {
                startActivity(
                    Intent(this, ReportContentAct::class.java).apply {
                        putExtra("extra_report_type", ReportType.BOOK)
                        putExtra("extra_object_id", bookDetail.data.id)
                    }
                )
            }
            R.id_2.menu_search -> startActivity(
                Intent(this, SearchAct::class.java)
            )
        }
        // Every item, handled or not, falls through to the base class, and its result is returned.
        return super.onOptionsItemSelected(item)

    }

    /**
     * Sends the locally stored temp bookmarks of this book to the server.
     */
    private fun validateTempBookmarksIsAvailable() {
        // A non-null bookId takes precedence over book.id. When bookId is null, book must already
        // be assigned, or reading book.id throws.
        lifecycleScope.launch {
            (bookId ?: book.id).let { bId ->
                PreferenceManager.getInstance()
                    .getString("user_id", "")
                    .let { uId ->
                        tempBookmarksViewModel.selectTempBookmarksById(bId.toString(), uId.toString())
                            .let { data ->
                                if (data.isNotEmpty()) {
                                    // Only the listed fields are copied into the upload model, and
                                    // each row gives one element of the JSON array.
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
                                                // The request body has the shape {"data": [
                                                // ...bookmarks ]}.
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
                                                    // The request body has the shape {"data": [
                                                    // ...highlights ]}.
                                                    add("data", arr)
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
        // Both branches send the same request and differ only in where the book id comes from.
        // bookId wins when set.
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
        val userId = PreferenceManager.getInstance().getString("user_id", "") ?: ""
        // The same fixed arguments 19 and 999 go out in both branches. Only the source of the book
        // id changes.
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


}
