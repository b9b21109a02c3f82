package mam.reader.ilibrary.book

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zalvivio.core.preference.PreferenceManager
import com.zalvivio.core.utils.getApplicationName
import com.zalvivio.core.utils.sendNotify
import com.zalvivio.ilibrarycore.api.ApiELibraryRepository
import com.zalvivio.ilibrarycore.api.MccpAgentApiElibraryRepository
import com.zalvivio.ilibrarycore.db.LocalELibraryDBRepository
import com.zalvivio.ilibrarycore.model.ReportType
import com.zalvivio.ilibrarycore.model.local.TempBookmarksTable
import com.zalvivio.ilibrarycore.model.local.TempHighlightTable
import com.zalvivio.ilibrarycore.services.DownloadServicesBook
import com.zalvivio.ilibrarycore.utils.ContentAccess
import kotlinx.coroutines.runBlocking
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.AppConfig
import mam.reader.ilibrary.GlobalApp
import mam.reader.ilibrary.dialog.BottomSheetFragment
import mam.reader.ilibrary.dialog.BottomSheetInfo
import mam.reader.ilibrary.dialog.BottomSheetWithLogo
import mam.reader.ilibrary.donation.donatur_list.DonaturListAct
import mam.reader.ilibrary.reader.EpubAct
import mam.reader.ilibrary.reporting.ReportContentAct
import mam.reader.ilibrary.shelf.ShelfAct
import mam.reader.ilibrary.shelf.more.DetailReviewAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** The book detail's jobs, driven on the real screen against the in-process stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GlobalApp::class)
class BookDetailActTest {

    private val server = StubServer.start()
    private val app get() = ApplicationProvider.getApplicationContext<GlobalApp>()
    private val prefs get() = PreferenceManager.getInstance()

    @Before
    fun setUp() {
        server.reset()
    }

    // ---- helpers ----

    private fun signIn(email: String) {
        val user = server.user(email)!!
        val tokens = server.tokensFor(email)
        prefs.putString("user_id", user.get("id").asString)
        prefs.putString("token", tokens[0])
        prefs.putString("refresh_token", tokens[1])
        prefs.putString("email", email)
        prefs.putString("school_id", user.get("school_id")?.takeIf { !it.isJsonNull }?.asString ?: "")
    }

    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    private fun open(intent: Intent): BookDetailAct =
        Robolectric.buildActivity(BookDetailAct::class.java, intent).setup().get()

    private fun open(bookId: String, epustakaId: String? = null) = open(
        Intent(app, BookDetailAct::class.java).putExtra("book_id", bookId).apply {
            if (epustakaId != null) putExtra("epustaka_id", epustakaId)
        })

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun BookDetailAct.button() = findViewById<Button>(R.id.btn_borrow_book_detail)

    private fun BookDetailAct.waitForButton(label: Int) =
        waitUntil("button ${getString(label)}") { button().text == getString(label) }

    /**
     * Taps the borrow button until [done]: its label shows before the borrow status has come, and
     * a tap does nothing until then.
     */
    private fun BookDetailAct.tapUntil(what: String, done: () -> Boolean) =
        waitUntil(what) { done() || run { button().performClick(); shadowOf(Looper.getMainLooper()).idle(); done() } }

    private inline fun <reified T : DialogFragment> BookDetailAct.hasSheet() =
        supportFragmentManager.fragments.any { it is T && it.view != null }

    private inline fun <reified T : DialogFragment> BookDetailAct.sheet(): T {
        waitUntil(T::class.java.simpleName) { supportFragmentManager.fragments.any { it is T && it.view != null } }
        return supportFragmentManager.fragments.filterIsInstance<T>().first()
    }

    private fun DialogFragment.click(id: Int) {
        requireView().findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Borrows through the MCCP agent as another device would. */
    private fun borrow(userId: String, bookId: String, epustakaId: String) = runBlocking {
        MccpAgentApiElibraryRepository(AppConfig.mccpAgentUrl).bookBorrow(JsonObject().apply {
            addProperty("user_id", userId); addProperty("book_id", bookId); addProperty("epustaka_id", epustakaId)
        })
    }

    /** Joins an e-library as the signed-in user. */
    private fun join(epustakaId: String) = runBlocking {
        ApiELibraryRepository(AppConfig.baseUrl, AppConfig.baseUrl2).joinMemberEpustaka(JsonObject().apply {
            addProperty("epustaka_id", epustakaId)
            add("user_ids", JsonArray().apply { add(prefs.getString("user_id", "")) })
        })
    }

    private fun bookFile(name: String) = ContentAccess.getInstance().bookFile(name, getApplicationName(app))

    // ---- 1. detail ----

    @Test
    fun showsTheBookDetail() {
        signIn("siti@example.com")
        val act = open("book-2", "epustaka-public")
        waitUntil("title") { act.text(R.id.tv_title_book_detail) == "Mengenal Tata Surya" }
        assertEquals("Dewi Lestari Putri", act.text(R.id.tv_author_book_detail))
        assertEquals("978-602-0000-02-8", act.text(R.id.tv_ISBN_book_detail))
        assertEquals("Ilmu Kita", act.text(R.id.tv_publisher_book_detail))
        assertEquals("1", act.text(R.id.tv_available_book_detail))
        act.waitForButton(R.string.borrow)
    }

    @Test
    fun unknownBookSaysNotFoundAndCloses() {
        signIn("siti@example.com")
        val act = open("book-x", "epustaka-public")
        waitUntil("close") { act.isFinishing }
        assertTrue(ShadowToast.showedToast(app.getString(R.string.label_book_not_found)))
    }

    @Test
    fun privateLibraryOfANonMemberIsRefused() {
        signIn("siti@example.com")
        val act = open("book-3", "epustaka-private")
        waitUntil("close") { act.isFinishing }
        assertTrue(ShadowToast.showedToast(app.getString(R.string.label_book_not_available)))
    }

    @Test
    fun loggedOutUserIsSentToIntro() {
        prefs.putString("user_id", "")
        val act = open("book-2", "epustaka-public")
        assertEquals("mam.reader.ilibrary.intro.IntroAct", shadowOf(act).nextStartedActivity.component?.className)
        assertTrue(act.isFinishing)
    }

    // ---- 2. borrow and queue ----

    @Test
    fun borrowTakesACopyAndOffersTheDownload() {
        signIn("andi@example.com")
        val act = open("book-2", "epustaka-public")
        act.waitForButton(R.string.borrow)
        act.tapUntil("borrow sheet") { act.hasSheet<BottomSheetWithLogo>() }
        act.sheet<BottomSheetWithLogo>().click(R.id.btn_yes)
        act.waitForButton(R.string.download)
        assertEquals(0, server.bookStock("book-2"))
        assertTrue(server.rows("loans").any { it.get("book_id").asString == "book-2" && it.get("user_id").asString == "user-andi" })
    }

    @Test
    fun noCopiesLeftQueuesTheUser() {
        signIn("siti@example.com")
        join("epustaka-public")
        val act = open("book-4", "epustaka-public")
        act.waitForButton(R.string.queue)
        act.tapUntil("queued") { server.rows("queues").isNotEmpty() }
        waitUntil("queued") { server.rows("queues").any { it.get("user_id").asString == "user-siti" } }
        waitUntil("queue message") { ShadowToast.showedToast("Added to the queue") }
    }

    @Test
    fun pendingMembershipCannotQueue() {
        borrow("user-andi", "book-3", "epustaka-private")
        signIn("siti@example.com")
        join("epustaka-private")
        val act = open("book-3")
        act.waitForButton(R.string.queue)
        act.tapUntil("pending message") { ShadowToast.showedToast(app.getString(R.string.message_borrow_membership_in_queue)) }
        assertTrue(server.rows("queues").isEmpty())
    }

    // ---- 3. join ----

    @Test
    fun joiningAPublicLibraryGoesOnToTheBorrow() {
        signIn("siti@example.com")
        val act = open("book-1", "epustaka-public")
        act.waitForButton(R.string.borrow)
        act.tapUntil("join sheet") { act.hasSheet<BottomSheetFragment>() }
        act.sheet<BottomSheetFragment>().click(R.id.btn_yes)
        act.waitForButton(R.string.download)
        assertTrue(server.rows("memberships").any { it.get("user_id").asString == "user-siti" && it.get("status_membership").asInt == 1 })
        assertEquals(1, server.bookStock("book-1"))
    }

    @Test
    fun joiningAPrivateLibraryShowsTheThanksSheet() {
        signIn("siti@example.com")
        val act = open("book-3")
        act.waitForButton(R.string.borrow)
        act.tapUntil("join sheet") { act.hasSheet<BottomSheetFragment>() }
        act.sheet<BottomSheetFragment>().click(R.id.btn_yes)
        val thanks = act.sheet<BottomSheetInfo>()
        assertEquals(app.getString(R.string.label_thanks), thanks.requireView().findViewById<TextView>(R.id.tv_title).text)
        assertTrue(server.rows("memberships").any {
            it.get("user_id").asString == "user-siti" && it.get("epustaka_id").asString == "epustaka-private" && it.get("status_membership").asInt == 0
        })
        thanks.click(R.id.btn_action)
        assertTrue(act.isFinishing)
    }

    // ---- 4. download ----

    @Test
    fun downloadStoresTheFileAndTurnsTheButtonToRead() {
        borrow("user-andi", "book-2", "epustaka-public")
        signIn("andi@example.com")
        val act = open("book-2", "epustaka-public")
        act.waitForButton(R.string.download)
        act.button().performClick()
        val service = shadowOf(app).nextStartedService
        assertEquals(DownloadServicesBook::class.java.name, service.component?.className)
        Robolectric.buildService(DownloadServicesBook::class.java, service).create().startCommand(0, 1)
        act.waitForButton(R.string.read)
        assertTrue(bookFile("book-2.zip").exists())
        assertEquals("100%", act.text(R.id.tv_download_progress))
        val local = get<LocalELibraryDBRepository>(LocalELibraryDBRepository::class.java)
        waitUntil("shelf row") { local.selectDownloadStatusInShelf("book-2") }
    }

    // ---- 5. read ----

    private fun openDownloaded(bookId: String): BookDetailAct {
        borrow("user-andi", bookId, "epustaka-public")
        signIn("andi@example.com")
        bookFile("$bookId.zip").apply { parentFile?.mkdirs(); writeText("book") }
        return open(bookId, "epustaka-public").apply { waitForButton(R.string.read) }
    }

    @Test
    fun readOpensTheReaderAtThePage() {
        val act = openDownloaded("book-2")
        act.button().performClick()
        val reader = shadowOf(app).nextStartedActivity
        assertEquals(EpubAct::class.java.name, reader.component?.className)
        assertEquals("book-2", reader.getStringExtra("book_id"))
        assertEquals(AppConfig.storageUrl + "books/book-2/book-2.mdrm", reader.getStringExtra("url_file"))
    }

    @Test
    fun readingADonatedBookShowsTheDonorsFirst() {
        val act = openDownloaded("book-1")
        act.button().performClick()
        assertEquals(DonaturListAct::class.java.name, shadowOf(act).nextStartedActivity.component?.className)
    }

    // ---- 6. reviews and related books ----

    @Test
    fun reviewIsSavedAndTheListRefreshes() {
        borrow("user-siti", "book-2", "epustaka-public")
        signIn("siti@example.com")
        val act = open("book-2", "epustaka-public")
        waitUntil("review button") { act.findViewById<View>(R.id.bt_review_book_detail).visibility == View.VISIBLE }
        act.findViewById<View>(R.id.bt_review_book_detail).performClick()
        val forReview = shadowOf(act).nextStartedActivityForResult
        assertEquals(DetailReviewAct::class.java.name, forReview.intent.component?.className)

        val review = Robolectric.buildActivity(DetailReviewAct::class.java, forReview.intent).setup().get()
        val save = review.findViewById<Button>(R.id.btn_save)
        review.findViewById<android.widget.RatingBar>(R.id.acrb_rate).rating = 4f
        assertFalse(save.isEnabled)
        review.findViewById<android.widget.EditText>(R.id.et_review).setText("Bagus")
        assertTrue(save.isEnabled)
        save.performClick()
        waitUntil("saved") { review.isFinishing }
        assertTrue(server.rows("reviews").any { it.get("user_id").asString == "user-siti" && it.get("rating_level").asInt == 4 })

        shadowOf(act).receiveResult(forReview.intent, Activity.RESULT_OK, null)
        val list = act.findViewById<RecyclerView>(R.id.rv_review_book_detail)
        waitUntil("review listed") { list.adapter?.itemCount == 1 }
        waitUntil("edit button") { act.findViewById<View>(R.id.bt_edit_review_book_detail).visibility == View.VISIBLE }
    }

    // ---- 7. offline bookmarks and highlights ----

    @Test
    fun offlineBookmarksAndHighlightsAreUploaded() {
        signIn("siti@example.com")
        val local = get<LocalELibraryDBRepository>(LocalELibraryDBRepository::class.java)
        local.insertTempBookmarks(TempBookmarksTable("book-2", "user-siti", 3, "Bab 1", "Tata Surya", "Planet"))
        local.insertTempHighlight(highlight())
        open("book-2", "epustaka-public")
        waitUntil("uploaded") { server.rows("bookmarks").size == 1 && server.rows("highlights").size == 1 }
        waitUntil("local bookmarks dropped") { local.selectTempBookmarksById("book-2", "user-siti").isEmpty() }
        assertEquals(4, server.rows("highlights")[0].get("page").asInt)
    }

    private fun highlight() = TempHighlightTable(
        bookId = "book-2", userId = "user-siti", type = "highlight", color = "yellow", page = 3, index = 0,
        text = "Mars", userNote = "", holdX = 0, holdY = 0, width = 10, height = 10, epubPageId = "",
        epubRangy = "", epubUUID = "", epubBookId = ""
    )

    @Test
    fun highlightWorkerUploadsThenDeletesOnTheServerWhenNothingIsLeft() {
        signIn("siti@example.com")
        val local = get<LocalELibraryDBRepository>(LocalELibraryDBRepository::class.java)
        local.insertTempHighlight(highlight())
        val input = androidx.work.workDataOf("extra_book_id" to "book-2", "extra_user_id" to "user-siti")
        val work = androidx.work.WorkManager.getInstance(app)
        fun run() = androidx.work.OneTimeWorkRequest.Builder(mam.reader.ilibrary.reader.SaveHighlightWorker::class.java)
            .setInputData(input).build().also { work.enqueue(it) }
        val first = run()
        waitUntil("upload") { work.getWorkInfoById(first.id).get()?.state == androidx.work.WorkInfo.State.SUCCEEDED }
        assertEquals(1, server.rows("highlights").size)
        assertTrue(local.selectTempHighlightById("book-2", "user-siti").isEmpty())
        val second = run()
        waitUntil("delete") { work.getWorkInfoById(second.id).get()?.state == androidx.work.WorkInfo.State.SUCCEEDED }
        assertTrue(server.rows("highlights").isEmpty())
    }

    // ---- 8. menu ----

    @Test
    fun menuSharesAndReports() {
        signIn("siti@example.com")
        val act = open("book-2", "epustaka-public")
        waitUntil("title") { act.text(R.id.tv_title_book_detail) == "Mengenal Tata Surya" }
        shadowOf(act).clickMenuItem(R.id.menu_share)
        val share = shadowOf(act).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(StubServer.BASE + "book/book-2/epustaka-public"))
        shadowOf(act).clickMenuItem(R.id.menu_report)
        val report = shadowOf(act).nextStartedActivity
        assertEquals(ReportContentAct::class.java.name, report.component?.className)
        assertEquals(ReportType.BOOK, report.getSerializableExtra("extra_report_type"))
    }

    // ---- 9. offline prompt ----

    @Test
    fun losingTheConnectionOffersTheOfflineShelf() {
        signIn("siti@example.com")
        val act = open(Intent(Intent.ACTION_VIEW, Uri.parse(StubServer.BASE + "book/book-2/epustaka-public")))
        waitUntil("title") { act.text(R.id.tv_title_book_detail) == "Mengenal Tata Surya" }
        sendNotify("IsNetworkResolved", false)
        act.sheet<BottomSheetFragment>().click(R.id.btn_yes)
        val shelf = shadowOf(act).nextStartedActivity
        assertEquals(ShelfAct::class.java.name, shelf.component?.className)
        assertTrue(shelf.getBooleanExtra("extra-offline-mode", false))
    }
}
