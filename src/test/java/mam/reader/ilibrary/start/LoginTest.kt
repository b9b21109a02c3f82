/*
 * Tests email login. The intro's login sheet leads to LoginEmailAct, and a correct password there
 * stores the session and opens the landing page. A wrong password or an unverified email only
 * shows the server's reason as a toast. logIn fills both fields and clicks the button, so each
 * call is one full attempt on the same screen.
 */
package mam.reader.ilibrary.start

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.zalvivio.core.preference.PreferenceManager
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.AppTestSupport
import mam.reader.ilibrary.auth.ForgotPasswordAct
import mam.reader.ilibrary.auth.LoginEmailAct
import mam.reader.ilibrary.dialog.BottomSheetLoginRegister
import mam.reader.ilibrary.intro.IntroAct
import mam.reader.ilibrary.landing.LandingPageAct
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest : AppTestSupport() {

    private fun LoginEmailAct.logIn(email: String, password: String) {
        findViewById<EditText>(R.id.et_email_login).setText(email)
        findViewById<EditText>(R.id.et_password_login).setText(password)
        findViewById<Button>(R.id.btn_login_email).performClick()
    }

    @Test
    fun theIntroLoginSheetLeadsToEmailLoginWhichStoresTheSessionAndOpensTheLandingPage() {
        val intro = Robolectric.buildActivity(IntroAct::class.java).setup().get()
        intro.findViewById<Button>(R.id.btn_login_intro).performClick()
        waitFor { intro.supportFragmentManager.fragments.any { it is BottomSheetLoginRegister } }
        intro.supportFragmentManager.fragments.first { it is BottomSheetLoginRegister }
            .requireView().findViewById<Button>(R.id.btn_other).performClick()
        // nextStartedActivity consumes the intent, and it is then used to build the login screen
        // with the same extras.
        val started = shadowOf(intro).nextStartedActivity
        assertEquals(LoginEmailAct::class.java.name, started.component!!.className)

        val login = Robolectric.buildActivity(LoginEmailAct::class.java, started).setup().get()
        login.logIn("siti@example.com", "rahasia123")
        waitFor { shadowOf(login).peekNextStartedActivity() != null }
        val landing = shadowOf(login).nextStartedActivity
        assertEquals(LandingPageAct::class.java.name, landing.component!!.className)
        // The landing intent's load_type extra is pinned to 121 exactly.
        assertEquals(121, landing.getIntExtra("load_type", 0))
        val prefs = PreferenceManager.getInstance()
        // The stored user_id must equal the server's id for that user, and provider records a
        // local login.
        assertEquals(server.user("siti@example.com")!!.get("id").asString, prefs.getString("user_id", ""))
        assertEquals("local", prefs.getString("provider", ""))
    }

    @Test
    fun aWrongPasswordOrAnUnverifiedEmailShowsTheServersReason() {
        // Built with no intent, since this test opens the login screen directly.
        val login = Robolectric.buildActivity(LoginEmailAct::class.java).setup().get()
        login.logIn("siti@example.com", "salah")
        waitFor { ShadowToast.getTextOfLatestToast() == "Wrong password" }
        // Both failures are tried on the same screen. Each wait matches only its own message,
        // because the later toast replaces the earlier one.
        login.logIn("budi@example.com", "rahasia123")
        waitFor { ShadowToast.getTextOfLatestToast() == "Email not verified" }
        assertEquals("", PreferenceManager.getInstance().getString("user_id", ""))

        // The forgot-password link starts ForgotPasswordAct right away, so no wait is needed.
        login.findViewById<TextView>(R.id.tv_forgot_password).performClick()
        assertEquals(ForgotPasswordAct::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
    }
}
