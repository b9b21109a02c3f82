/*
 * Drives the video detail screen under Robolectric against the test server's store, checking four
 * things: joining the e-library from a sheet, saving and restoring the playback position,
 * reporting the video, and opening a related video from a link, plus the comment flow. Each test
 * signs in, builds the activity, then asserts on both its views and the rows the server recorded.
 * open builds the screen from an intent that carries only the media id, so the deep-link test
 * builds its own intent. The tests reach the join sheet and later sheets only after waiting for
 * fragments or idling the main looper, so those waits must stay before each tap.
 */
package mam.reader.ilibrary.media

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.reporting.ReportContentAct
import mam.reader.ilibrary.video.VideoDetailWithExoAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import com.google.android.exoplayer2.ui.PlayerView
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VideoDetailTest : MediaTestSupport() {

    /**
     * setup() runs the activity up to resumed; the controller is returned rather than the activity
     * so a caller can later drive lifecycle steps such as pause().
     */
    private fun open(mediaId: String): ActivityController<VideoDetailWithExoAct> {
        val intent = Intent(ApplicationProvider.getApplicationContext(), VideoDetailWithExoAct::class.java)
            .putExtra("media_id", mediaId)
        return Robolectric.buildActivity(VideoDetailWithExoAct::class.java, intent).setup()
    }

    /**
     * Extension used by the assertions to compare plain strings; it reads whatever view has that
     * id as a TextView.
     */
    private fun VideoDetailWithExoAct.text(id: Int) = findViewById<android.widget.TextView>(id).text.toString()

    /** Siti is no member of the video's e-library: she joins from the sheet, then watches. */
    @Test
    fun watchAfterJoiningStoresProgress() {
        signIn("siti@example.com")
        val controller = open("video-1")
        val act = controller.get()
        // The join prompt is a fragment, so any fragment present means the sheet is attached and
        // its button can be clicked.
        waitFor { act.supportFragmentManager.fragments.isNotEmpty() }
        // Confirming the join is what lets the detail load; the category check below only passes
        // after this.
        clickInSheet(act, R.id.btn_yes)
        waitFor { act.text(R.id.tv_category) == "Sains" }
        // Checks the join reached the server as a membership row for this user, not only that the
        // screen changed.
        assertTrue(server.rows("memberships").any { it.get("user_id").asString == "user-siti" })
        assertEquals("Video singkat tentang Mars.", act.text(R.id.tv_description))
        assertEquals(act.getString(R.string.label_internal), act.text(R.id.tv_source))

        // Leaving the screen stops playback: the position goes to the server's history, and
        // reopening starts there.
        waitFor { act.findViewById<PlayerView>(R.id.vv_video).player != null }
        // Seeks to 42,000 ms; the player only exists once the screen has prepared it, hence the
        // wait just above.
        act.findViewById<PlayerView>(R.id.vv_video).player!!.seekTo(42_000)
        // pause() runs only onPause; the history row must already be written at this step, without
        // stopping or destroying the activity.
        controller.pause()
        // Both conditions must hold on the same row: this video's id and a progress of exactly
        // 42,000.
        waitFor { server.rows("access_history").any { it.get("collection_id").asString == "video-1" && it.get("progress").asLong == 42_000L } }
        // A second, separate activity for the same id; its player reaching 42,000 shows the start
        // position comes back from the stored history.
        val again = open("video-1").get()
        waitFor { again.findViewById<PlayerView>(R.id.vv_video).player?.currentPosition == 42_000L }

        // The menu item is handed straight to onOptionsItemSelected on the first activity, so no
        // options menu needs to be inflated or shown.
        act.onOptionsItemSelected(RoboMenuItem(R.id.menu_report))
        // nextStartedActivity removes the intent from the queue, so it can be read only once.
        val next = shadowOf(act).nextStartedActivity
        assertEquals(ReportContentAct::class.java.name, next.component!!.className)
        // The report screen learns what is reported only from this extra, which carries the video
        // id.
        assertEquals("video-1", next.getStringExtra("extra_object_id"))

    }

    /** A video opened by a link hands its place to a related video, which opens instead of the linked one. */
    @Test
    fun aRelatedVideoReplacesALinkedOne() {
        // A different account from the other tests, so this one starts without a join sheet to
        // dismiss.
        signIn("andi@example.com")
        // Both videos in one category, so each is the other's related video.
        synchronized(server.store) { server.store.find("multimedia", "video-2")!!.addProperty("category_id", "mmcat-sci") }
        // An ACTION_VIEW intent with the id only in the URL path and no media_id extra, so the
        // screen has to take the id from the link data.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/video/video-1"),
            ApplicationProvider.getApplicationContext(), VideoDetailWithExoAct::class.java)
        val act = Robolectric.buildActivity(VideoDetailWithExoAct::class.java, link).setup().get()
        val related = act.findViewById<RecyclerView>(R.id.rv_related_video)
        // The related list fills after loading, so rows exist only once childCount is above zero.
        waitFor { related.childCount > 0 }
        // Taps the first related row.
        related.getChildAt(0).performClick()
        // Each poll advances the main looper by one second so delayed work can run; peek leaves
        // the intent queued for the next line to consume.
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); shadowOf(act).peekNextStartedActivity() != null }
        // The started intent is built into a new activity; its description matching the other
        // video shows the related one opened instead of the linked one.
        val next = Robolectric.buildActivity(VideoDetailWithExoAct::class.java, shadowOf(act).nextStartedActivity).setup().get()
        waitFor { next.text(R.id.tv_description) == "Belajar menulis puisi pendek." }
    }

    /** Comments: report another's, then add, edit and delete one's own. */
    @Test
    fun commentReportAddEditDelete() {
        signIn("siti@example.com")
        val act = open("video-1").get()
        waitFor { act.supportFragmentManager.fragments.isNotEmpty() }
        clickInSheet(act, R.id.btn_yes)
        // The count label formatted with "1" means the one seeded comment has loaded.
        waitFor { act.text(R.id.tv_comment) == act.getString(R.string.label_comment_1, "1") }
        val rv = act.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_comment)

        // Report Andi's comment with the first reason; a second tap only toasts.
        rv.findViewHolderForLayoutPosition(0)!!.itemView.findViewById<View>(R.id.iv_flag).performClick()
        // The flag tap opens a PopupMenu; the shadow gives the latest one so its item can be
        // chosen without a visible popup.
        val popup: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        // Calls the popup's click listener with the report item, as choosing it would.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.menu_report))
        // Idling lets the reason sheet open before its buttons are used.
        shadowOf(Looper.getMainLooper()).idle()
        clickInSheet(act, R.id.btn_yes) // no reason ticked: the sheet stays and nothing is marked
        (sheet(act).findViewById<View>(R.id.rb_choice_1) as android.widget.RadioButton).isChecked = true
        // With the first reason ticked, the same confirm button now submits the report.
        clickInSheet(act, R.id.btn_yes)
        // flag_info is read through toString and searched for the user id, so the check does not
        // depend on how that field is shaped.
        waitFor { server.rows("comments").first { it.get("id").asString == "comment-1" }.get("flag_info").toString().contains("user-siti") }
        // A second flag tap on the same row, after the report is stored.
        rv.findViewHolderForLayoutPosition(0)!!.itemView.findViewById<View>(R.id.iv_flag).performClick()
        // The repeat tap gives this toast instead of another popup.
        assertEquals(act.getString(R.string.label_you_have_reported), ShadowToast.getTextOfLatestToast())

        // Add
        act.findViewById<View>(R.id.et_comment_to_show).performClick()
        // Idling shows the input sheet opened by tapping the comment field.
        shadowOf(Looper.getMainLooper()).idle()
        sheet(act).findViewById<EditText>(R.id.et_input).setText("Bagus sekali")
        clickInSheet(act, R.id.btn_send)
        // The count goes from 1 to 2 once the new comment is stored and listed.
        waitFor { act.text(R.id.tv_comment) == act.getString(R.string.label_comment_1, "2") }
        // single fails on zero or on several matching rows, so this also checks that the send did
        // not post twice.
        val mine = server.rows("comments").single { it.get("sender_id").asString == "user-siti" && it.get("object_id").asString == "video-1" }
        assertEquals("Bagus sekali", mine.get("comment").asString)
        // Once the user has commented, the prompt row is hidden with GONE.
        assertEquals(View.GONE, act.findViewById<View>(R.id.ll_click_comment).visibility)

        // Edit (the newest comment is listed first)
        rv.findViewHolderForLayoutPosition(0)!!.itemView.findViewById<View>(R.id.tv_comment_edit).performClick()
        // Idling opens the edit sheet, already bound to this comment.
        shadowOf(Looper.getMainLooper()).idle()
        sheet(act).findViewById<EditText>(R.id.et_input).setText("Bagus, terima kasih")
        clickInSheet(act, R.id.btn_send)
        // Ids are compared as JSON elements, so the edited row is the one created above and not a
        // new one.
        waitFor { server.rows("comments").single { it.get("id") == mine.get("id") }.get("comment").asString == "Bagus, terima kasih" }

        // Delete after confirming
        rv.findViewHolderForLayoutPosition(0)!!.itemView.findViewById<View>(R.id.tv_comment_delete).performClick()
        // Idling opens the delete confirmation sheet.
        shadowOf(Looper.getMainLooper()).idle()
        clickInSheet(act, R.id.btn_yes)
        // The row stays in the store with a deleted_at field instead of being removed.
        waitFor { server.rows("comments").single { it.get("id") == mine.get("id") }.has("deleted_at") }
        // The count label goes back to 1 after the delete.
        waitFor { act.text(R.id.tv_comment) == act.getString(R.string.label_comment_1, "1") }
    }
}
