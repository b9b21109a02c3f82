/*
 * Walks ForgotPasswordAct through an empty, an unregistered and a registered email. The first two
 * only raise toasts. The registered one shows the server's message, returns to the intro and
 * leaves a reset timestamp on the server's user record.
 */
package mam.reader.ilibrary.start

import android.widget.Button
import android.widget.EditText
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.AppTestSupport
import mam.reader.ilibrary.auth.ForgotPasswordAct
import mam.reader.ilibrary.intro.IntroAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest : AppTestSupport() {

    @Test
    fun anEmptyOrUnknownEmailIsRefusedAndAKnownOneGetsTheServersMessageAndReturnsToTheIntro() {
        val act = Robolectric.buildActivity(ForgotPasswordAct::class.java).setup().get()
        act.findViewById<Button>(R.id.btn_reset).performClick()
        // The empty check raises its toast without a wait, so it happens before any server round
        // trip.
        assertEquals("Email cannot be empty", ShadowToast.getTextOfLatestToast())

        act.findViewById<EditText>(R.id.et_email).setText("nobody@example.com")
        act.findViewById<Button>(R.id.btn_reset).performClick()
        // An unregistered address ends with the same toast as a badly formatted one.
        waitFor { ShadowToast.getTextOfLatestToast() == act.getString(R.string.message_email_wrong_format) }

        act.findViewById<EditText>(R.id.et_email).setText("siti@example.com")
        act.findViewById<Button>(R.id.btn_reset).performClick()
        // The intro is started only after the request has been answered, so waiting for it also
        // orders the toast and server checks after that answer.
        waitFor { shadowOf(act).peekNextStartedActivity() != null }
        assertEquals("A password reset link was sent to siti@example.com. Please check your email.",
            ShadowToast.getTextOfLatestToast())
        assertEquals(IntroAct::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
        assertNotNull(server.user("siti@example.com")!!.get("password_reset_requested_at"))
    }
}
