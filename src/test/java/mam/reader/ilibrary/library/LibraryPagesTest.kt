/*
 * Robolectric tests that open the e-library, book-list, people, shelf, membership and terms
 * screens with the extras their callers pass. They click rows of the rv_content list and check the
 * Intent each click starts, or the server rows it writes. start drives an activity through
 * setup(), and row lays the list out so view holders exist. titles waits for a row count before
 * reading row titles, and next pops started Intents one at a time, so each click needs its own
 * next call, in the same order.
 */
package mam.reader.ilibrary.library

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.zalvivio.ilibrarycore.api.ApiELibraryRepository
import com.zalvivio.ilibrarycore.api.MccpAgentApiElibraryRepository
import com.zalvivio.ilibrarycore.model.EpustakaModel
import kotlinx.coroutines.runBlocking
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.AppConfig
import mam.reader.ilibrary.AppTestSupport
import mam.reader.ilibrary.GlobalApp
import mam.reader.ilibrary.book.BookDetailAct
import mam.reader.ilibrary.book.BookMoreAct
import mam.reader.ilibrary.epustaka.EPustakaAct
import mam.reader.ilibrary.epustaka.EPustakaDetailAct
import mam.reader.ilibrary.epustaka.EpustakaMembershipAct
import mam.reader.ilibrary.follow.UserFollowTabAct
import mam.reader.ilibrary.profile.ProfileAct
import mam.reader.ilibrary.profile.userfollow.UserFollowAct
import mam.reader.ilibrary.shelf.ShelfAct
import mam.reader.ilibrary.video.MoreVideoAct
import mam.reader.ilibrary.webview.WebviewTermAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The pages the home feed, the profile and notifications open, each opened as its caller opens it. */
@RunWith(RobolectricTestRunner::class)
class LibraryPagesTest : AppTestSupport() {

    private val app get() = ApplicationProvider.getApplicationContext<GlobalApp>()

    /**
     * The reified type sets both the Intent target and the class Robolectric builds; build adds
     * extras before setup() runs create, start and resume, and the resumed activity is returned.
     */
    private inline fun <reified A : Activity> start(build: Intent.() -> Unit = {}): A =
        Robolectric.buildActivity(A::class.java, Intent(app, A::class.java).apply(build)).setup().get()

    private fun Activity.list() = findViewById<RecyclerView>(R.id.rv_content)

    /**
     * Robolectric lays nothing out by itself, so the list is measured and laid out in a 1080 by
     * 4000 pixel box; a position not bound inside that box has no view holder and fails the
     * non-null assertion.
     */
    private fun Activity.row(position: Int): View {
        list().measure(0, 0); list().layout(0, 0, 1080, 4000)
        return list().findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The row titles, once the list shows [count] rows. */
    private fun Activity.titles(count: Int): List<String> {
        // Rows arrive after the screen's load, so the count is awaited first; titles(0) therefore
        // works as a wait for an emptied list.
        waitFor { list().adapter!!.itemCount == count }
        return (0 until count).map { row(it).findViewById<TextView>(R.id.tv_row_title).text.toString() }
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Robolectric removes the Intent it returns, so each call yields the next start, or null when
     * none is left.
     */
    private fun Activity.next(): Intent = shadowOf(this).nextStartedActivity

    private fun Activity.selectTab(position: Int) = findViewById<TabLayout>(R.id.tab_layout).getTabAt(position)!!.select()

    /**
     * Returns the first matching row or null; callers turn a missing membership into a failure
     * with !!.
     */
    private fun membership(userId: String, epustakaId: String) =
        server.rows("memberships").firstOrNull { it["user_id"].asString == userId && it["epustaka_id"].asString == epustakaId }

    @Test
    fun eLibrariesOpenTheirPage() {
        signIn("siti@example.com")
        val act = start<EPustakaAct>()
        assertEquals(listOf("Perpustakaan Kota Mataram", "Perpustakaan SMA Negeri 1"), act.titles(2))
        // Index 1 must open epustaka-private, so the listing order is part of the check.
        act.row(1).performClick()
        val page = act.next()
        assertEquals(EPustakaDetailAct::class.java.name, page.component!!.className)
        assertEquals("epustaka-private", page.getStringExtra("epustaka_id"))
    }

    @Test
    fun anELibraryPageListsItsBooksJoinsAndOpensItsVideos() {
        signIn("siti@example.com")
        val act = start<EPustakaDetailAct> { putExtra("epustaka_id", "epustaka-public") }
        waitFor { act.text(R.id.tv_epustaka_name) == "Perpustakaan Kota Mataram" }
        assertEquals(act.getString(R.string.label_not_member_in_e_library), act.text(R.id.tv_member_status))
        assertEquals(listOf("Pelangi di Ujung Desa", "Mengenal Tata Surya", "Kumpulan Puisi Senja"), act.titles(3))

        // Joining must flip the status label in place and write status_membership 1 for this user
        // and e-library.
        act.findViewById<View>(R.id.btn_join_epustaka).performClick()
        waitFor { act.text(R.id.tv_member_status) == act.getString(R.string.label_member_in_e_library) }
        assertEquals(1, membership("user-siti", "epustaka-public")!!["status_membership"].asInt)
        act.findViewById<View>(R.id.btn_epustaka_videos).performClick()
        val videos = act.next()
        assertEquals(MoreVideoAct::class.java.name, videos.component!!.className)
        assertEquals(1, (videos.getSerializableExtra("epustaka") as EpustakaModel.Data).memberStatus)

        // Waits for three book rows again before clicking; the video Intent was already popped, so
        // next now returns the book start.
        act.titles(3)
        act.row(1).performClick()
        val book = act.next()
        assertEquals(BookDetailAct::class.java.name, book.component!!.className)
        assertEquals("book-2", book.getStringExtra("book_id"))
    }

    @Test
    fun recommendedBooksOpenTheBook() {
        signIn("siti@example.com")
        val act = start<BookMoreAct> { putExtra("category_name", "Recommended"); putExtra("load_from", 11) }
        assertEquals("Recommended", act.supportActionBar!!.title)
        // the best rated first; the private e-library's book is not Siti's to see
        assertEquals(listOf("Pelangi di Ujung Desa", "Mengenal Tata Surya", "Kumpulan Puisi Senja"), act.titles(3))
        act.row(0).performClick()
        assertEquals("book-1", act.next().getStringExtra("book_id"))
    }

    @Test
    fun peopleListsOpenProfiles() {
        signIn("siti@example.com")
        val following = start<UserFollowAct> { putExtra("load_from", 8); putExtra("user_id", "user-andi") }
        assertEquals(listOf("Siti Aminah", "Dewi Pustakawati", "Rudi Hartono"), following.titles(3))
        following.row(1).performClick()
        val profile = following.next()
        assertEquals(ProfileAct::class.java.name, profile.component!!.className)
        assertEquals("user-dewi", profile.getStringExtra("user_id"))

        val suggestions = start<UserFollowAct> { putExtra("load_from", 9) }
        assertEquals(listOf("Andi Wijaya"), suggestions.titles(1))
    }

    @Test
    fun friendshipShowsFollowingsAndFollowersInTabs() {
        signIn("siti@example.com")
        val act = start<UserFollowTabAct>()
        assertEquals(listOf("Dewi Pustakawati", "Rudi Hartono"), act.titles(2))
        act.selectTab(1)
        assertEquals(listOf("Andi Wijaya"), act.titles(1))
        act.row(0).performClick()
        assertEquals("user-andi", act.next().getStringExtra("user_id"))
    }

    @Test
    fun theShelfListsLoansAndTheQueue() {
        signIn("siti@example.com")
        // The loan and the queue entry are made through the repositories before ShelfAct starts,
        // so its first load finds them; runBlocking holds the test until both calls return.
        runBlocking {
            MccpAgentApiElibraryRepository(AppConfig.mccpAgentUrl).bookBorrow(JsonObject().apply {
                addProperty("user_id", "user-siti"); addProperty("book_id", "book-1"); addProperty("epustaka_id", "epustaka-public")
            })
            ApiELibraryRepository(AppConfig.baseUrl, AppConfig.baseUrl2).createUserQueue(JsonObject().apply {
                addProperty("book_id", "book-4"); addProperty("epustaka_id", "epustaka-public")
            })
        }
        val act = start<ShelfAct>()
        assertEquals(listOf("Pelangi di Ujung Desa"), act.titles(1))
        act.selectTab(1)
        // Both tabs hold one row, so a count wait cannot show that the switch happened; the outer
        // waitFor repeats titles until the queue's title replaces the loan's.
        waitFor { act.titles(1) == listOf("Kumpulan Puisi Senja") }
        act.row(0).performClick()
        val book = act.next()
        assertEquals(BookDetailAct::class.java.name, book.component!!.className)
        assertEquals("book-4", book.getStringExtra("book_id"))
    }

    @Test
    fun theLibrarianApprovesAMembershipRequest() {
        signIn("dewi@example.com")
        val act = start<EpustakaMembershipAct> { putExtra("epustaka_id", "epustaka-private"); putExtra("is_request", true) }
        assertEquals(listOf("Rudi Hartono"), act.titles(1))
        // The row's action button approves the request; the server row's status_membership must
        // turn 1.
        act.row(0).findViewById<View>(R.id.btn_row_action).performClick()
        waitFor { membership("user-rudi", "epustaka-private")!!["status_membership"].asInt == 1 }
        // titles(0) waits for the approved request to leave the list; tab 0 then lists three
        // members, the approved one included.
        act.titles(0)
        act.selectTab(0)
        assertEquals(listOf("Andi Wijaya", "Dewi Pustakawati", "Rudi Hartono"), act.titles(3))
    }

    @Test
    fun termsAndPrivacyShowTheirPages() {
        val privacy = start<WebviewTermAct> { putExtra("load_from", 203) }
        assertEquals(privacy.getString(R.string.label_privacy_policy), (privacy as AppCompatActivity).supportActionBar!!.title)
        // lastLoadedUrl is what Robolectric's WebView shadow recorded from the last loadUrl call;
        // no sign-in precedes these pages.
        val url = shadowOf(privacy.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        assertEquals(AppConfig.PRIVACY, url)
        val terms = start<WebviewTermAct> { putExtra("load_from", 201) }
        assertEquals(AppConfig.TERMS, shadowOf(terms.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }
}
