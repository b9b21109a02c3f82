/*
 * Robolectric tests for the video list and description, audio playback and comments, the news
 * list, detail and category filter, search filters, content reports and feed comment threads. Each
 * test signs in and starts a screen with its caller's extras. It then drives lists, bottom sheets
 * and activity results. It checks what the screen shows, what it starts, and the rows that end up
 * in the server and the local database. row lays a list out before reading a holder, and text
 * entered in sheets goes through sheet and clickInSheet.
 */
package mam.reader.ilibrary.media

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.google.android.exoplayer2.ui.PlayerView
import com.zalvivio.core.preference.PreferenceManager
import com.zalvivio.ilibrarycore.db.LocalELibraryDBRepository
import com.zalvivio.ilibrarycore.model.Comment
import com.zalvivio.ilibrarycore.model.EpustakaModel
import com.zalvivio.ilibrarycore.model.FilterAuthorBookModel
import com.zalvivio.ilibrarycore.model.MediaModel
import com.zalvivio.ilibrarycore.model.ReportType
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.audio.AudioDetailWithExoAct
import mam.reader.ilibrary.audio.DetailCommentAct
import mam.reader.ilibrary.audio.MediaDescriptionAct
import mam.reader.ilibrary.filter.DetailFilterAct
import mam.reader.ilibrary.news.NewsCategoryFilterAct
import mam.reader.ilibrary.news.NewsDetailsAct
import mam.reader.ilibrary.news.NewsMoreAct
import mam.reader.ilibrary.reporting.ReportContentAct
import mam.reader.ilibrary.reporting.other.OtherReasonAct
import mam.reader.ilibrary.search.SearchAct
import mam.reader.ilibrary.timeline.FeedsDetailCommentAct
import mam.reader.ilibrary.video.MoreVideoAct
import mam.reader.ilibrary.video.VideoDetailWithExoAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MediaScreensTest : MediaTestSupport() {

    private inline fun <reified A : Activity> start(build: Intent.() -> Unit = {}): A {
        val intent = Intent(ApplicationProvider.getApplicationContext(), A::class.java).apply(build)
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    private fun Activity.list(id: Int = R.id.rv_content) = findViewById<RecyclerView>(id)

    private fun Activity.row(position: Int, id: Int = R.id.rv_content): View {
        list(id).measure(0, 0); list(id).layout(0, 0, 1080, 4000)
        return list(id).findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun moreVideosOpenForMembersAndDescribe() {
        signIn("andi@example.com")
        val library = EpustakaModel.Data().apply { id = "epustaka-public"; epustakaName = "Perpustakaan Kota Mataram"; memberStatus = 1 }
        val act = start<MoreVideoAct> { putExtra("epustaka", library) }
        waitFor { act.list().adapter!!.itemCount == 2 }
        assertTrue(act.row(0).findViewById<TextView>(R.id.tv_v_log_has_tag).text.matches(Regex("\\d\\d \\w+ 2026")))
        act.row(0).performClick()
        val next = shadowOf(act).nextStartedActivity
        assertEquals(VideoDetailWithExoAct::class.java.name, next.component!!.className)
        // The member status from the e-library model that was passed in, 1 here, must reach the
        // player screen; the default of -1 makes a missing extra fail.
        assertEquals(1, next.getIntExtra("member_status", -1))
        val video = next.getSerializableExtra("media_model") as MediaModel

        // The description page gets the very MediaModel that the list sent, and must show its
        // title and description.
        val description = start<MediaDescriptionAct> { putExtra("media", video) }
        assertEquals(video.mediaTitle, description.text(R.id.tv_title))
        assertEquals(video.mediaDescription, description.text(R.id.tv_desc))
    }

    /**
     * From search's audio results: the join sheet first (siti is no member of its e-library), then
     * play, seek, leave at once; reopening resumes, from the server's progress where the device keeps
     * none; related audio; a reply and a delete.
     */
    @Test
    fun audioPlaysResumesAndTakesComments() {
        signIn("siti@example.com")
        // The author comes as a name.
        synchronized(server.store) { server.store.find("multimedia", "audio-1")!!.addProperty("author_name", "Lalu Ahmad") }
        val search = start<SearchAct>()
        search.findViewById<EditText>(R.id.et_search).setText("dongeng")
        search.findViewById<View>(R.id.rb_audio).performClick()
        waitFor { search.list().adapter!!.itemCount == 1 }
        search.row(0).performClick()
        val open = shadowOf(search).nextStartedActivity
        fun AudioDetailWithExoAct.player() = findViewById<PlayerView>(R.id.pv_audio).player
        // The controller is kept so the first player screen can later be paused, stopped and
        // destroyed; the Intent open is reused for every reopening below.
        val first = Robolectric.buildActivity(AudioDetailWithExoAct::class.java, open).setup()
        val act = first.get()
        // Waiting for any fragment gives the join sheet time to be added; its title must be
        // label_member_join_epustaka, and yes joins, which the memberships check confirms.
        waitFor { act.supportFragmentManager.fragments.isNotEmpty() }
        assertEquals(act.getString(R.string.label_member_join_epustaka), sheet(act).findViewById<TextView>(R.id.tv_title).text.toString())
        clickInSheet(act, R.id.btn_yes)
        waitFor { act.player()?.currentMediaItem != null }
        assertTrue(server.rows("memberships").any { it.get("user_id").asString == "user-siti" })
        assertTrue(act.player()!!.currentMediaItem!!.playbackProperties!!.uri.toString().endsWith("storage/media/audio-1.mp3"))
        // Seeks to 42,000 ms and then ends the screen's lifecycle; leaving must store that
        // position both as progress on an access_history row for audio-1 and as
        // mediaCurrentProgressPlay in the local database.
        act.player()!!.seekTo(42_000)
        first.pause().stop().destroy()
        waitFor { server.rows("access_history").any { it.get("collection_id").asString == "audio-1" && it.get("progress")?.asLong == 42_000L } }
        val local = get<LocalELibraryDBRepository>(LocalELibraryDBRepository::class.java)
        waitFor { local.selectMedia("audio-1")?.mediaCurrentProgressPlay == 42_000L }

        // The second screen starts at 42,000 while the local record still exists.
        val again = Robolectric.buildActivity(AudioDetailWithExoAct::class.java, open).setup().get()
        waitFor { again.player()?.currentMediaItem != null }
        assertEquals(42_000L, again.player()!!.currentPosition)
        local.writableDatabase.delete("media", "id = ?", arrayOf("audio-1"))
        // The third screen opens after the local row is deleted, yet must still start at 42,000.
        val elsewhere = Robolectric.buildActivity(AudioDetailWithExoAct::class.java, open).setup().get()
        waitFor { elsewhere.player()?.currentMediaItem != null }
        assertEquals(42_000L, elsewhere.player()!!.currentPosition)
        // Further checks use again, the second screen; elsewhere only proves the resume.
        again.row(0, R.id.rv_related_audio).performClick()
        assertEquals("audio-2", (shadowOf(again).nextStartedActivity.getSerializableExtra("media_model") as MediaModel).id)
        again.findViewById<View>(R.id.btn_show_description).performClick()
        assertEquals(MediaDescriptionAct::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)

        again.findViewById<View>(R.id.et_comment_to_show).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        sheet(again).findViewById<EditText>(R.id.et_input).setText("Seru sekali")
        clickInSheet(again, R.id.btn_send)
        // The counter is label_comment_1 with the count passed as a string, so "1" means the new
        // comment is listed and counted.
        waitFor { again.text(R.id.tv_comment) == again.getString(R.string.label_comment_1, "1") }
        val mine = server.rows("comments").single { it.get("comment").asString == "Seru sekali" }
        assertEquals("AUDIO", mine.get("object_type").asString)

        again.row(0, R.id.rv_comment).findViewById<View>(R.id.tv_comment_reply).performClick()
        // The reply button starts DetailCommentAct, and that Intent is built into a live activity
        // so the reply can be written there.
        val thread = Robolectric.buildActivity(DetailCommentAct::class.java, shadowOf(again).nextStartedActivity).setup().get()
        thread.findViewById<View>(R.id.tv_comment_reply_detail_feed_comment).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        sheet(thread).findViewById<EditText>(R.id.et_input).setText("Terima kasih")
        clickInSheet(thread, R.id.btn_send)
        waitFor { server.rows("comments").any { it.get("comment").asString == "Terima kasih" } }
        val reply = server.rows("comments").single { it.get("comment").asString == "Terima kasih" }
        // The reply must keep the type AUDIO and the object audio-1, and point to the first
        // comment's id; comparing lists reports all three fields at once.
        assertEquals(listOf("AUDIO", "audio-1", mine.get("id").asString), listOf("object_type", "object_id", "parent_id").map { reply.get(it).asString })

        // Deleting goes through a confirm sheet; the server row stays, with a deleted_at field, so
        // single still finds it, and the counter falls back to "0".
        again.row(0, R.id.rv_comment).findViewById<View>(R.id.tv_comment_delete).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        clickInSheet(again, R.id.btn_yes)
        waitFor { server.rows("comments").single { it.get("id") == mine.get("id") }.has("deleted_at") }
        waitFor { again.text(R.id.tv_comment) == again.getString(R.string.label_comment_1, "0") }
    }

    @Test
    fun newsListFiltersByCategoryAndOpensDetail() {
        signIn("andi@example.com")
        val act = start<NewsMoreAct>()
        waitFor { act.list().adapter!!.itemCount == 2 }
        // RoboMenuItem lets the filter menu handler run without an inflated menu; the category
        // picker must be started for a result.
        act.onOptionsItemSelected(RoboMenuItem(R.id.menu_filter))
        val pick = shadowOf(act).nextStartedActivityForResult
        assertEquals(NewsCategoryFilterAct::class.java.name, pick.intent.component!!.className)
        // receiveResult delivers RESULT_OK with category_id newscat-2 as if the picker had
        // returned, and the list must narrow to one row.
        shadowOf(act).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putExtra("category_id", "newscat-2"))
        waitFor { act.list().adapter!!.itemCount == 1 }
        act.row(0).performClick()
        val open = shadowOf(act).nextStartedActivity
        assertEquals("news-2", open.getStringExtra("news_id"))

        val detail = Robolectric.buildActivity(NewsDetailsAct::class.java, open).setup().get()
        waitFor { detail.text(R.id.tv_news_title) == "Jam Buka Perpustakaan Baru" }
        // The detail must show its title and formatted date text, and opening it must write an
        // access_history row for news-2.
        assertEquals("11 Januari 2026", detail.text(R.id.tv_news_date))
        waitFor { server.rows("access_history").any { it.get("collection_id").asString == "news-2" } }
    }

    @Test
    fun missingArticleCloses() {
        signIn("andi@example.com")
        // news-404 has no article on the server, so the detail must toast
        // label_article_not_available and finish.
        val detail = start<NewsDetailsAct> { putExtra("news_id", "news-404") }
        waitFor { detail.isFinishing }
        assertEquals(detail.getString(R.string.label_article_not_available), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun newsCategoryNeedsAPick() {
        signIn("andi@example.com")
        // The school_id preference is written before the activity starts, so it is already stored
        // when the screen's first load runs.
        PreferenceManager.getInstance().putString("school_id", "school-1")
        val act = start<NewsCategoryFilterAct>()
        waitFor { act.list().adapter!!.itemCount == 2 }
        // Confirming with nothing picked only toasts message_no_selected; after row 1 is picked,
        // the result carries newscat-2.
        act.findViewById<View>(R.id.btn_yes).performClick()
        assertEquals(act.getString(R.string.message_no_selected), ShadowToast.getTextOfLatestToast())
        act.row(1).performClick()
        act.findViewById<View>(R.id.btn_yes).performClick()
        assertEquals("newscat-2", shadowOf(act).resultIntent.getStringExtra("category_id"))
    }

    @Test
    fun searchFiltersReturnTheToggledRows() {
        signIn("andi@example.com")
        // load_type 3 lists three authors; after the third is toggled, the result carries the full
        // count 3 as totalListAuthor and the whole list, in which only that author is marked
        // select.
        val authors = start<DetailFilterAct> { putExtra("load_type", 3) }
        waitFor { authors.list().adapter!!.itemCount == 3 }
        authors.row(2).performClick()
        authors.findViewById<View>(R.id.btn_simpan).performClick()
        val result = shadowOf(authors).resultIntent
        assertEquals(3, result.getIntExtra("totalListAuthor", -1))
        val picked = (result.getSerializableExtra("listAuthor") as FilterAuthorBookModel).data!!.single { it.select }
        assertEquals("Rina Kartika", picked.name)

        // load_type 6 lists two rows, and the result's totalListGenre is again the list size, 2,
        // not the number picked.
        val vlog = start<DetailFilterAct> { putExtra("load_type", 6) }
        waitFor { vlog.list().adapter!!.itemCount == 2 }
        vlog.row(0).performClick()
        vlog.findViewById<View>(R.id.btn_simpan).performClick()
        assertEquals(2, shadowOf(vlog).resultIntent.getIntExtra("totalListGenre", -1))
    }

    @Test
    fun reportContentWithListedAndOtherReason() {
        signIn("siti@example.com")
        val report = start<ReportContentAct> {
            putExtra("extra_report_type", ReportType.VIDEO); putExtra("extra_object_id", "video-1")
        }
        // Picking a listed flag sends the report at once: by the time the dialog shows, one flags
        // row exists whose flag_info is the report_flag_content_1 text, and the dialog's OK closes
        // the screen.
        report.row(0, R.id.rv_flags).performClick()
        waitFor { report.supportFragmentManager.fragments.any { it is DialogFragment } }
        assertEquals(report.getString(R.string.report_flag_content_1), server.rows("flags").single().get("flag_info").asString)
        clickInSheet(report, R.id.btn_ok)
        assertTrue(report.isFinishing)

        val again = start<ReportContentAct> {
            putExtra("extra_report_type", ReportType.ARTICLE); putExtra("extra_object_id", "news-1")
        }
        // The last flag row opens OtherReasonAct instead of sending; sending the typed reason
        // there stores it as flag_info and finishes both screens.
        again.row(again.list(R.id.rv_flags).adapter!!.itemCount - 1, R.id.rv_flags).performClick()
        val other = Robolectric.buildActivity(OtherReasonAct::class.java, shadowOf(again).nextStartedActivity).setup().get()
        other.findViewById<EditText>(R.id.et_other_reason).setText("Isinya salah")
        other.findViewById<View>(R.id.btn_send_other_reason).performClick()
        waitFor { server.rows("flags").any { it.get("flag_info").asString == "Isinya salah" } }
        waitFor { other.isFinishing && again.isFinishing }
    }

    @Test
    fun reportWithoutObjectIdCloses() {
        signIn("siti@example.com")
        val report = start<ReportContentAct> {
            // A null object id makes the report screen finish during setup with an error toast,
            // before any flag is picked.
            putExtra("extra_report_type", ReportType.BOOK); putExtra("extra_object_id", null as String?)
        }
        assertTrue(report.isFinishing)
        assertEquals("Sepertinya ada kesalahan, silahkan coba lagi nanti", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun feedCommentThreadReplyEditDelete() {
        signIn("siti@example.com")
        val parent = Gson().fromJson(
            """{"id":"comment-1","comment":"Videonya jelas sekali!","created_at":"2026-01-09T10:00:00Z","sender":{"id":"user-andi","name":"Andi Wijaya"}}""",
            Comment::class.java
        )
        val act = start<FeedsDetailCommentAct> { putExtra("feed_id", "feed-1"); putExtra("comment", parent) }
        assertEquals("Andi Wijaya", act.text(R.id.tv_username_detail_feed_comment))
        act.findViewById<View>(R.id.tv_comment_reply_detail_feed_comment).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        sheet(act).findViewById<EditText>(R.id.et_input).setText("Setuju")
        clickInSheet(act, R.id.btn_send)
        waitFor { act.list(R.id.rv_reply_detail_feed_comment).adapter!!.itemCount == 1 }
        // parent_id is checked for JSON null before asString, which throws on JsonNull; a missing
        // key yields null through ?. instead.
        val reply = server.rows("comments").single { it.get("parent_id")?.takeIf { p -> !p.isJsonNull }?.asString == "comment-1" }
        assertEquals("FEED", reply.get("object_type").asString)

        // Editing reuses the input sheet; sending must change the comment text of the same server
        // row, found by the reply's id.
        act.row(0, R.id.rv_reply_detail_feed_comment).findViewById<View>(R.id.tv_reply_edit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        sheet(act).findViewById<EditText>(R.id.et_input).setText("Setuju sekali")
        clickInSheet(act, R.id.btn_send)
        waitFor { server.rows("comments").single { it.get("id") == reply.get("id") }.get("comment").asString == "Setuju sekali" }

        // The delete is marked on the server by deleted_at, while the reply list must drop to zero
        // rows.
        act.row(0, R.id.rv_reply_detail_feed_comment).findViewById<View>(R.id.tv_reply_delete).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        clickInSheet(act, R.id.btn_yes)
        waitFor { server.rows("comments").single { it.get("id") == reply.get("id") }.has("deleted_at") }
        waitFor { act.list(R.id.rv_reply_detail_feed_comment).adapter!!.itemCount == 0 }
    }
}
