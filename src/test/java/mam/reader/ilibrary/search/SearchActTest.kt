/*
 * Exercises SearchAct against the stub server. One test narrows a book search through the category
 * filter screen. The other runs video, audio and people searches whose results open their detail
 * screens. The helpers read the result list, force it to lay out so that a row at a given position
 * can be clicked, read a row's text and type a query. Results arrive asynchronously, so each step
 * waits on the adapter's item count before touching any row.
 */
package mam.reader.ilibrary.search

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.zalvivio.core.view.BaseRecyclerAdapter
import com.zalvivio.ilibrarycore.model.FilterGenreModel
import com.zalvivio.ilibrarycore.model.MediaModel
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.AppTestSupport
import mam.reader.ilibrary.audio.AudioDetailWithExoAct
import mam.reader.ilibrary.book.BookDetailAct
import mam.reader.ilibrary.filter.DetailFilterAct
import mam.reader.ilibrary.profile.ProfileAct
import mam.reader.ilibrary.video.VideoDetailWithExoAct
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SearchActTest : AppTestSupport() {

    /** SearchAct as the book detail's and video screens' Search item starts it. */
    private fun open(): SearchAct = Robolectric.buildActivity(
        SearchAct::class.java, Intent(ApplicationProvider.getApplicationContext(), SearchAct::class.java)
    ).setup().get()

    /**
     * Both SearchAct and DetailFilterAct keep their lists under rv_content, so this one helper
     * serves either screen.
     */
    private fun Activity.list() = findViewById<RecyclerView>(R.id.rv_content)

    private fun Activity.row(position: Int): View {
        // Measuring and then laying out at a fixed 1080 by 4000 pixels makes the RecyclerView
        // create its view holders. Without this, findViewHolderForAdapterPosition can return null
        // and the !! would throw.
        list().measure(0, 0); list().layout(0, 0, 1080, 4000)
        return list().findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun Activity.text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    private fun SearchAct.query(text: String) = findViewById<EditText>(R.id.et_search).setText(text)

    @Test
    fun booksByTitleNarrowedByCategoryOpenTheDetail() {
        signIn("andi@example.com")
        val act = open()
        act.findViewById<View>(R.id.btn_search).performClick()
        // An empty query is refused with a toast, and no search is started.
        assertEquals(act.getString(R.string.message_search_keyword_empty), ShadowToast.getTextOfLatestToast())
        // The wait below pins the result count for the query "se" at two books.
        act.query("se")
        act.findViewById<View>(R.id.btn_search).performClick()
        waitFor { act.list().adapter!!.itemCount == 2 }

        act.findViewById<View>(R.id.btn_filter_category).performClick()
        // The filter screen is started for a result, so its intent is read from
        // nextStartedActivityForResult. Its load_type extra is pinned to 1.
        val pick = shadowOf(act).nextStartedActivityForResult
        assertEquals(1, pick.intent.getIntExtra("load_type", 0))
        // Under Robolectric, startActivity only records the intent, so the filter screen is built
        // here from that same intent. Its result is handed back by hand further down.
        val filter = Robolectric.buildActivity(DetailFilterAct::class.java, pick.intent).setup().get()
        waitFor { filter.list().adapter!!.itemCount == 4 }
        // The genre is found by name rather than by a fixed position, so the order of the four
        // genres does not matter.
        val poetry = (filter.list().adapter as BaseRecyclerAdapter).listData.indexOfFirst { (it as FilterGenreModel.Data).name == "Puisi" }
        filter.row(poetry).performClick()
        filter.findViewById<View>(R.id.btn_simpan).performClick()
        // receiveResult delivers the filter's result intent to the search screen as
        // onActivityResult. The wait below shows that this narrows the list to one book.
        shadowOf(act).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(filter).resultIntent)
        waitFor { act.list().adapter!!.itemCount == 1 }
        assertEquals("Kumpulan Puisi Senja", act.text(act.row(0), R.id.tv_title))

        // The next filter screen starts with the pick made.
        act.findViewById<View>(R.id.btn_filter_category).performClick()
        // The extra is read as a plain list and filtered to genre items, and exactly one of them
        // must be selected.
        val held = shadowOf(act).nextStartedActivityForResult.intent.getSerializableExtra("listGenre") as ArrayList<*>
        assertEquals("Puisi", held.filterIsInstance<FilterGenreModel.Data>().single { it.select }.name)

        act.row(0).performClick()
        val detail = shadowOf(act).nextStartedActivity
        assertEquals(BookDetailAct::class.java.name, detail.component!!.className)
        assertEquals("book-4", detail.getStringExtra("book_id"))
    }

    @Test
    fun videoAudioAndPeopleResultsOpenTheirScreens() {
        signIn("siti@example.com")
        val act = open()
        act.query("mars")
        // Picking the video type runs the search on the query already typed, with no search button
        // click.
        act.findViewById<View>(R.id.rb_video).performClick()
        waitFor { act.list().adapter!!.itemCount == 1 }
        assertEquals("Perjalanan ke Planet Mars", act.text(act.row(0), R.id.tv_v_log_video_title))
        act.row(0).performClick()
        val video = shadowOf(act).nextStartedActivity
        assertEquals(VideoDetailWithExoAct::class.java.name, video.component!!.className)
        assertEquals("video-1", (video.getSerializableExtra("media_model") as MediaModel).id)

        act.query("dongeng")
        act.findViewById<View>(R.id.rb_audio).performClick()
        waitFor { act.list().adapter!!.itemCount == 1 }
        act.row(0).performClick()
        // The audio detail is built from the started intent to check that it shows the item's
        // title, not only that the right class was started.
        val audio = Robolectric.buildActivity(AudioDetailWithExoAct::class.java, shadowOf(act).nextStartedActivity).setup().get()
        assertEquals("Dongeng Sebelum Tidur", audio.findViewById<TextView>(R.id.tv_audio_title).text.toString())

        act.query("andi")
        act.findViewById<View>(R.id.rb_user).performClick()
        waitFor { act.list().adapter!!.itemCount == 1 }
        assertEquals("Andi Wijaya", act.text(act.row(0), R.id.tv_suggest_name))
        act.row(0).performClick()
        val profile = shadowOf(act).nextStartedActivity
        assertEquals(ProfileAct::class.java.name, profile.component!!.className)
        assertEquals("user-andi", profile.getStringExtra("user_id"))
    }
}
