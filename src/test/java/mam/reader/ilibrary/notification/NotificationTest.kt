/*
 * Tests the notification list opened from the landing toolbar, its empty state, and the timeline
 * post that a comment notification opens, with its comment rows. frames() advances the main looper
 * by 50 ms and is called inside waitFor conditions, so posted work and paging get time to run
 * between checks. The first test follows landing to list to a started post or profile intent,
 * consuming each intent through nextStartedActivity. The third test builds the post screen
 * directly and checks the add, reply, profile, report, edit and delete actions against the stored
 * comment rows.
 */
package mam.reader.ilibrary.notification

import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.PopupMenu
import android.widget.RadioButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.color.MaterialColors
import com.google.android.material.shape.MaterialShapeDrawable
import com.zalvivio.ilibrarycore.model.Comment
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.landing.LandingPageAct
import mam.reader.ilibrary.media.MediaTestSupport
import mam.reader.ilibrary.profile.ProfileAct
import mam.reader.ilibrary.timeline.DetailTimelineAct
import mam.reader.ilibrary.timeline.FeedsDetailCommentAct
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPopupMenu
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NotificationTest : MediaTestSupport() {

    /**
     * idleFor runs every main-looper task due within the next 50 ms; it returns Unit, so it can
     * lead a waitFor block before the real condition.
     */
    private fun frames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    @Test
    fun theListPagesMarksATappedRowReadAndOpensTheSender() {
        signIn("siti@example.com")
        // The landing's toolbar item shows the unread count from the GraphQL endpoint (three of
        // siti's twelve seeded ones); it opens the list.
        val landing = Robolectric.buildActivity(LandingPageAct::class.java).setup().get()
        // A local function so each poll reads the item from the toolbar's current menu; it is null
        // until the menu holds it, hence the safe call in the wait.
        fun item() = landing.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.menu_notification)
        waitFor { item()?.title == "Notifications (3)" }
        // The item is passed straight to onOptionsItemSelected instead of being tapped through the
        // toolbar.
        landing.onOptionsItemSelected(item())
        // The list is built from the intent the landing started, which also shows that the item
        // launches this screen.
        val activity = Robolectric.buildActivity(NotificationAct::class.java, shadowOf(landing).nextStartedActivity).setup().get()
        // Its title shows: white on the primary colour, as do its up arrow and action items.
        val bar = activity.findViewById<Toolbar>(R.id.toolbar)
        // The toolbar background is a MaterialShapeDrawable; its fill colour must equal
        // colorPrimary.
        assertEquals(activity.getColor(R.color.colorPrimary), (bar.background as MaterialShapeDrawable).fillColor!!.defaultColor)
        // Compares the control colour and the action text colour together as one pair, both
        // expected white.
        assertEquals(Color.WHITE to Color.WHITE, MaterialColors.getColor(bar, R.attr.colorControlNormal) to MaterialColors.getColor(bar, R.attr.actionMenuTextColor))
        val list = activity.findViewById<RecyclerView>(R.id.rv_content)
        // Ten rows means the first page has loaded out of twelve seeded; childCount above zero
        // means rows are laid out, so view holders exist.
        waitFor { frames(); list.adapter!!.itemCount == 10 && list.childCount > 0 }
        // With rows present the empty view is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.ll_empty).visibility)

        // The newest is a comment on siti's timeline post, three days old: it is marked read and
        // opens the post.
        assertEquals("3 hari yang lalu", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_time).text)
        // Tapping the row body does two things: it marks the notification read on the server and
        // it opens the post.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ll_view).performClick()
        // The newest row is notif-4; its is_read flag must turn true in the store.
        waitFor { server.rows("notifications").single { it.get("id").asString == "notif-4" }.get("is_read").asBoolean }
        val post = shadowOf(activity).nextStartedActivity
        // Screen and object id are paired in one assertion: the detail screen receives the post id
        // under object_id.
        assertEquals(DetailTimelineAct::class.java.name to "post-1", post.component?.className to post.getStringExtra("object_id"))
        // Tapping the avatar of the second row opens the sender's profile rather than the
        // notification's object.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.civ_user).performClick()
        val sender = shadowOf(activity).nextStartedActivity
        assertEquals(ProfileAct::class.java.name to "user-andi", sender.component?.className to sender.getStringExtra("user_id"))

        // Scrolling 5000 pixels down reaches the end of the list, which loads the next page,
        // bringing the count to all twelve.
        list.scrollBy(0, 5000)
        waitFor { frames(); list.adapter!!.itemCount == 12 }
    }

    @Test
    fun noNotificationsShowsTheEmptyView() {
        signIn("andi@example.com")
        // An account with no notifications; the screen is built without any intent extras.
        val activity = Robolectric.buildActivity(NotificationAct::class.java).setup().get()
        // The empty view turns VISIBLE once the empty result arrives.
        waitFor { activity.findViewById<View>(R.id.ll_empty).visibility == View.VISIBLE }
    }

    /**
     * The taller h900dp screen keeps all three rows attached, which the row checks rely on because
     * text(row) and the clicks use getChildAt.
     */
    @Test
    @Config(qualifiers = "h900dp") // room for three comments
    fun theCommentedPostListsItsCommentsTakesANewOneAndHandlesItsRows() {
        signIn("siti@example.com")
        // As the FEED notification opens it.
        val post = Robolectric.buildActivity(DetailTimelineAct::class.java, Intent().putExtra("object_id", "post-1")).setup().get()
        val list = post.findViewById<RecyclerView>(R.id.rv_comment)
        // getChildAt indexes attached views, so row 0 is the top row on screen.
        fun text(row: Int) = list.getChildAt(row).findViewById<TextView>(R.id.tv_comment_text).text.toString()
        // The two seeded comments on the post are listed.
        waitFor { frames(); list.childCount == 2 }
        assertEquals(listOf("Boleh saya pinjam sesudahnya?", "Bukunya bagus, saya juga suka!"), listOf(text(0), text(1)))

        post.findViewById<View>(R.id.et_comment_to_show).performClick()
        frames()
        sheet(post).findViewById<EditText>(R.id.et_input).setText("Terima kasih semuanya!")
        clickInSheet(post, R.id.btn_send)
        // The list grows to three, and the new comment shows at the top.
        waitFor { frames(); list.childCount == 3 }
        assertEquals("Terima kasih semuanya!", text(0))
        val added = server.rows("comments").single { it.get("comment").asString == "Terima kasih semuanya!" }
        // The stored comment belongs to a FEED object with the post id and this sender.
        assertEquals(listOf("FEED", "post-1", "user-siti"), listOf("object_type", "object_id", "sender_id").map { added.get(it).asString })

        // Reply on Andi's comment opens its thread.
        list.getChildAt(2).findViewById<View>(R.id.tv_comment_reply).performClick()
        // Reply opens the thread screen with the whole Comment as a serializable extra and the
        // post id as feed_id.
        val thread = shadowOf(post).nextStartedActivity
        assertEquals(FeedsDetailCommentAct::class.java.name to "comment-2", thread.component?.className to (thread.getSerializableExtra("comment") as Comment).id)
        assertEquals("post-1", thread.getStringExtra("feed_id"))

        // Andi's name opens his profile; his comment is reported with a reason.
        list.getChildAt(2).findViewById<View>(R.id.tv_comment_name).performClick()
        // Tapping the name starts the profile screen with the commenter's user id.
        assertEquals("user-andi", shadowOf(post).nextStartedActivity.getStringExtra("user_id"))
        list.getChildAt(2).findViewById<View>(R.id.iv_flag).performClick()
        val popup: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        // The report item is chosen through the popup's listener, and the reason sheet then needs
        // frames() to open.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.menu_report))
        frames()
        (sheet(post).findViewById<View>(R.id.rb_choice_1) as RadioButton).isChecked = true
        clickInSheet(post, R.id.btn_yes)
        // The report lands in that comment's flag_info as the reporter's id.
        waitFor { server.rows("comments").single { it.get("id").asString == "comment-2" }.get("flag_info").toString().contains("user-siti") }

        // Siti's own is edited, then deleted after the confirm sheet.
        list.getChildAt(0).findViewById<View>(R.id.tv_comment_edit).performClick()
        // frames() lets the edit sheet open before its input is filled.
        frames()
        sheet(post).findViewById<EditText>(R.id.et_input).setText("Terima kasih!")
        clickInSheet(post, R.id.btn_send)
        // Checks the store by the added row's id, then the list text, so both the server and the
        // screen update in place.
        waitFor { server.rows("comments").single { it.get("id") == added.get("id") }.get("comment").asString == "Terima kasih!" }
        assertEquals("Terima kasih!", text(0))
        list.getChildAt(0).findViewById<View>(R.id.tv_comment_delete).performClick()
        // frames() lets the delete confirm sheet open.
        frames()
        clickInSheet(post, R.id.btn_yes)
        // The row keeps a deleted_at field, and the list drops back to the two seeded comments.
        waitFor { frames(); server.rows("comments").single { it.get("id") == added.get("id") }.has("deleted_at") && list.childCount == 2 }
    }
}
