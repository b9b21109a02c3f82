package mam.reader.ilibrary.start

import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.AppTestSupport
import mam.reader.ilibrary.auth.RegisterAct
import mam.reader.ilibrary.auth.SelectDistrictAct
import mam.reader.ilibrary.dialog.BottomSheetInfo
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
class RegisterTest : AppTestSupport() {

    /**
     * Only the email and the confirmation vary, so a mismatched confirmation is the one fault a
     * caller can bring in.
     */
    private fun RegisterAct.fill(email: String, confirm: String) {
        findViewById<EditText>(R.id.et_email_register).setText(email)
        findViewById<EditText>(R.id.et_full_name_register).setText("Rina Putri")
        findViewById<EditText>(R.id.et_phone_register).setText("081234567890")
        findViewById<EditText>(R.id.et_address_register).setText("Jl. Pejanggik 10")
        findViewById<EditText>(R.id.et_password_register).setText("Rahasia123")
        findViewById<EditText>(R.id.et_confirm_password_register).setText(confirm)
    }

    private fun RegisterAct.pickDistrict() {
        findViewById<AutoCompleteTextView>(R.id.act_district_list).performClick()
        // The click must start SelectDistrictAct for a result, so the started intent is read from
        // the result queue.
        val started = shadowOf(this).nextStartedActivityForResult.intent
        assertEquals(SelectDistrictAct::class.java.name, started.component!!.className)
        playForResult(this, started, SelectDistrictAct::class.java) { picker ->
            val list = picker.findViewById<RecyclerView>(R.id.rv_district)
            // Waits until the adapter has rows and the list has laid out a child, because
            // getChildAt(0) would be null before that.
            waitFor { list.adapter!!.itemCount > 0 && list.childCount > 0 }
            list.getChildAt(0).performClick()
        }
    }

    @Test
    fun theFormOpensOnlyWhenValidAndRegisteringStoresAnUnverifiedUser() {
        val act = Robolectric.buildActivity(RegisterAct::class.java).setup().get()
        val next = act.findViewById<Button>(R.id.btn_next_register)
        // The confirmation differs from the password by one character, so next stays disabled.
        act.fill("rina@example.com", "Rahasia124")
        assertFalse(next.isEnabled)
        act.findViewById<EditText>(R.id.et_phone_register).setText("0812")
        act.findViewById<EditText>(R.id.et_confirm_password_register).setText("Rahasia123")
        assertFalse(next.isEnabled)
        act.findViewById<EditText>(R.id.et_phone_register).setText("081234567890")
        assertTrue(next.isEnabled)

        // No district is chosen yet, so registration stops at the toast.
        next.performClick()
        assertEquals("Choose your district", ShadowToast.getTextOfLatestToast())
        act.pickDistrict()
        assertEquals("Ampenan", act.findViewById<AutoCompleteTextView>(R.id.act_district_list).text.toString())

        next.performClick()
        // Registration answers asynchronously, so waitFor polls until the info sheet fragment is
        // added.
        waitFor { act.supportFragmentManager.fragments.any { it is BottomSheetInfo } }
        assertTrue(shownTexts(act.supportFragmentManager.fragments.first { it is BottomSheetInfo }.requireView()).contains("Verify your email"))
        val user = server.user("rina@example.com")!!
        assertEquals("527101", user.get("district_id").asString)
        assertFalse(user.get("verified").asBoolean)
    }

    @Test
    fun aTakenEmailIsNotRegisteredAgain() {
        val act = Robolectric.buildActivity(RegisterAct::class.java).setup().get()
        act.fill("siti@example.com", "Rahasia123")
        act.pickDistrict()
        act.findViewById<Button>(R.id.btn_next_register).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Email is already registered" }
        // Counts the matching rows rather than testing that one exists, so a second insert would
        // show as 2.
        assertEquals(1, server.rows("users").count { it.get("email").asString == "siti@example.com" })
    }
}
