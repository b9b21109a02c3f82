/*
 * Tests three profile fields in the editor: the full name, the gender and the district. Each edit
 * goes through its own path (an input sheet, an auto-complete sheet or a separate picker activity)
 * and is checked both on screen and in the server's user record. The district picker is built from
 * the intent the editor started, and its result is handed back by hand with receiveResult, as
 * Robolectric does not pass results between separately built activities.
 */
package mam.reader.ilibrary.profile

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.AppTestSupport
import mam.reader.ilibrary.dialog.BottomSheetWithAutoCompleteTextView
import mam.reader.ilibrary.dialog.BottomSheetWithEditText
import mam.reader.ilibrary.profile.ProfileTestSupport.dialog
import mam.reader.ilibrary.profile.ProfileTestSupport.visible
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileEditTest : AppTestSupport() {

    @Test
    fun nameGenderAndDistrictAreCheckedSavedAndShown() {
        signIn("siti@example.com")
        val activity = Robolectric.buildActivity(ProfileEditAct::class.java).setup().get()
        val name = activity.findViewById<TextView>(R.id.et_full_name)
        // The name field shows the stored name once the profile has loaded, so the edit starts
        // from known data.
        waitFor { name.text.toString() == "Siti Aminah" }

        // Name: the pattern refuses two letters, then a full name is saved.
        activity.findViewById<View>(R.id.ib_full_name).performClick()
        // The sheet is added as a dialog fragment, so the test waits for it before reading its
        // view.
        waitFor { dialog<BottomSheetWithEditText>(activity) != null }
        val sheet = dialog<BottomSheetWithEditText>(activity)!!.requireView()
        sheet.findViewById<EditText>(R.id.et_input).setText("Si")
        sheet.findViewById<View>(R.id.btn_yes).performClick()
        // The error appears right after the click, with no waiting, and the sheet stays open for
        // another try.
        assertEquals(activity.getString(R.string.message_full_name_required), sheet.findViewById<TextView>(R.id.tv_error).text)
        sheet.findViewById<EditText>(R.id.et_input).setText("Siti Rahma")
        sheet.findViewById<View>(R.id.btn_yes).performClick()
        // A name that passes closes the sheet; the screen and the stored name both update.
        waitFor { name.text.toString() == "Siti Rahma" }
        assertEquals("Siti Rahma", server.user("siti@example.com")!!.get("name").asString)

        // Gender: the label picked is stored as its code.
        activity.findViewById<View>(R.id.ib_gender_user).performClick()
        waitFor { dialog<BottomSheetWithAutoCompleteTextView>(activity) != null }
        val genderSheet = dialog<BottomSheetWithAutoCompleteTextView>(activity)!!.requireView()
        // The label is set straight into the AutoCompleteTextView instead of being chosen from its
        // drop-down.
        genderSheet.findViewById<TextView>(R.id.actv_input).text = "Laki-laki"
        genderSheet.findViewById<View>(R.id.btn_yes).performClick()
        // The server stores the label "Laki-laki" as the code "L", while the screen still shows
        // the label.
        waitFor { server.user("siti@example.com")!!.get("gender").asString == "L" }
        waitFor { activity.findViewById<TextView>(R.id.et_gender_user).text.toString() == "Laki-laki" }

        // District: the picker returns the tapped district, which is saved.
        activity.findViewById<View>(R.id.ib_district).performClick()
        // The picker is started with the current district's name as an extra.
        val pick = shadowOf(activity).nextStartedActivity
        assertEquals("Ampenan", pick.getStringExtra("district_name"))
        val picker = Robolectric.buildActivity(ProfileEditDistrictAct::class.java, pick).setup().get()
        val list = picker.findViewById<ListView>(R.id.lv_district)
        // The unfiltered list holds four districts once its adapter is set.
        waitFor { list.adapter != null && list.adapter.count == 4 }
        picker.findViewById<EditText>(R.id.et_search_district).setText("gerung")
        // The lowercase query matches exactly one district, which shows as "Gerung", so the filter
        // ignores case.
        waitFor { list.adapter.count == 1 }
        list.performItemClick(list, 0, 0)
        val result = shadowOf(picker)
        // Tapping a row ends the picker with RESULT_OK.
        assertTrue(picker.isFinishing && result.resultCode == Activity.RESULT_OK)
        // Passes the picker's result intent back to the editor, as the editor's request would
        // receive it.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, result.resultIntent)
        waitFor { activity.findViewById<TextView>(R.id.et_district).text.toString() == "Gerung" }
        // The save stores the district id and its regency name, not only the displayed name.
        assertEquals("520101", server.user("siti@example.com")!!.get("district_id").asString)
        assertEquals("Lombok Barat", server.user("siti@example.com")!!.get("regency").asString)
    }
}
