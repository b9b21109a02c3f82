package mam.reader.ilibrary.notification

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.Toolbar
import com.zalvivio.ilibrarycore.model.NotificationModel
import mam.reader.ilibrary.notification.adapter.NotificationAdapter
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.AppTestSupport
import mam.reader.ilibrary.landing.LandingPageAct
import mam.reader.ilibrary.profile.ProfileAct
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.obj
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NotificationTest : AppTestSupport() {

    private fun frames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    @Test
    fun theListPagesMarksATappedRowReadAndOpensTheSender() {
        synchronized(server.store) {
            repeat(12) { server.store.insert("notifications", obj("id" to "n$it", "recipient_id" to "user-siti", "message" to "Pesan $it",
                "sender_type" to "USER", "sender_id" to "user-andi", "is_read" to false)) }
        }
        signIn("siti@example.com")
        // The landing's toolbar item shows the unread count from the GraphQL endpoint: 12 new ones
        // and two seeded; it opens the list.
        val landing = Robolectric.buildActivity(LandingPageAct::class.java).setup().get()
        fun item() = landing.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.menu_notification)
        waitFor { item()?.title == "Notifications (14)" }
        landing.onOptionsItemSelected(item())
        val activity = Robolectric.buildActivity(NotificationAct::class.java, shadowOf(landing).nextStartedActivity).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_content)
        waitFor { frames(); list.adapter!!.itemCount == 10 && list.childCount > 0 }
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.ll_empty).visibility)

        val first = ((list.adapter as NotificationAdapter).data[0] as NotificationModel.Data).id
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ll_view).performClick()
        waitFor { server.rows("notifications").single { it.get("id").asString == first }.get("is_read").asBoolean }
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.civ_user).performClick()
        val sender = shadowOf(activity).nextStartedActivity
        assertEquals(ProfileAct::class.java.name to "user-andi", sender.component?.className to sender.getStringExtra("user_id"))

        list.scrollBy(0, 5000)
        waitFor { frames(); list.adapter!!.itemCount == 15 }
    }

    @Test
    fun noNotificationsShowsTheEmptyView() {
        signIn("andi@example.com")
        val activity = Robolectric.buildActivity(NotificationAct::class.java).setup().get()
        waitFor { activity.findViewById<View>(R.id.ll_empty).visibility == View.VISIBLE }
    }
}
