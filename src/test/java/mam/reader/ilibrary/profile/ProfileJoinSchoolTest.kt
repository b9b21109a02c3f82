/*
 * Tests the request to join a school. A guest opens the form from the profile tab's menu grid,
 * fills the chained drop-downs (province, then regency, then school) and the number fields, and
 * sends the request. The first test checks the stored request, the grade saved on the user, and
 * the thanks sheet the landing shows from the form's result. The second shows that a category and
 * grade already saved in preferences stand in for picking them. pick selects drop-down entries the
 * way a tap would, and each chained field is used only after its list has loaded.
 */
package mam.reader.ilibrary.profile

import android.app.Activity
import android.os.Looper
import java.time.Duration
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import com.zalvivio.core.preference.PreferenceManager
import com.zalvivio.ilibrarycore.model.DynamicMenu
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.AppTestSupport
import mam.reader.ilibrary.dialog.BottomSheetWelcomeGuest
import mam.reader.ilibrary.landing.LandingPageAct
import mam.reader.ilibrary.landing.fragment.ProfileFragment
import mam.reader.ilibrary.profile.ProfileTestSupport.dialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileJoinSchoolTest : AppTestSupport() {

    /** Picks the [index]-th entry of a drop-down field as a tap on its list does. */
    private fun pick(field: AutoCompleteTextView, index: Int) {
        // The drop-down must be showing before a list selection can be set.
        field.showDropDown()
        // 50 ms of main-looper time lets the popup list build from the adapter.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        field.listSelection = index
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // performCompletion replaces the text with the selected entry and calls the item click
        // listener, which is what fires the field's follow-up logic.
        field.performCompletion()
    }

    @Test
    fun aGuestJoinsASchoolFromTheMenuAndSeesTheThanksSheet() {
        // Budi is a new account: a guest of the default school.
        synchronized(server.store) {
            // The account becomes a guest of the default school before signIn, so the session
            // starts with that role.
            server.store.userByEmail("budi@example.com")!!.apply { addProperty("role_id", "role-guest"); addProperty("school_id", "school-default") }
        }
        signIn("budi@example.com")
        val host = Robolectric.buildActivity(LandingPageAct::class.java).setup().get()
        // The profile tab is found by type among the landing's fragments.
        val tab = host.supportFragmentManager.fragments.first { it is ProfileFragment }.requireView()
        val grid = tab.findViewById<GridView>(R.id.gv_menu)
        // Waits for both the menu adapter and the user's name, so the grid is filled for this
        // user.
        waitFor { grid.adapter != null && tab.findViewById<TextView>(R.id.tv_name).text == "Budi Santoso" }
        // Finds the entry by its name instead of by position, so menu order does not matter; first
        // throws if no entry is named school_join.
        val entry = (0 until grid.adapter.count).first { (grid.adapter.getItem(it) as DynamicMenu.Data).name == "school_join" }
        grid.performItemClick(grid, entry, entry.toLong())
        val open = shadowOf(host).nextStartedActivity
        assertEquals(ProfileJoinToSchoolAct::class.java.name, open.component?.className)

        // The form is built from the intent the menu started.
        val join = Robolectric.buildActivity(ProfileJoinToSchoolAct::class.java, open).setup().get()
        fun field(id: Int) = join.findViewById<AutoCompleteTextView>(id)
        val send = join.findViewById<TextView>(R.id.btn_request)
        // The name comes filled in from the profile.
        assertEquals("Budi Santoso", join.findViewById<EditText>(R.id.et_full_name_of_user).text.toString())
        // Province and status are enabled only once their lists have loaded.
        waitFor { field(R.id.act_province).isEnabled && field(R.id.act_user_status).isEnabled }
        pick(field(R.id.act_grade_of_study), 2) // SMA
        pick(field(R.id.act_class_level), 0) // class 10
        pick(field(R.id.act_province), 1) // Nusa Tenggara Barat
        // Choosing a province loads its regencies; two entries means they have arrived.
        waitFor { field(R.id.act_regency).adapter?.count == 2 }
        pick(field(R.id.act_regency), 0) // Kota Mataram
        // Choosing a regency loads its schools, again two.
        waitFor { field(R.id.act_list_of_school).adapter?.count == 2 }
        pick(field(R.id.act_list_of_school), 0) // SMA Negeri 1 Mataram
        // Lists the status entries in adapter order; index 1 used below is "Siswa".
        assertEquals(listOf("Wali Murid", "Siswa", "Guru"), (0 until field(R.id.act_user_status).adapter.count).map { field(R.id.act_user_status).adapter.getItem(it) })
        pick(field(R.id.act_user_status), 1) // Siswa
        pick(field(R.id.act_user_gender), 0) // Laki-laki
        join.findViewById<EditText>(R.id.et_student_parent_number).setText("12345")
        // With one number field still empty, the send button stays disabled.
        assertFalse(send.isEnabled)
        join.findViewById<EditText>(R.id.et_national_student_parent_number).setText("0099")
        // Filling the second number field enables it.
        assertTrue(send.isEnabled)

        send.performClick()
        // The form finishes after the server accepts the request.
        waitFor { join.isFinishing }
        val request = server.rows("school_join_requests").single()
        // The status "Siswa" is stored as role-student and the gender label as "L"; the second
        // number is stored as nisn.
        assertEquals(listOf("school-1", "role-student", "L", "0099"), listOf("school_id", "role_id", "gender", "nisn").map { request.get(it).asString })
        val budi = server.user("budi@example.com")!!
        // The chosen level and class are also saved on the user as school_category "SMA" and
        // grade_level 10.
        assertEquals("SMA" to 10, budi.get("school_category").asString to budi.get("grade_level").asInt)

        val result = shadowOf(join)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // The form's result is handed to the landing, which then shows the thanks sheet.
        shadowOf(host).receiveResult(open, result.resultCode, result.resultIntent)
        waitFor { dialog<BottomSheetWelcomeGuest>(host) != null }
        assertEquals("Join request sent", dialog<BottomSheetWelcomeGuest>(host)!!.requireView().findViewById<TextView>(R.id.tv_message).text)
    }

    /** A category saved with the profile counts as picked: the rest of the form enables the request. */
    @Test
    fun aSavedCategoryNeedsNoNewPick() {
        signIn("budi@example.com")
        // These preferences are written before the form is built, so it starts with the category
        // and grade already set.
        PreferenceManager.getInstance().apply {
            putString("username", "Budi Santoso"); putString("school_category", "SMA"); putInt("grade_level", 10)
        }
        // Built without an intent, straight from the saved profile data.
        val join = Robolectric.buildActivity(ProfileJoinToSchoolAct::class.java).setup().get()
        fun field(id: Int) = join.findViewById<AutoCompleteTextView>(id)
        waitFor { field(R.id.act_province).isEnabled && field(R.id.act_user_status).isEnabled }
        pick(field(R.id.act_province), 1)
        waitFor { field(R.id.act_regency).adapter?.count == 2 }
        pick(field(R.id.act_regency), 0)
        waitFor { field(R.id.act_list_of_school).adapter?.count == 2 }
        pick(field(R.id.act_list_of_school), 0)
        pick(field(R.id.act_user_status), 1)
        pick(field(R.id.act_user_gender), 0)
        join.findViewById<EditText>(R.id.et_student_parent_number).setText("12345")
        join.findViewById<EditText>(R.id.et_national_student_parent_number).setText("0099")
        // The button enables without picking the level or class fields.
        assertTrue(join.findViewById<TextView>(R.id.btn_request).isEnabled)
    }
}
