/*
 * Drives BookDetailAct under Robolectric against the in-process stub server, which the base class
 * resets to its seed before every test. It covers loading, borrow and queue, joining a library,
 * download, read, reviews, offline bookmark and highlight upload, the menu and the offline prompt.
 * Each test seeds state through the server's own APIs or the local repository, opens the screen
 * with book_id and an optional epustaka_id, then polls with await until the screen or the server
 * tables reach the expected state. The helpers absorb two timing facts: the borrow button's label
 * shows before its status arrives, and a sheet fragment exists before its view does.
 */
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
import mam.reader.ilibrary.AppTestSupport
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
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** The book detail's jobs, driven on the real screen against the in-process stand-in server. */
@RunWith(RobolectricTestRunner::class)
class BookDetailActTest : AppTestSupport() {

    private val app get() = ApplicationProvider.getApplicationContext<GlobalApp>()
    private val prefs get() = PreferenceManager.getInstance()

    // ---- helpers ----

    /** Signed in, with the school the e-library list of a book is asked for. */
    private fun signInAt(email: String) {
        signIn(email)
        // Reads school_id from the seeded user record; a missing or JSON-null field is stored as
        // an empty string.
        prefs.putString("school_id", server.user(email)!!.get("school_id")?.takeIf { !it.isJsonNull }?.asString ?: "")
    }

    /** [waitFor] with room for a loaded machine: a detail makes several server round trips. */
    private fun await(done: () -> Boolean) = waitFor(30_000, done)

    /**
     * setup() runs the activity through create, start and resume, so the screen's first requests
     * are already under way when this returns.
     */
    private fun open(intent: Intent): BookDetailAct =
        Robolectric.buildActivity(BookDetailAct::class.java, intent).setup().get()

    /**
     * When no library is given the extra is left out entirely, not put as null, so the screen sees
     * no epustaka_id extra at all.
     */
    private fun open(bookId: String, epustakaId: String? = null) = open(
        Intent(app, BookDetailAct::class.java).putExtra("book_id", bookId).apply {
            if (epustakaId != null) putExtra("epustaka_id", epustakaId)
        })

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun BookDetailAct.button() = findViewById<Button>(R.id.btn_borrow_book_detail)

    /**
     * Compares against the resolved string, so the wait tracks the text the screen actually sets.
     */
    private fun BookDetailAct.waitForButton(label: Int) =
        await { button().text == getString(label) }

    /**
     * Taps the borrow button until [done]: its label shows before the borrow status has come, and
     * a tap does nothing until then.
     */
    private fun BookDetailAct.tapUntil(done: () -> Boolean) =
        await { done() || run { button().performClick(); shadowOf(Looper.getMainLooper()).idle(); done() } }

    /**
     * A sheet counts only once its view exists; a fragment that has been added but not yet created
     * is ignored.
     */
    private inline fun <reified T : DialogFragment> BookDetailAct.hasSheet() =
        supportFragmentManager.fragments.any { it is T && it.view != null }

    private inline fun <reified T : DialogFragment> BookDetailAct.sheet(): T {
        // Waiting for the view first means click can call requireView without failing.
        await { supportFragmentManager.fragments.any { it is T && it.view != null } }
        // Takes the first matching fragment in the manager's list.
        return supportFragmentManager.fragments.filterIsInstance<T>().first()
    }

    private fun DialogFragment.click(id: Int) {
        // Idling the main looper after the click runs whatever the click posted before the test
        // reads results.
        requireView().findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Borrows through the MCCP agent as another device would. */
    private fun borrow(userId: String, bookId: String, epustakaId: String) = runBlocking {
        // Calls the agent's borrow endpoint directly, so the loan exists on the server before the
        // detail is opened.
        MccpAgentApiElibraryRepository(AppConfig.mccpAgentUrl).bookBorrow(JsonObject().apply {
            addProperty("user_id", userId); addProperty("book_id", bookId); addProperty("epustaka_id", epustakaId)
        })
    }

    /** Joins an e-library as the signed-in user. */
    private fun join(epustakaId: String) = runBlocking {
        // Sends the user id from preferences, so a sign-in has to run first.
        ApiELibraryRepository(AppConfig.baseUrl, AppConfig.baseUrl2).joinMemberEpustaka(JsonObject().apply {
            addProperty("epustaka_id", epustakaId)
            add("user_ids", JsonArray().apply { add(prefs.getString("user_id", "")) })
        })
    }

    /**
     * Resolves the same path the download writes to, letting a test check for the book file or
     * pre-create it.
     */
    private fun bookFile(name: String) = ContentAccess.getInstance().bookFile(name, getApplicationName(app))

    // ---- 1. detail ----

    @Test
    fun showsTheBookDetail() {
        signInAt("siti@example.com")
        val act = open("book-2", "epustaka-public")
        // Only the title is awaited; the other fields are asserted straight after it appears.
        await { act.text(R.id.tv_title_book_detail) == "Mengenal Tata Surya" }
        assertEquals("Dewi Lestari Putri", act.text(R.id.tv_author_book_detail))
        assertEquals("978-602-0000-02-8", act.text(R.id.tv_ISBN_book_detail))
        assertEquals("Ilmu Kita", act.text(R.id.tv_publisher_book_detail))
        assertEquals("1", act.text(R.id.tv_available_book_detail))
        assertEquals("Cited 3 times by 2 users", act.text(R.id.tv_citations))
        // A user with no loan of this book must end on the borrow label.
        act.waitForButton(R.string.borrow)
    }

    @Test
    fun unknownBookSaysNotFoundAndCloses() {
        signInAt("siti@example.com")
        val act = open("book-x", "epustaka-public")
        // The screen closes itself, so the test waits for isFinishing before looking for the
        // toast.
        await { act.isFinishing }
        assertTrue(ShadowToast.showedToast(app.getString(R.string.label_book_not_found)))
    }

    @Test
    fun privateLibraryOfANonMemberIsRefused() {
        signInAt("siti@example.com")
        // book-3 in the private library, opened by a user who is not a member there, must give the
        // not-available toast and close.
        val act = open("book-3", "epustaka-private")
        await { act.isFinishing }
        assertTrue(ShadowToast.showedToast(app.getString(R.string.label_book_not_available)))
    }

    @Test
    fun loggedOutUserIsSentToIntro() {
        // An empty user id counts as signed out. The redirect is checked right after setup with no
        // wait, so it must happen during the screen's start.
        prefs.putString("user_id", "")
        val act = open("book-2", "epustaka-public")
        assertEquals("mam.reader.ilibrary.intro.IntroAct", shadowOf(act).nextStartedActivity.component?.className)
        assertTrue(act.isFinishing)
    }

    // ---- 2. borrow and queue ----

    @Test
    fun borrowTakesACopyAndOffersTheDownload() {
        signInAt("andi@example.com")
        val act = open("book-2", "epustaka-public")
        act.waitForButton(R.string.borrow)
        // Repeated taps are needed because the confirmation sheet appears only after the borrow
        // status has loaded.
        act.tapUntil { act.hasSheet<BottomSheetWithLogo>() }
        act.sheet<BottomSheetWithLogo>().click(R.id.btn_yes)
        act.waitForButton(R.string.download)
        // The detail showed 1 available copy of book-2; after the borrow the server stock is 0 and
        // a loan row exists for this user and book.
        assertEquals(0, server.bookStock("book-2"))
        assertTrue(server.rows("loans").any { it.get("book_id").asString == "book-2" && it.get("user_id").asString == "user-andi" })
    }

    /** The private e-library has no copy of book-2 of its own, though the public one has. */
    @Test
    fun noCopiesLeftQueuesTheUser() {
        signInAt("andi@example.com")
        val act = open("book-2", "epustaka-private")
        act.waitForButton(R.string.queue)
        // The private library shows 0 available even though the public one holds a copy, which is
        // why the button offers the queue.
        assertEquals("0", act.text(R.id.tv_available_book_detail))
        // Taps until a queue row exists, so the check rests on what the server recorded.
        act.tapUntil { server.rows("queues").isNotEmpty() }
        assertTrue(server.rows("queues").any { it.get("user_id").asString == "user-andi" && it.get("book_id").asString == "book-2" })
        // The toast is matched by its literal text rather than a string resource.
        await { ShadowToast.showedToast("Added to the queue") }
    }

    @Test
    fun pendingMembershipCannotQueue() {
        // Another user takes book-3 first, so the detail offers the queue instead of a borrow.
        borrow("user-andi", "book-3", "epustaka-private")
        signInAt("siti@example.com")
        // Joining the private library leaves the membership pending (status 0, as the private join
        // test shows). A queue tap is then refused with the membership message and no queue row is
        // written.
        join("epustaka-private")
        // Opened without an epustaka_id extra.
        val act = open("book-3")
        act.waitForButton(R.string.queue)
        act.tapUntil { ShadowToast.showedToast(app.getString(R.string.message_borrow_membership_in_queue)) }
        assertTrue(server.rows("queues").isEmpty())
    }

    // ---- 3. join ----

    @Test
    fun joiningAPublicLibraryGoesOnToTheBorrow() {
        signInAt("siti@example.com")
        val act = open("book-1", "epustaka-public")
        act.waitForButton(R.string.borrow)
        // For a user who is not yet a member, the borrow tap brings up the join sheet rather than
        // the borrow confirmation.
        act.tapUntil { act.hasSheet<BottomSheetFragment>() }
        act.sheet<BottomSheetFragment>().click(R.id.btn_yes)
        act.waitForButton(R.string.download)
        // Joining the public library makes the membership active at once (status 1); the private
        // join below stays at 0.
        assertTrue(server.rows("memberships").any { it.get("user_id").asString == "user-siti" && it.get("status_membership").asInt == 1 })
        assertEquals(1, server.bookStock("book-1"))
    }

    @Test
    fun joiningAPrivateLibraryShowsTheThanksSheet() {
        signInAt("siti@example.com")
        val act = open("book-3")
        act.waitForButton(R.string.borrow)
        act.tapUntil { act.hasSheet<BottomSheetFragment>() }
        act.sheet<BottomSheetFragment>().click(R.id.btn_yes)
        // Joining the private library ends on the thanks sheet instead of going on to the borrow.
        val thanks = act.sheet<BottomSheetInfo>()
        assertEquals(app.getString(R.string.label_thanks), thanks.requireView().findViewById<TextView>(R.id.tv_title).text)
        assertTrue(server.rows("memberships").any {
            it.get("user_id").asString == "user-siti" && it.get("epustaka_id").asString == "epustaka-private" && it.get("status_membership").asInt == 0
        })
        // The thanks sheet's action button closes the detail as well.
        thanks.click(R.id.btn_action)
        assertTrue(act.isFinishing)
    }

    // ---- 4. download ----

    @Test
    fun downloadStoresTheFileAndTurnsTheButtonToRead() {
        // The loan is made on the server beforehand, so the detail opens straight to the download
        // label.
        borrow("user-andi", "book-2", "epustaka-public")
        signInAt("andi@example.com")
        val act = open("book-2", "epustaka-public")
        act.waitForButton(R.string.download)
        act.button().performClick()
        // The click only records a service start; Robolectric does not run started services
        // itself.
        val service = shadowOf(app).nextStartedService
        assertEquals(DownloadServicesBook::class.java.name, service.component?.className)
        // The service is run by hand: create(), then startCommand with flags 0 and startId 1.
        Robolectric.buildService(DownloadServicesBook::class.java, service).create().startCommand(0, 1)
        act.waitForButton(R.string.read)
        // The file is named after the book id plus .zip, and the progress text ends at 100%.
        assertTrue(bookFile("book-2.zip").exists())
        assertEquals("100%", act.text(R.id.tv_download_progress))
        val local = get<LocalELibraryDBRepository>(LocalELibraryDBRepository::class.java)
        // The local shelf status is awaited separately from the button change.
        await { local.selectDownloadStatusInShelf("book-2") }
    }

    /** Every open detail answers each download's end: with two open, the offline shelf still keeps both books. */
    @Test
    fun twoDetailsOpenKeepBothDownloadsForTheOfflineShelf() {
        // Both loans exist before either detail opens.
        listOf("book-1", "book-2").forEach { borrow("user-andi", it, "epustaka-public") }
        signInAt("andi@example.com")
        // Two details stay open together, and each reaches its download label before any click.
        val details = listOf("book-1", "book-2").map { open(it, "epustaka-public").apply { waitForButton(R.string.download) } }
        details.forEach { act ->
            act.button().performClick()
            // nextStartedService hands out recorded starts oldest first; the earlier one was
            // already taken, so this is the service the click just started.
            Robolectric.buildService(DownloadServicesBook::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
            act.waitForButton(R.string.read)
        }
        val local = get<LocalELibraryDBRepository>(LocalELibraryDBRepository::class.java)
        await { local.selectDownloadStatusInShelf("book-1") && local.selectDownloadStatusInShelf("book-2") }
        // extra-offline-mode true opens the shelf in offline mode, and two items show that each
        // detail stored its own book.
        val shelf = Robolectric.buildActivity(ShelfAct::class.java, Intent(app, ShelfAct::class.java).putExtra("extra-offline-mode", true)).setup().get()
        await { shelf.findViewById<RecyclerView>(R.id.rv_content).adapter?.itemCount == 2 }
    }

    // ---- 5. read ----

    private fun openDownloaded(bookId: String): BookDetailAct {
        // Loan on the server plus a stub file at the book path, so the detail shows read without
        // any download.
        borrow("user-andi", bookId, "epustaka-public")
        signInAt("andi@example.com")
        // Parent directories are created first because a fresh test app may not have them yet.
        bookFile("$bookId.zip").apply { parentFile?.mkdirs(); writeText("book") }
        return open(bookId, "epustaka-public").apply { waitForButton(R.string.read) }
    }

    @Test
    fun readOpensTheReaderAtThePage() {
        val act = openDownloaded("book-2")
        // Read starts the reader with the book id and a remote URL built from storageUrl: for
        // book-2 this is storageUrl + books/book-2/book-2.mdrm.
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
        // For book-1 the read tap opens the donor list rather than the reader.
        assertEquals(DonaturListAct::class.java.name, shadowOf(act).nextStartedActivity.component?.className)
    }

    // ---- 6. reviews and related books ----

    @Test
    fun reviewIsSavedAndTheListRefreshes() {
        // This test awaits the review button only after a loan exists.
        borrow("user-siti", "book-2", "epustaka-public")
        signInAt("siti@example.com")
        val act = open("book-2", "epustaka-public")
        await { act.findViewById<View>(R.id.bt_review_book_detail).visibility == View.VISIBLE }
        act.findViewById<View>(R.id.bt_review_book_detail).performClick()
        // The review page is started for a result; the result is fed back by hand further down.
        val forReview = shadowOf(act).nextStartedActivityForResult
        assertEquals(DetailReviewAct::class.java.name, forReview.intent.component?.className)

        val review = Robolectric.buildActivity(DetailReviewAct::class.java, forReview.intent).setup().get()
        val save = review.findViewById<Button>(R.id.btn_save)
        review.findViewById<android.widget.RatingBar>(R.id.acrb_rate).rating = 4f
        // Save stays disabled with only a rating and enables once the review text is filled in.
        assertFalse(save.isEnabled)
        review.findViewById<android.widget.EditText>(R.id.et_review).setText("Bagus")
        assertTrue(save.isEnabled)
        save.performClick()
        await { review.isFinishing }
        assertTrue(server.rows("reviews").any { it.get("user_id").asString == "user-siti" && it.get("rating_level").asInt == 4 })

        // Robolectric does not pass the review page's result back on its own. Delivering RESULT_OK
        // here makes the detail reload its list and show the edit button.
        shadowOf(act).receiveResult(forReview.intent, Activity.RESULT_OK, null)
        val list = act.findViewById<RecyclerView>(R.id.rv_review_book_detail)
        await { list.adapter?.itemCount == 1 }
        await { act.findViewById<View>(R.id.bt_edit_review_book_detail).visibility == View.VISIBLE }
    }

    // ---- 7. offline bookmarks and highlights ----

    @Test
    fun offlineBookmarksAndHighlightsAreUploaded() {
        signInAt("siti@example.com")
        val local = get<LocalELibraryDBRepository>(LocalELibraryDBRepository::class.java)
        // Temporary rows stand for a bookmark and a highlight made offline. Just opening the
        // detail uploads them and then clears them locally.
        local.insertTempBookmarks(TempBookmarksTable("book-2", "user-siti", 3, "Bab 1", "Tata Surya", "Planet"))
        local.insertTempHighlight(highlight())
        open("book-2", "epustaka-public")
        await { server.rows("bookmarks").size == 1 && server.rows("highlights").size == 1 }
        await { local.selectTempBookmarksById("book-2", "user-siti").isEmpty() }
        await { local.selectTempHighlightById("book-2", "user-siti").isEmpty() }
        // The highlight was stored at page 3 and reaches the server as page 4, so the upload adds
        // one to the page.
        assertEquals(4, server.rows("highlights")[0].get("page").asInt)
    }

    /**
     * Only book, user, type, color, page and text carry meaning here; the other fields are zero or
     * empty.
     */
    private fun highlight() = TempHighlightTable(
        bookId = "book-2", userId = "user-siti", type = "highlight", color = "yellow", page = 3, index = 0,
        text = "Mars", userNote = "", holdX = 0, holdY = 0, width = 10, height = 10, epubPageId = "",
        epubRangy = "", epubUUID = "", epubBookId = ""
    )

    @Test
    fun highlightWorkerUploadsThenDeletesOnTheServerWhenNothingIsLeft() {
        signInAt("siti@example.com")
        val local = get<LocalELibraryDBRepository>(LocalELibraryDBRepository::class.java)
        local.insertTempHighlight(highlight())
        // The worker takes the book and the user from these input keys.
        val input = androidx.work.workDataOf("extra_book_id" to "book-2", "extra_user_id" to "user-siti")
        val work = androidx.work.WorkManager.getInstance(app)
        // Builds a new request on each call, because a one-time request runs only once.
        fun run() = androidx.work.OneTimeWorkRequest.Builder(mam.reader.ilibrary.reader.SaveHighlightWorker::class.java)
            .setInputData(input).build().also { work.enqueue(it) }
        val first = run()
        // getWorkInfoById returns a future, and its state is polled until the work has succeeded.
        await { work.getWorkInfoById(first.id).get()?.state == androidx.work.WorkInfo.State.SUCCEEDED }
        assertEquals(1, server.rows("highlights").size)
        assertTrue(local.selectTempHighlightById("book-2", "user-siti").isEmpty())
        // With no local highlights left, a second run leaves the server's highlight table empty.
        val second = run()
        await { work.getWorkInfoById(second.id).get()?.state == androidx.work.WorkInfo.State.SUCCEEDED }
        assertTrue(server.rows("highlights").isEmpty())
    }

    // ---- 8. menu ----

    @Test
    fun menuSharesAndReports() {
        signInAt("siti@example.com")
        val act = open("book-2", "epustaka-public")
        await { act.text(R.id.tv_title_book_detail) == "Mengenal Tata Surya" }
        // Sharing starts a chooser; the wrapped intent in EXTRA_INTENT carries a link of the form
        // book/<book id>/<library id> under the server's base address.
        shadowOf(act).clickMenuItem(R.id.menu_share)
        val share = shadowOf(act).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(StubServer.BASE + "book/book-2/epustaka-public"))
        shadowOf(act).clickMenuItem(R.id.menu_report)
        val report = shadowOf(act).nextStartedActivity
        assertEquals(ReportContentAct::class.java.name, report.component?.className)
        // The report page is told the content type through extra_report_type.
        assertEquals(ReportType.BOOK, report.getSerializableExtra("extra_report_type"))
    }

    // ---- 9. offline prompt ----

    @Test
    fun losingTheConnectionOffersTheOfflineShelfWithTheDownloadedBook() {
        val online = openDownloaded("book-2")
        // While online, no offline sheet is shown.
        assertTrue(online.supportFragmentManager.fragments.none { it is BottomSheetFragment })
        val local = get<LocalELibraryDBRepository>(LocalELibraryDBRepository::class.java)
        await { local.selectDownloadStatusInShelf("book-2") }
        // A null active network makes the app see no connection.
        shadowOf(app.getSystemService(android.net.ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // Opened by a VIEW link instead of extras, using the same path format as the share text.
        val act = open(Intent(Intent.ACTION_VIEW, Uri.parse(StubServer.BASE + "book/book-2/epustaka-public")))
        // Accepting the sheet starts the shelf in offline mode.
        act.sheet<BottomSheetFragment>().click(R.id.btn_yes)
        val offline = shadowOf(act).nextStartedActivity
        assertEquals(ShelfAct::class.java.name, offline.component?.className)
        assertTrue(offline.getBooleanExtra("extra-offline-mode", false))
        // The shelf lists the book the detail kept, though the loans were never listed online.
        val shelf = Robolectric.buildActivity(ShelfAct::class.java, offline).setup().get()
        val list = shelf.findViewById<RecyclerView>(R.id.rv_content)
        await { list.adapter?.itemCount == 1 }
        // The list is measured and laid out by hand so the first row's view holder exists and can
        // be clicked.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val reader = shadowOf(app).nextStartedActivity
        assertEquals(EpubAct::class.java.name, reader.component?.className)
        assertEquals(bookFile("book-2.zip").path, reader.getStringExtra("url_file"))
        // The reader receives the local zip path and the borrow key of the server's loan for this
        // book.
        assertEquals(server.rows("loans").single { it.get("book_id").asString == "book-2" }.get("borrow_key").asString, reader.getStringExtra("borrow_key"))
    }
}
