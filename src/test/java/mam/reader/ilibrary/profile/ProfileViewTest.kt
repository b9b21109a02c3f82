package mam.reader.ilibrary.profile

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.GlobalApp
import mam.reader.ilibrary.dialog.BottomSheetConfirm
import mam.reader.ilibrary.dialog.BottomSheetWithIcon
import mam.reader.ilibrary.profile.ProfileTestSupport.dialog
import mam.reader.ilibrary.profile.ProfileTestSupport.server
import mam.reader.ilibrary.profile.ProfileTestSupport.signIn
import mam.reader.ilibrary.profile.ProfileTestSupport.visible
import mam.reader.ilibrary.profile.ProfileTestSupport.waitUntil
import mam.reader.ilibrary.profile.fragment.ProfileInfoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = GlobalApp::class)
class ProfileViewTest {

    private fun open(userId: String): ProfileAct =
        Robolectric.buildActivity(ProfileAct::class.java, Intent().putExtra("user_id", userId)).setup().get()

    @After
    fun tearDown() = stopKoin()

    @Test
    @Config(qualifiers = "h1400dp")
    fun anotherUsersProfileFollowsAfterConfirmAndShowsTheBookHistoryTab() {
        val server = server()
        signIn("siti@example.com")
        val activity = open("user-andi")
        val follow = activity.findViewById<View>(R.id.btn_follow_profile_info)
        waitUntil("follow button") { follow.visible() }
        assertEquals("Andi Wijaya", activity.findViewById<TextView>(R.id.tv_username_profile_info).text)
        assertTrue(!activity.findViewById<View>(R.id.ib_change_avatar).visible())

        follow.performClick()
        waitUntil("confirm sheet") { dialog<BottomSheetWithIcon>(activity) != null }
        dialog<BottomSheetWithIcon>(activity)!!.requireView().findViewById<View>(R.id.btn_yes).performClick()
        val followers = activity.findViewById<TextView>(R.id.tv_follower_profile_info)
        waitUntil("follower count") { followers.text == "1" }
        assertTrue(activity.findViewById<View>(R.id.btn_cancel_follow_profile_info).visible())
        assertTrue(server.rows("follows").any { it.get("user_id").asString == "user-andi" && it.get("follower_id").asString == "user-siti" })

        // Andi read book-4: the book tab lists it under the reading history.
        val tabs = activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout_profile_info)
        waitUntil("book tab") { tabs.tabCount > 0 }
        assertEquals(activity.getString(R.string.profile_info_book_tab_title), tabs.getTabAt(0)!!.text)
        Thread.sleep(500); org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        ProfileTestSupport.all(activity.supportFragmentManager).forEach { println("FRAG " + it + " view=" + it.view + " h=" + it.view?.height) }
        val vp = activity.findViewById<View>(R.id.view_pager_profile_info); println("VP h=" + vp.height + " w=" + vp.width)
        val books = activity.findViewById<TextView>(R.id.tv_category_books)
        waitUntil("book titles") { books != null && books.text.isNotEmpty() }
        assertEquals(activity.getString(R.string.profile_info_book_read_history), activity.findViewById<TextView>(R.id.tv_category_title).text)
    }

    @Test
    fun blockingAUserAfterConfirmLeavesOnlyTheUnblockButton() {
        val server = server()
        signIn("siti@example.com")
        val activity = open("user-andi")
        val more = activity.findViewById<View>(R.id.btn_more_profile_info)
        waitUntil("more button") { more.visible() }
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ProfileInfoFragment>().first()
        val block = PopupMenu(activity, more).apply { inflate(R.menu.menu_profile) }.menu.findItem(R.id.menu_block)
        fragment.onMenuItemClick(block)
        waitUntil("confirm sheet") { dialog<BottomSheetConfirm>(activity) != null }
        dialog<BottomSheetConfirm>(activity)!!.requireView().findViewById<View>(R.id.btn_yes).performClick()

        val unblock = activity.findViewById<View>(R.id.btn_unblock_profile_info)
        waitUntil("unblock button") { unblock.visible() }
        assertTrue(!more.visible() && !activity.findViewById<View>(R.id.btn_follow_profile_info).visible())
        assertTrue(server.rows("user_blocks").any { it.get("user_id").asString == "user-andi" && it.get("blocker_id").asString == "user-siti" })
    }
}
