package mam.reader.ilibrary.profile

import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.zalvivio.core.preference.PreferenceManager
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Shared steps of the profile and notification tests. */
internal object ProfileTestSupport {

    /** The in-process stand-in server, back at its seed. */
    fun server(): StubServer = StubServer.start().also { it.reset() }

    /** Signs a seeded user in as doLogin does: the session preferences. Returns the user id. */
    fun signIn(email: String): String {
        val server = StubServer.start()
        val (access, refresh) = server.tokensFor(email)
        val id = server.user(email)!!.get("id").asString
        PreferenceManager.getInstance().apply {
            putString("user_id", id)
            putString("token", access)
            putString("refresh_token", refresh)
            putString("email", email)
        }
        return id
    }

    /** Idles the main looper until [condition] holds (network answers come on OkHttp threads). */
    fun waitUntil(what: String = "condition", condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** The shown dialog fragment of type [T] in the activity or any of its fragments. */
    inline fun <reified T : DialogFragment> dialog(activity: FragmentActivity): T? =
        all(activity.supportFragmentManager).filterIsInstance<T>().lastOrNull { it.dialog?.isShowing == true }

    fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    fun View.visible() = visibility == View.VISIBLE
}
