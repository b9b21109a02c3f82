package mam.reader.ilibrary

import android.os.Looper
import com.zalvivio.core.preference.PreferenceManager
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Base of the app's screen tests: the in-process stand-in server, back at its seed for each test. */
abstract class AppTestSupport {

    protected val server: StubServer = StubServer.start()

    @Before
    fun resetServer() {
        server.reset()
    }

    /** A seeded user signed in, with the session stored as the login dialog stores it. */
    protected fun signIn(email: String) {
        val (access, refresh) = server.tokensFor(email)
        PreferenceManager.getInstance().apply {
            putString("user_id", server.user(email)!!.get("id").asString)
            putString("token", access)
            putString("refresh_token", refresh)
            putString("email", email)
            putString("provider", "local")
        }
    }

    /** Runs the main looper until [done] holds: server calls finish on OkHttp's threads. */
    protected fun waitFor(timeoutMs: Long = 30_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
            Thread.sleep(20)
        }
    }
}
