/*
 * Robolectric tests for the share, recommend, reading-history and comment-reply screens, each
 * started with the extras its caller would put in. list and row take a RecyclerView id, so a
 * screen's reply list can be read as well as rv_content. Text entered in bottom sheets goes
 * through sheet and clickInSheet, and results are checked both on screen and in server.rows.
 */
package mam.reader.ilibrary.media

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.zalvivio.ilibrarycore.model.BookModel
import com.zalvivio.ilibrarycore.model.Comment
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.audio.DetailCommentAct
import mam.reader.ilibrary.book.BookDetailAct
import mam.reader.ilibrary.profile.ProfileInfoBookMoreAct
import mam.reader.ilibrary.recommendation.ContentAddRecommendationUserAct
import mam.reader.ilibrary.share.ShareStoryAct
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Pages the book detail, the video screen and a profile open: share, recommend, a user's books, comment replies. */
@RunWith(RobolectricTestRunner::class)
class ContentPagesTest : MediaTestSupport() {

    private inline fun <reified A : Activity> start(build: Intent.() -> Unit = {}): A {
        val intent = Intent(ApplicationProvider.getApplicationContext(), A::class.java).apply(build)
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    private fun Activity.list(id: Int = R.id.rv_content) = findViewById<RecyclerView>(id)

    private fun Activity.row(position: Int, id: Int = R.id.rv_content): View {
        list(id).measure(0, 0); list(id).layout(0, 0, 1080, 4000)
        return list(id).findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Builds a new instance on each call, so book().shareUrl in the share assertion reads the same
     * value the activity was given.
     */
    private fun book() = BookModel().apply {
        id = "book-1"; bookTitle = "Pelangi di Ujung Desa"; shareUrl = "http://localhost:18089/book/book-1"
    }

    @Test
    fun shareStorySendsTheDetailsLinkAndText() {
        signIn("siti@example.com")
        val act = start<ShareStoryAct> { putExtra("load_from", 1); putExtra("book_model", book()) }
        assertEquals("Pelangi di Ujung Desa", act.findViewById<TextView>(R.id.tv_title).text.toString())
        act.findViewById<View>(R.id.btn_share).performClick()
        // The share click starts a chooser, and the send Intent sits inside it under EXTRA_INTENT;
        // its text must be share_content filled with the share URL, the app-name string and the
        // package name.
        val send = shadowOf(act).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(act.getString(R.string.share_content, book().shareUrl, act.getString(R.string.share_app_name), "mam.reader.ebookmataram"),
            send.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("Pelangi di Ujung Desa", send.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    @Test
    fun recommendABookToAFollowedUser() {
        signIn("andi@example.com")
        val act = start<ContentAddRecommendationUserAct> { putExtra("content_type", 1); putExtra("book", book()) }
        // Andi follows Siti, Dewi and Rudi.
        waitFor { act.list().adapter!!.itemCount == 3 }
        // The row is found by its name rather than a fixed index, so the order of the follow list
        // does not matter; single fails unless exactly one row matches.
        val siti = (0 until 3).single { act.row(it).findViewById<TextView>(R.id.tv_filter_name).text.toString() == "Siti Aminah" }
        act.row(siti).performClick()
        act.findViewById<View>(R.id.btn_send).performClick()
        waitFor { act.isFinishing }
        // single also proves that the send stored exactly one recommendation, with recipient,
        // sender and book ids.
        val sent = server.rows("recommendations").single()
        assertEquals("user-siti", sent.get("user_id").asString)
        assertEquals("user-andi", sent.get("sender_id").asString)
        assertEquals("book-1", sent.get("object_id").asString)
    }

    @Test
    fun profileReadingHistoryInFullOpensTheBook() {
        signIn("siti@example.com")
        val act = start<ProfileInfoBookMoreAct> {
            putExtra("toolbar_title", "Reading History"); putExtra("user_id", "user-andi"); putExtra("load_from", 2)
        }
        waitFor { act.list().adapter!!.itemCount == 1 }
        assertEquals("Kumpulan Puisi Senja", act.row(0).findViewById<TextView>(R.id.tv_title).text.toString())
        act.row(0).performClick()
        val next = shadowOf(act).nextStartedActivity
        assertEquals(BookDetailAct::class.java.name, next.component!!.className)
        // This path hands BookDetailAct a BookModel under "book" instead of a book_id string.
        assertEquals("book-4", (next.getSerializableExtra("book") as BookModel).id)
    }

    @Test
    fun videoCommentReplyIsStoredAndListed() {
        signIn("siti@example.com")
        val parent = Gson().fromJson(
            """{"id":"comment-1","comment":"Videonya jelas sekali!","created_at":"2026-01-09T10:00:00Z","sender":{"id":"user-andi","name":"Andi Wijaya"}}""",
            Comment::class.java
        )
        val act = start<DetailCommentAct> { putExtra("media_id", "video-1"); putExtra("comment", parent) }
        assertEquals("Videonya jelas sekali!", act.findViewById<TextView>(R.id.tv_comment_detail_feed_comment).text.toString())
        act.findViewById<View>(R.id.tv_comment_reply_detail_feed_comment).performClick()
        // Idling the main looper lets the reply sheet's fragment be added, since sheet picks the
        // last added DialogFragment and requireView fails before that; clickInSheet idles again
        // after the send click.
        shadowOf(Looper.getMainLooper()).idle()
        sheet(act).findViewById<EditText>(R.id.et_input).setText("Terima kasih")
        clickInSheet(act, R.id.btn_send)
        waitFor { act.list(R.id.rv_reply_detail_feed_comment).adapter!!.itemCount == 1 }
        // The stored reply must carry the type VIDEO, the media_id as object_id and the parent
        // comment's id.
        val reply = server.rows("comments").single { it.get("comment").asString == "Terima kasih" }
        assertEquals("VIDEO", reply.get("object_type").asString)
        assertEquals("video-1", reply.get("object_id").asString)
        assertEquals("comment-1", reply.get("parent_id").asString)
        assertEquals("Terima kasih", act.row(0, R.id.rv_reply_detail_feed_comment).findViewById<TextView>(R.id.tv_reply_comment).text.toString())
    }
}
