package mam.reader.ilibrary.media

import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.zalvivio.core.preference.PreferenceManager
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Media tests: the in-process stand-in server, a signed-in seed user, waiting and sheet clicks. */
internal object MediaTestSupport {
    val server: StubServer by lazy { StubServer.start() }

    /** Back to the seed, then [email] signed in as the login screen leaves it. */
    fun signIn(email: String) {
        server.reset()
        val user = server.user(email)!!
        val (access, refresh) = server.tokensFor(email)
        PreferenceManager.getInstance().apply {
            putString("user_id", user.get("id").asString)
            putString("username", user.get("name").asString)
            putString("token", access)
            putString("refresh_token", refresh)
        }
    }

    /** Idles the main looper until [condition] holds (network answers come on OkHttp threads). */
    fun waitFor(what: String, condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (runCatching(condition).getOrDefault(false)) return
            Thread.sleep(50)
        }
        fail("Timed out waiting for $what")
    }

    /** The view of the topmost bottom sheet on [activity]. */
    fun sheet(activity: FragmentActivity): View =
        activity.supportFragmentManager.fragments.last { it is DialogFragment && it.isAdded }.requireView()

    fun clickInSheet(activity: FragmentActivity, id: Int) {
        sheet(activity).findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
