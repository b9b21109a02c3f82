/*
 * Opens a loaded book detail under Robolectric and follows each tap that starts another page:
 * synopsis, review list, current readers, copy holders and donors. Each page is built from the
 * recorded intent, then checked for what it lists or what it starts next. detail signs in, fixes
 * the school id and waits for the title, so every tap lands on a filled screen. List rows are read
 * after a manual measure and layout, which makes their view holders exist.
 */
package mam.reader.ilibrary.book

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.zalvivio.core.preference.PreferenceManager
import com.zalvivio.core.utils.getApplicationName
import com.zalvivio.ilibrarycore.api.MccpAgentApiElibraryRepository
import com.zalvivio.ilibrarycore.utils.ContentAccess
import kotlinx.coroutines.runBlocking
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.AppConfig
import mam.reader.ilibrary.AppTestSupport
import mam.reader.ilibrary.GlobalApp
import mam.reader.ilibrary.donation.donatur_list.DonaturListAct
import mam.reader.ilibrary.epustaka.EPustakaDetailAct
import mam.reader.ilibrary.profile.ProfileAct
import mam.reader.ilibrary.reader.EpubAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The pages the book detail opens, each reached by its tap on the detail. */
@RunWith(RobolectricTestRunner::class)
class BookPagesTest : AppTestSupport() {

    private val app get() = ApplicationProvider.getApplicationContext<GlobalApp>()

    private fun await(done: () -> Boolean) = waitFor(30_000, done)

    private fun detail(email: String, bookId: String, title: String): BookDetailAct {
        signIn(email)
        // Every test uses the same fixed school id rather than the user's own.
        PreferenceManager.getInstance().putString("school_id", "school-1")
        val intent = Intent(app, BookDetailAct::class.java).putExtra("book_id", bookId).putExtra("epustaka_id", "epustaka-public")
        return Robolectric.buildActivity(BookDetailAct::class.java, intent).setup().get().apply {
            // Waiting for the title ensures the book has loaded before any tap.
            await { findViewById<TextView>(R.id.tv_title_book_detail).text == title }
        }
    }

    /** Taps [id] on the detail and opens the page it starts. */
    private inline fun <reified A : Activity> BookDetailAct.tap(id: Int): A {
        // The tap must start exactly the expected activity; its intent is then used to build and
        // set up that page.
        findViewById<View>(id).performClick()
        val next = shadowOf(this).nextStartedActivity
        assertEquals(A::class.java.name, next.component?.className)
        return Robolectric.buildActivity(A::class.java, next).setup().get()
    }

    private fun Activity.list() = findViewById<RecyclerView>(R.id.rv_content)

    private fun Activity.row(position: Int): View {
        // The list is given 1080 by 4000 pixels so rows bind and findViewHolderForAdapterPosition
        // finds a holder.
        list().measure(0, 0); list().layout(0, 0, 1080, 4000)
        return list().findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun synopsisShowsTheDescription() {
        val page = detail("siti@example.com", "book-2", "Mengenal Tata Surya").tap<BookSynopsisAct>(R.id.btn_show_synopsis_book_detail)
        assertEquals("Mengenal Tata Surya", page.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("Pengantar planet, bulan dan bintang untuk pelajar.", page.findViewById<TextView>(R.id.tv_synopsis).text.toString())
    }

    @Test
    fun reviewListShowsTheBooksReviews() {
        val page = detail("siti@example.com", "book-1", "Pelangi di Ujung Desa").tap<BookReviewListAct>(R.id.btn_all_review_book_detail)
        // book-1 is expected to have exactly one review.
        await { page.list().adapter!!.itemCount == 1 }
        assertEquals("Andi Wijaya", page.row(0).text(R.id.tv_name))
        assertEquals("Ceritanya menyentuh sekali.", page.row(0).text(R.id.tv_comment))
    }

    @Test
    fun readersNowLeaveOutReturnedLoansAndOpenAProfile() {
        // Andi holds a copy of book-4; Budi has returned his.
        val page = detail("siti@example.com", "book-4", "Kumpulan Puisi Senja").tap<BookBorrowersAct>(R.id.ib_reader_book_detail)
        // One of book-4's loans has been returned, so only one reader is listed.
        await { page.list().adapter!!.itemCount == 1 }
        assertEquals("Andi Wijaya", page.row(0).text(R.id.tv_row_title))
        page.row(0).performClick()
        val profile = shadowOf(page).nextStartedActivity
        assertEquals(ProfileAct::class.java.name, profile.component?.className)
        // Tapping the row opens the profile with that reader's user id.
        assertEquals("user-andi", profile.getStringExtra("user_id"))
    }

    @Test
    fun copiesListTheHoldingLibrariesAndOpenOne() {
        val page = detail("siti@example.com", "book-2", "Mengenal Tata Surya").tap<BookCopyOwnershipAct>(R.id.ll_total_qty)
        // Two libraries hold book-2, with their rows in this order.
        await { page.list().adapter!!.itemCount == 2 }
        assertEquals("Perpustakaan Kota Mataram", page.row(0).text(R.id.tv_row_title))
        assertEquals("Perpustakaan SMA Negeri 1", page.row(1).text(R.id.tv_row_title))
        // the book's one copy belongs to the first
        assertTrue(page.row(0).text(R.id.tv_row_subtitle).endsWith(app.getString(R.string.label_available_book, "1")))
        // The single copy shows as 1 on the first library's subtitle and 0 on the second's.
        assertTrue(page.row(1).text(R.id.tv_row_subtitle).endsWith(app.getString(R.string.label_available_book, "0")))
        page.row(0).performClick()
        val library = shadowOf(page).nextStartedActivity
        assertEquals(EPustakaDetailAct::class.java.name, library.component?.className)
        // Tapping a row opens that library's detail, keyed by its epustaka_id.
        assertEquals("epustaka-public", library.getStringExtra("epustaka_id"))
    }

    @Test
    fun donorsAreShownAndReadOpensTheBookAsDonated() {
        runBlocking {
            // The loan is made on the server before sign-in.
            MccpAgentApiElibraryRepository(AppConfig.mccpAgentUrl).bookBorrow(JsonObject().apply {
                addProperty("user_id", "user-andi"); addProperty("book_id", "book-1"); addProperty("epustaka_id", "epustaka-public")
            })
        }
        signIn("andi@example.com")
        // A stub file at the book path makes the detail treat the book as downloaded, so its
        // button reads read.
        ContentAccess.getInstance().bookFile("book-1.zip", getApplicationName(app)).apply { parentFile?.mkdirs(); writeText("book") }
        val act = detail("andi@example.com", "book-1", "Pelangi di Ujung Desa")
        val read = act.findViewById<Button>(R.id.btn_borrow_book_detail)
        await { read.text == app.getString(R.string.read) }
        // For this book the read button leads to the donor list.
        val page = act.tap<DonaturListAct>(R.id.btn_borrow_book_detail)
        await { page.list().adapter!!.itemCount == 1 }
        assertEquals("Andi Wijaya", page.row(0).text(R.id.tv_row_title))

        page.findViewById<View>(R.id.btn_read).performClick()
        val reader = shadowOf(app).nextStartedActivity
        assertEquals(EpubAct::class.java.name, reader.component?.className)
        assertEquals("book-1", reader.getStringExtra("book_id"))
        // The reader is started with from_donor true, and the donor page sets RESULT_OK and closes
        // itself.
        assertTrue(reader.getBooleanExtra("from_donor", false))
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        assertTrue(page.isFinishing)
    }
}
