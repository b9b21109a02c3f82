/*
 * Checks the intro screen's two starting points. Without a session it offers log in and register,
 * and the register sheet keeps the email option disabled until the terms box is checked. With a
 * stored session it forwards to the landing page and finishes itself.
 */
package mam.reader.ilibrary.start

import android.widget.Button
import android.widget.CheckBox
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.AppTestSupport
import mam.reader.ilibrary.auth.RegisterAct
import mam.reader.ilibrary.dialog.BottomSheetLoginRegister
import mam.reader.ilibrary.intro.IntroAct
import mam.reader.ilibrary.landing.LandingPageAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IntroTest : AppTestSupport() {

    @Test
    fun withoutSessionTheIntroOffersRegisterOnlyOnceTheTermsAreAccepted() {
        val intro = Robolectric.buildActivity(IntroAct::class.java).setup().get()
        assertTrue(intro.shownTexts().containsAll(listOf("Log in", "Register")))

        intro.findViewById<Button>(R.id.btn_register_intro).performClick()
        waitFor { intro.supportFragmentManager.fragments.any { it is BottomSheetLoginRegister } }
        val sheet = intro.supportFragmentManager.fragments.first { it is BottomSheetLoginRegister }.requireView()
        assertTrue(shownTexts(sheet).contains("Register with"))
        val email = sheet.findViewById<Button>(R.id.btn_other)
        // The email register option starts disabled.
        assertFalse(email.isEnabled)

        sheet.findViewById<CheckBox>(R.id.chk_accept_terms).performClick()
        // The enabled state is waited for rather than asserted at once, so the checkbox click has
        // time to reach the button.
        waitFor { email.isEnabled }
        email.performClick()
        assertEquals(RegisterAct::class.java.name, shadowOf(intro).nextStartedActivity.component!!.className)
    }

    @Test
    fun aStoredSessionGoesStraightToTheLandingPage() {
        signIn("siti@example.com")
        val intro = Robolectric.buildActivity(IntroAct::class.java).setup().get()
        // The forward happens during setup, so the landing intent is already recorded when
        // buildActivity returns.
        assertEquals(LandingPageAct::class.java.name, shadowOf(intro).nextStartedActivity.component!!.className)
        assertTrue(intro.isFinishing)
    }
}
