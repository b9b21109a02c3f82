/*
 * Checks the landing page's home feed: which sections appear for different users, where each
 * section's more link and items lead, following a suggested user, and pull-to-refresh. loadedFeed
 * waits until no section is loading and returns the texts on screen. more finds a section row by
 * its title and clicks its more link. Rows are looked up only among the RecyclerView's laid-out
 * children, and the very tall screen is what lets every section be found.
 */
package mam.reader.ilibrary.start

import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.firebase.messaging.FirebaseMessaging
import com.zalvivio.core.utils.getJsonFile
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.AppTestSupport
import mam.reader.ilibrary.book.BookMoreAct
import mam.reader.ilibrary.epustaka.EPustakaDetailAct
import mam.reader.ilibrary.landing.LandingPageAct
import mam.reader.ilibrary.news.NewsMoreAct
import mam.reader.ilibrary.shelf.ShelfAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** A tall screen, so that the whole feed is laid out at once. */
@Config(qualifiers = "w400dp-h3000dp")
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest : AppTestSupport() {

    private fun landing(email: String): LandingPageAct {
        signIn(email)
        return Robolectric.buildActivity(LandingPageAct::class.java).setup().get()
    }

    /** Waits until the feed has no section loading, then returns what it shows. */
    private fun LandingPageAct.loadedFeed(): List<String> {
        val feed = findViewById<RecyclerView>(R.id.rv_content)
        // If the wait fails with an IllegalStateException, it is rethrown with every item's view
        // type listed, so the failure shows which types were still present.
        try { waitFor {
            advance()
            // The feed counts as loaded once it has at least one item and no item's view type lies
            // in 81..90. Types [1, 83, 2] keep the wait going, while [1, 2] end it, and an empty
            // feed never ends it.
            feed.adapter!!.itemCount > 0 && (0 until feed.adapter!!.itemCount).none { feed.adapter!!.getItemViewType(it) in 81..90 }
        } } catch (e: IllegalStateException) { throw IllegalStateException("types " + (0 until feed.adapter!!.itemCount).map { feed.adapter!!.getItemViewType(it) }) }
        advance()
        return shownTexts()
    }

    /** The "more" of the section titled [title]. */
    private fun LandingPageAct.more(title: String) {
        val feed = findViewById<RecyclerView>(R.id.rv_content)
        // getChildAt sees only laid-out rows, so a section below the screen would not be found.
        // first throws if no row carries the title.
        val row = (0 until feed.childCount).map { feed.getChildAt(it) }
            .first { it.findViewById<TextView?>(R.id.tv_category_title)?.text == title }
        row.findViewById<TextView>(R.id.tv_category_more).performClick()
    }

    @Test
    fun theFeedShowsEachNonEmptySectionAndItsMoreAndItemsOpenTheirScreens() {
        val act = landing("andi@example.com")
        val texts = act.loadedFeed()
        assertTrue(texts.toString(), texts.containsAll(listOf("My loans", "Recommended", "E-libraries", "E-resources",
            "School digital library", "Today's News")))
        // andi already follows every other verified user: the empty suggestions are hidden
        assertFalse(texts.contains("People you may know"))

        act.more("My loans")
        assertEquals(ShelfAct::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
        act.more("Recommended")
        assertEquals(BookMoreAct::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
        act.more("Today's News")
        assertEquals(NewsMoreAct::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)

        val feed = act.findViewById<RecyclerView>(R.id.rv_content)
        val libraries = (0 until feed.childCount).map { feed.getChildAt(it) }
            .first { it.findViewById<TextView?>(R.id.tv_category_title)?.text == "E-libraries" }
            .findViewById<RecyclerView>(R.id.rv_category_items)
        // An e-library opens once the (hidden) profile tab has loaded the user's profile.
        waitFor { getJsonFile("elibrary_profile_data") != null }
        libraries.getChildAt(0).performClick()
        val detail = shadowOf(act).nextStartedActivity
        assertEquals(EPustakaDetailAct::class.java.name, detail.component!!.className)
        // Only the id's prefix is checked, so any e-library in the first position passes.
        assertTrue(detail.getStringExtra("epustaka_id")!!.startsWith("epustaka-"))
        // The device's push token reached the server.
        val token = FirebaseMessaging.getInstance().token.result
        waitFor { server.user("andi@example.com")!!.get("fcm_tokens")?.toString()?.contains(token) == true }

        // Without a school there are no recommendations: the section goes instead of loading on.
        assertFalse(landing("budi@example.com").loadedFeed().contains("Recommended"))
    }

    @Test
    fun followingASuggestedFriendIsStoredAndPullToRefreshReloads() {
        val act = landing("siti@example.com")
        val texts = act.loadedFeed()
        // Before the follow, siti's feed shows the suggestions section with Andi Wijaya in it.
        assertTrue(texts.toString(), texts.containsAll(listOf("People you may know", "Andi Wijaya")))
        val feed = act.findViewById<RecyclerView>(R.id.rv_content)
        (0 until feed.childCount).map { feed.getChildAt(it) }
            .first { it.findViewById<TextView?>(R.id.tv_category_title)?.text == "People you may know" }
            .findViewById<Button>(R.id.btn_suggest_follow).performClick()
        // Waiting on the confirmation toast orders the server-row check after the follow has been
        // answered.
        waitFor { ShadowToast.getTextOfLatestToast() == "You are now following this user" }
        assertTrue(server.rows("follows").any { it.get("follower_id").asString == "user-siti" && it.get("user_id").asString == "user-andi" })

        // The refresh listener is a private field of SwipeRefreshLayout. Reading it by reflection
        // and calling onRefresh runs the same reload a pull would, without simulating touches.
        act.findViewById<SwipeRefreshLayout>(R.id.swipe_rv).let { swipe ->
            val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        }
        // Once siti follows andi, the reloaded feed no longer has the suggestions section.
        assertFalse(act.loadedFeed().contains("People you may know"))
    }
}
