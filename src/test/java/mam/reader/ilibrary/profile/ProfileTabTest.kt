/*
 * Drives the landing screen's profile tab for a signed-in user and checks its header, its
 * role-based menu grid and where its buttons lead. profileTab signs in, builds the landing
 * activity, switches the bottom navigation to the profile item and then waits until the
 * ProfileFragment's view shows the expected name. Each test therefore starts from a header that
 * already holds the user's data.
 */
package mam.reader.ilibrary.profile

import com.google.android.material.bottomnavigation.BottomNavigationView
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.AppTestSupport
import mam.reader.ilibrary.landing.LandingPageAct
import mam.reader.ilibrary.landing.fragment.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.widget.GridView
import android.widget.TextView
import android.view.View

@RunWith(RobolectricTestRunner::class)
class ProfileTabTest : AppTestSupport() {

    /** The landing of [email], on the profile tab once it shows the user's [name]. */
    private fun profileTab(email: String, name: String): Pair<LandingPageAct, View> {
        signIn(email)
        val activity = Robolectric.buildActivity(LandingPageAct::class.java).setup().get()
        // Setting selectedItemId selects the profile item in code, as a tap on it would, without
        // needing a touch event.
        activity.findViewById<BottomNavigationView>(R.id.bnv_landing).selectedItemId = R.id.nav_profile
        // first throws if no ProfileFragment is attached, and requireView throws if that fragment
        // has no view yet.
        val root = activity.supportFragmentManager.fragments.first { it is ProfileFragment }.requireView()
        // Waiting on the name as well as on visibility makes sure the user's data has arrived, not
        // just the empty layout.
        waitFor { root.isShown && root.findViewById<TextView>(R.id.tv_name).text == name }
        return activity to root
    }

    @Test
    fun profileTabShowsTheHeaderAndTheRoleMenuAndOpensSettingsAndProfile() {
        val (activity, root) = profileTab("andi@example.com", "Andi Wijaya")

        assertEquals(activity.getString(R.string.label_teacher), root.findViewById<TextView>(R.id.tv_status).text)
        assertEquals("SMA Negeri 1 Mataram", root.findViewById<TextView>(R.id.tv_school).text)
        // A teacher sees the entries of the teacher menu that the server's menu list names, in menu order.
        val grid = root.findViewById<GridView>(R.id.gv_menu)
        waitFor { grid.adapter != null }
        // Items are cast to DynamicMenu.Data, so any other item type fails here with a cast
        // exception. The list keeps adapter order, and the assert below compares that order
        // exactly.
        val names = (0 until grid.adapter.count).map { (grid.adapter.getItem(it) as com.zalvivio.ilibrarycore.model.DynamicMenu.Data).name }
        assertEquals(listOf("shelf", "friendship", "forum", "attendance", "help"), names)

        root.findViewById<View>(R.id.iv_setting).performClick()
        // nextStartedActivity removes the intent it returns, so the later call sees only the
        // profile screen's intent.
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(ProfileEditAct::class.java.name, settings.component?.className)
        root.findViewById<View>(R.id.btn_show_profile).performClick()
        val profile = shadowOf(activity).nextStartedActivity
        assertEquals(ProfileAct::class.java.name, profile.component?.className)
        assertEquals("user-andi", profile.getStringExtra("user_id"))
    }

    @Test
    fun aStudentsRoleLineIsTheGrade() {
        val (_, root) = profileTab("siti@example.com", "Siti Aminah")
        assertEquals("Kelas 10", root.findViewById<TextView>(R.id.tv_status).text)
    }
}
