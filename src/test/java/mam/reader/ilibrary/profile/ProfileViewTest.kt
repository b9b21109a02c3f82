package mam.reader.ilibrary.profile

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.AppTestSupport
import mam.reader.ilibrary.dialog.BottomSheetConfirm
import mam.reader.ilibrary.dialog.BottomSheetWithIcon
import mam.reader.ilibrary.profile.ProfileTestSupport.dialog
import mam.reader.ilibrary.profile.ProfileTestSupport.visible
import mam.reader.ilibrary.profile.fragment.ProfileInfoFragment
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

@RunWith(RobolectricTestRunner::class)
class ProfileViewTest : AppTestSupport() {

    private fun open(userId: String): ProfileAct =
        Robolectric.buildActivity(ProfileAct::class.java, Intent().putExtra("user_id", userId)).setup().get()

    @Test
    @Config(qualifiers = "h900dp") // room for the history pager under the profile header
    fun anotherUsersProfileFollowsAfterConfirmAndShowsTheBookHistoryTab() {
        signIn("siti@example.com")
        val activity = open("user-andi")
        val follow = activity.findViewById<View>(R.id.btn_follow_profile_info)
        waitFor { follow.visible() }
        assertEquals("Andi Wijaya", activity.findViewById<TextView>(R.id.tv_username_profile_info).text)
        assertTrue(!activity.findViewById<View>(R.id.ib_change_avatar).visible())

        follow.performClick()
        waitFor { dialog<BottomSheetWithIcon>(activity) != null }
        dialog<BottomSheetWithIcon>(activity)!!.requireView().findViewById<View>(R.id.btn_yes).performClick()
        val followers = activity.findViewById<TextView>(R.id.tv_follower_profile_info)
        waitFor { followers.text == "1" }
        assertTrue(activity.findViewById<View>(R.id.btn_cancel_follow_profile_info).visible())
        assertTrue(server.rows("follows").any { it.get("user_id").asString == "user-andi" && it.get("follower_id").asString == "user-siti" })

        // Andi donated and read books: the book tab lists the donations first.
        val tabs = activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout_profile_info)
        waitFor { tabs.tabCount > 0 }
        assertEquals(activity.getString(R.string.profile_info_book_tab_title), tabs.getTabAt(0)!!.text)
        // The pages are laid out on the next frames.
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); activity.findViewById<TextView>(R.id.tv_category_books)?.text?.isNotEmpty() == true }
        assertEquals(activity.getString(R.string.profile_info_book_donation_collection), activity.findViewById<TextView>(R.id.tv_category_title).text)
    }

    @Test
    fun blockingAUserAfterConfirmLeavesOnlyTheUnblockButton() {
        signIn("siti@example.com")
        val activity = open("user-andi")
        val more = activity.findViewById<View>(R.id.btn_more_profile_info)
        waitFor { more.visible() }
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ProfileInfoFragment>().first()
        val block = PopupMenu(activity, more).apply { inflate(R.menu.menu_profile) }.menu.findItem(R.id.menu_block)
        fragment.onMenuItemClick(block)
        waitFor { dialog<BottomSheetConfirm>(activity) != null }
        dialog<BottomSheetConfirm>(activity)!!.requireView().findViewById<View>(R.id.btn_yes).performClick()

        val unblock = activity.findViewById<View>(R.id.btn_unblock_profile_info)
        waitFor { unblock.visible() }
        assertTrue(!more.visible() && !activity.findViewById<View>(R.id.btn_follow_profile_info).visible())
        assertTrue(server.rows("user_blocks").any { it.get("user_id").asString == "user-andi" && it.get("blocker_id").asString == "user-siti" })
    }
}
