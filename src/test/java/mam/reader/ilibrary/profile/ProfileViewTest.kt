/*
 * Opens ProfileAct on another user's profile and checks what a signed-in viewer can do there:
 * follow or block after a confirm sheet, browse the history tabs and the activity timeline, and
 * open the screens their rows lead to. open builds the activity with the user_id extra. rows waits
 * for a given page fragment and for its list to lay out an exact number of rows. Server state is
 * checked through server.rows. Where a test needs extra data, it is inserted into server.store
 * before signing in.
 */
package mam.reader.ilibrary.profile

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.zalvivio.ilibrarycore.model.MediaModel
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.AppTestSupport
import mam.reader.ilibrary.audio.AudioDetailWithExoAct
import mam.reader.ilibrary.dialog.BottomSheetConfirm
import mam.reader.ilibrary.dialog.BottomSheetWithIcon
import mam.reader.ilibrary.news.NewsDetailsAct
import mam.reader.ilibrary.profile.ProfileTestSupport.dialog
import mam.reader.ilibrary.profile.ProfileTestSupport.visible
import mam.reader.ilibrary.profile.fragment.ProfileInfoFragment
import mam.reader.ilibrary.profile.fragment.ProfileTimelineFragment
import mam.reader.ilibrary.profile.profileinfo_tab.ProfileInfoArticleFragment
import mam.reader.ilibrary.profile.profileinfo_tab.ProfileInfoAudioFragment
import mam.reader.ilibrary.profile.profileinfo_tab.ProfileInfoVideoFragment
import mam.reader.ilibrary.timeline.DetailTimelineAct
import mam.reader.ilibrary.video.VideoDetailWithExoAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.obj

@RunWith(RobolectricTestRunner::class)
class ProfileViewTest : AppTestSupport() {

    /**
     * setup() drives the activity through create, start and resume, so it returns with the views
     * inflated, though data loaded later may not be shown yet.
     */
    private fun open(userId: String): ProfileAct =
        Robolectric.buildActivity(ProfileAct::class.java, Intent().putExtra("user_id", userId)).setup().get()

    /** The [count] rows of the profile page [F], once it is there and laid out. */
    private inline fun <reified F : Fragment> ProfileAct.rows(count: Int): List<View> {
        // A fragment can be attached before its view exists, so both are waited for before
        // requireView is called.
        waitFor { supportFragmentManager.fragments.any { it is F && it.view != null } }
        val list = supportFragmentManager.fragments.first { it is F }.requireView().findViewById<RecyclerView>(R.id.rv_content)
        // Each poll lets 50 ms of main-looper time pass so that posted layout passes run. The wait
        // ends only when exactly count children are laid out, for example two on the video page
        // when two videos were watched.
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); list.childCount == count }
        // Children are returned in layout order, top row first.
        return (0 until count).map { list.getChildAt(it) }
    }

    @Test
    @Config(qualifiers = "h900dp") // room for the history pager under the profile header
    fun anotherUsersProfileFollowsAfterConfirmAndShowsTheBookHistoryTab() {
        signIn("siti@example.com")
        val activity = open("user-andi")
        val follow = activity.findViewById<View>(R.id.btn_follow_profile_info)
        waitFor { follow.visible() }
        assertEquals("Andi Wijaya", activity.findViewById<TextView>(R.id.tv_username_profile_info).text)
        // The avatar change button stays hidden when the profile belongs to someone else.
        assertTrue(!activity.findViewById<View>(R.id.ib_change_avatar).visible())

        // The follow goes through a confirm sheet. dialog finds that sheet in the activity's
        // fragment manager or in any nested one, but only once it is showing.
        follow.performClick()
        waitFor { dialog<BottomSheetWithIcon>(activity) != null }
        dialog<BottomSheetWithIcon>(activity)!!.requireView().findViewById<View>(R.id.btn_yes).performClick()
        val followers = activity.findViewById<TextView>(R.id.tv_follower_profile_info)
        // The count reads 1 only after the follow has gone through, so this wait also makes sure
        // the server-row check below runs after it.
        waitFor { followers.text == "1" }
        assertTrue(activity.findViewById<View>(R.id.btn_cancel_follow_profile_info).visible())
        // A follows row keeps the followed user in user_id and the follower in follower_id.
        assertTrue(server.rows("follows").any { it.get("user_id").asString == "user-andi" && it.get("follower_id").asString == "user-siti" })

        // Andi donated and read books: the book tab lists the donations first.
        val tabs = activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout_profile_info)
        waitFor { tabs.tabCount > 0 }
        assertEquals(activity.getString(R.string.profile_info_book_tab_title), tabs.getTabAt(0)!!.text)
        // The pages are laid out on the next frames.
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); activity.findViewById<TextView>(R.id.tv_category_books)?.text?.isNotEmpty() == true }
        // The section title is read only after the wait above has seen a non-empty category text,
        // so the first page's rows are already bound.
        assertEquals(activity.getString(R.string.profile_info_book_donation_collection), activity.findViewById<TextView>(R.id.tv_category_title).text)
    }

    @Test
    fun blockingAUserAfterConfirmLeavesOnlyTheUnblockButton() {
        signIn("siti@example.com")
        val activity = open("user-andi")
        val more = activity.findViewById<View>(R.id.btn_more_profile_info)
        waitFor { more.visible() }
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ProfileInfoFragment>().first()
        // A PopupMenu is built only to inflate menu_profile and get the block item. Passing that
        // item straight to the fragment's onMenuItemClick skips showing the popup.
        val block = PopupMenu(activity, more).apply { inflate(R.menu.menu_profile) }.menu.findItem(R.id.menu_block)
        fragment.onMenuItemClick(block)
        waitFor { dialog<BottomSheetConfirm>(activity) != null }
        dialog<BottomSheetConfirm>(activity)!!.requireView().findViewById<View>(R.id.btn_yes).performClick()

        val unblock = activity.findViewById<View>(R.id.btn_unblock_profile_info)
        waitFor { unblock.visible() }
        // After blocking, the more and follow buttons are both hidden, which leaves unblock as the
        // only action.
        assertTrue(!more.visible() && !activity.findViewById<View>(R.id.btn_follow_profile_info).visible())
        // A user_blocks row keeps the blocked user in user_id and the blocker in blocker_id.
        assertTrue(server.rows("user_blocks").any { it.get("user_id").asString == "user-andi" && it.get("blocker_id").asString == "user-siti" })
    }

    @Test
    @Config(qualifiers = "h900dp")
    fun historyTabsListWhatTheUserWatchedListenedToAndReadAndOpenIt() {
        // Rudi watched two videos, listened to an audio item and read an article.
        synchronized(server.store) {
            // The rows are inserted while holding the store's lock, so the insert cannot
            // interleave with other code that locks the same store. This happens before signing in
            // and opening, so the first load already sees all four rows.
            listOf("video-1", "video-2", "audio-1", "news-1").forEach { server.store.insert("access_history", obj("user_id" to "user-rudi", "collection_id" to it)) }
        }
        signIn("siti@example.com")
        val activity = open("user-rudi")
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout_profile_info)
        // Four history rows of three kinds give exactly three tabs, in the order videos, audio,
        // articles.
        waitFor { tabs.tabCount == 3 }
        assertEquals(listOf("Videos", "Audio", "Articles"), (0 until 3).map { tabs.getTabAt(it)!!.text })

        val videos = activity.rows<ProfileInfoVideoFragment>(2)
        val titles = videos.map { it.findViewById<TextView>(R.id.tv_v_log_video_title).text.toString() }
        // The two titles are compared as a set, which leaves their order open. The click below
        // uses the title read from the same row, so it holds in either order.
        assertEquals(setOf("Perjalanan ke Planet Mars", "Cara Menulis Puisi"), titles.toSet())
        videos[1].performClick()
        val video = shadowOf(activity).nextStartedActivity
        assertEquals(VideoDetailWithExoAct::class.java.name to titles[1], video.component?.className to (video.getSerializableExtra("media_model") as MediaModel).mediaTitle)

        // Selecting the tab in code brings its page fragment in, and rows then waits for that
        // page's single row.
        tabs.getTabAt(1)!!.select()
        activity.rows<ProfileInfoAudioFragment>(1).single().performClick()
        val audio = shadowOf(activity).nextStartedActivity
        // Pairing the class name with the id in one assert reports both values if either one
        // differs.
        assertEquals(AudioDetailWithExoAct::class.java.name to "audio-1", audio.component?.className to (audio.getSerializableExtra("media_model") as MediaModel).id)

        tabs.getTabAt(2)!!.select()
        activity.rows<ProfileInfoArticleFragment>(1).single().performClick()
        val article = shadowOf(activity).nextStartedActivity
        assertEquals(NewsDetailsAct::class.java.name to "news-1", article.component?.className to article.getStringExtra("news_id"))
    }

    @Test
    fun theActivityTabListsTheUsersRecommendationAndReviewAndOpensOne() {
        synchronized(server.store) {
            // The recommendation is sent by andi to siti and points at video-1, whose title shows
            // in the first row's subtitle below.
            server.store.insert("recommendations", obj("sender_id" to "user-andi", "user_id" to "user-siti", "feed_type" to "VIDEO_RECOMMENDATION", "object_id" to "video-1"))
        }
        signIn("siti@example.com")
        val activity = open("user-andi")
        // The timeline is the second tab of tab_layout_custom, so index 1 selects it.
        activity.findViewById<TabLayout>(R.id.tab_layout_custom).getTabAt(1)!!.select()
        val rows = activity.rows<ProfileTimelineFragment>(2)
        // text reads a row's TextView as a String, so the asserts compare plain strings rather
        // than CharSequence values.
        fun text(row: Int, id: Int) = rows[row].findViewById<TextView>(id).text.toString()
        // Newest first: today's recommendation, then the seeded review.
        assertEquals("Andi Wijaya · Video recommendation", text(0, R.id.tv_row_title))
        assertEquals("Perjalanan ke Planet Mars · Baru saja", text(0, R.id.tv_row_subtitle))
        assertEquals("Andi Wijaya · Book review", text(1, R.id.tv_row_title))
        assertEquals("Pelangi di Ujung Desa · Ceritanya menyentuh sekali. · 11 Jan 2026", text(1, R.id.tv_row_subtitle))

        rows[1].performClick()
        val post = shadowOf(activity).nextStartedActivity
        // Clicking the review row opens DetailTimelineAct with the review's id as object_id.
        assertEquals(DetailTimelineAct::class.java.name to "review-1", post.component?.className to post.getStringExtra("object_id"))
    }
}
