/*
 * Covers Google sign-in from the intro for three kinds of account: a verified email account that
 * must first be linked with its password, an unregistered one sent to registration, and an
 * unverified one offered a resend. googleFromIntro opens the intro, sets the device's Google
 * account, picks Google on the login sheet and hands the resulting sign-in intent to
 * playForResult. Each test then checks only how the app reacts.
 */
package mam.reader.ilibrary.start

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.zalvivio.core.preference.PreferenceManager
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.AppTestSupport
import mam.reader.ilibrary.auth.InputPasswordAct
import mam.reader.ilibrary.auth.RegisterAct
import mam.reader.ilibrary.dialog.BottomSheetConfirm
import mam.reader.ilibrary.dialog.BottomSheetInfo
import mam.reader.ilibrary.dialog.BottomSheetLoginRegister
import mam.reader.ilibrary.intro.IntroAct
import mam.reader.ilibrary.landing.LandingPageAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GoogleLoginTest : AppTestSupport() {

    /** The intro's login sheet, Google chosen with [email] as the device's account. */
    private fun googleFromIntro(email: String): IntroAct {
        val intro = Robolectric.buildActivity(IntroAct::class.java).setup().get()
        // The account is set before the Google button is clicked, so the sign-in started by that
        // click uses this email.
        GoogleSignIn.setDeviceAccount(intro, email)
        intro.findViewById<Button>(R.id.btn_login_intro).performClick()
        waitFor { intro.supportFragmentManager.fragments.any { it is BottomSheetLoginRegister } }
        intro.supportFragmentManager.fragments.first { it is BottomSheetLoginRegister }
            .requireView().findViewById<Button>(R.id.btn_google).performClick()
        // The intent is read with nextStartedActivityForResult because the Google button starts it
        // for a result. It is passed on together with SignInHubActivity.
        playForResult(intro, shadowOf(intro).nextStartedActivityForResult.intent, SignInHubActivity::class.java)
        return intro
    }

    @Test
    fun aVerifiedEmailAccountIsLinkedWithItsPasswordThenLoggedInByGoogle() {
        val first = googleFromIntro("siti@example.com")
        // The first Google login for an email account with no Google link yet ends on an info
        // sheet, and its action leads to the password screen.
        waitFor { first.supportFragmentManager.fragments.any { it is BottomSheetInfo } }
        first.supportFragmentManager.fragments.first { it is BottomSheetInfo }.requireView().findViewById<Button>(R.id.btn_action).performClick()
        // The password screen is built from the intent the intro started, so it gets the same
        // extras.
        val link = Robolectric.buildActivity(InputPasswordAct::class.java, shadowOf(first).nextStartedActivity).setup().get()
        link.findViewById<EditText>(R.id.et_password_input).setText("rahasia123")
        link.findViewById<Button>(R.id.btn_login_input_password).performClick()
        waitFor { shadowOf(link).peekNextStartedActivity() != null }
        assertEquals(LandingPageAct::class.java.name, shadowOf(link).nextStartedActivity.component!!.className)
        // After linking, the server user's social_ids holds the Google email under the key google.
        assertEquals("siti@example.com", server.user("siti@example.com")!!.getAsJsonObject("social_ids").get("google").asString)

        PreferenceManager.getInstance().putString("token", "") // logged out again
        // The second Google login for the same account goes straight to the landing page with no
        // info sheet, and the stored provider becomes google.
        val intro = googleFromIntro("siti@example.com")
        waitFor { shadowOf(intro).peekNextStartedActivity() != null }
        assertEquals(LandingPageAct::class.java.name, shadowOf(intro).nextStartedActivity.component!!.className)
        assertEquals("google", PreferenceManager.getInstance().getString("provider", ""))
    }

    @Test
    fun anUnregisteredAccountGoesToRegisterPrefilled() {
        val intro = googleFromIntro("new.user@example.com")
        waitFor { shadowOf(intro).peekNextStartedActivity() != null }
        val started = shadowOf(intro).nextStartedActivity
        assertEquals(RegisterAct::class.java.name, started.component!!.className)
        // The Google email is passed on in the email extra, which starts the register form filled
        // in.
        assertEquals("new.user@example.com", started.getStringExtra("email"))
    }

    @Test
    fun anUnverifiedAccountIsOfferedTheResend() {
        val intro: Activity = googleFromIntro("budi@example.com")
        // intro is typed as Activity here, which has no supportFragmentManager, so it is cast back
        // to IntroAct.
        val fm = (intro as IntroAct).supportFragmentManager
        waitFor { fm.fragments.any { it is BottomSheetConfirm } }
        fm.fragments.first { it is BottomSheetConfirm }.requireView().findViewById<Button>(R.id.btn_yes).performClick()
        // The resend counts as done once the server has recorded verification_sent_at on budi's
        // user.
        waitFor { server.user("budi@example.com")!!.has("verification_sent_at") }
        assertNotNull(server.user("budi@example.com")!!.get("verification_sent_at"))
    }
}
