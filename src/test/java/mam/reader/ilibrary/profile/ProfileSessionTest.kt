/*
 * Tests ending the session in two ways: changing the password and logging out. The password form
 * checks its fields as text changes, refuses a wrong old password and leaves the stored one
 * unchanged, then on success finishes, opens the intro and clears the saved token. Logging out
 * needs a confirmation sheet first; it clears both stored tokens and removes the user's session on
 * the server. Afterwards the intro stays open instead of sending the user back in.
 */
package mam.reader.ilibrary.profile

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.zalvivio.core.preference.PreferenceManager
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.AppTestSupport
import mam.reader.ilibrary.dialog.BottomSheetFragment
import mam.reader.ilibrary.intro.IntroAct
import mam.reader.ilibrary.profile.ProfileTestSupport.dialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ProfileSessionTest : AppTestSupport() {

    @Test
    fun changingThePasswordChecksTheFieldsAndTheOldPasswordThenEndsTheSession() {
        signIn("siti@example.com")
        val activity = Robolectric.buildActivity(ProfileEditPasswordAct::class.java).setup().get()
        fun field(id: Int) = activity.findViewById<EditText>(id)
        fun layout(id: Int) = activity.findViewById<TextInputLayout>(id)
        val save = activity.findViewById<View>(R.id.btn_update_change_password)

        // Saving with every field empty flags the old-password field first.
        save.performClick()
        assertEquals(activity.getString(R.string.label_input_old_passwod), layout(R.id.til_old_password_change_password).error)
        field(R.id.et_old_password_change_password).setText("salah123")
        field(R.id.et_new_password_change_password).setText("abc")
        // The too-short new password gets its error from the text change alone, with no save
        // click.
        assertEquals(activity.getString(R.string.message_max_password), layout(R.id.til_new_password_change_password).error)
        // A trailing space does not count: the password is kept trimmed.
        field(R.id.et_new_password_change_password).setText("abcdefg ")
        // Seven characters after trimming still get the same error.
        assertEquals(activity.getString(R.string.message_max_password), layout(R.id.til_new_password_change_password).error)
        field(R.id.et_new_password_change_password).setText("rahasia456")
        field(R.id.et_new_password_confirmed_change_password).setText("rahasia456")
        // With every field valid but a wrong old password, the save reaches the server.
        save.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.label_makesure_old_password) }
        // The refused change leaves the stored password unchanged.
        assertEquals("rahasia123", server.user("siti@example.com")!!.get("password").asString)

        field(R.id.et_old_password_change_password).setText("rahasia123")
        // The same form is saved again, now with the right old password.
        save.performClick()
        waitFor { activity.isFinishing }
        assertEquals(IntroAct::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals("rahasia456", server.user("siti@example.com")!!.get("password").asString)
        // The saved token is cleared, so the intro opens with no session.
        assertEquals("", PreferenceManager.getInstance().getString("token", ""))
    }

    @Test
    fun loggingOutAfterConfirmClearsTheSessionAndOpensTheIntro() {
        signIn("siti@example.com")
        val activity = Robolectric.buildActivity(ProfileEditAct::class.java).setup().get()
        waitFor { activity.findViewById<TextView>(R.id.et_full_name).text.isNotEmpty() }
        // Logout does nothing on its own; it first opens a confirmation sheet.
        activity.findViewById<View>(R.id.btn_logout).performClick()
        waitFor { dialog<BottomSheetFragment>(activity) != null }
        dialog<BottomSheetFragment>(activity)!!.requireView().findViewById<View>(R.id.btn_yes).performClick()

        waitFor { activity.isFinishing }
        assertEquals(IntroAct::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals("", PreferenceManager.getInstance().getString("token", ""))
        // The refresh token is cleared as well as the access token.
        assertEquals("", PreferenceManager.getInstance().getString("refresh_token", ""))
        // The store is read under its lock; no session for this user may remain, which shows the
        // logout reached the server.
        assertTrue(synchronized(server.store) { server.store.sessions.values.none { it.userId == "user-siti" } })
        // The launcher stays on the intro: the logged-out user is not taken back in.
        assertFalse(Robolectric.buildActivity(IntroAct::class.java).setup().get().isFinishing)
    }
}
