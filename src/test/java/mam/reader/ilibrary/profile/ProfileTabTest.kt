package mam.reader.ilibrary.profile

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.AppTestSupport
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

/** Holds the profile tab as the landing screen does. */
class ProfileTabHostAct : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(container)
        supportFragmentManager.beginTransaction().add(container.id, ProfileFragment.newInstance()).commitNow()
    }
}

@RunWith(RobolectricTestRunner::class)
class ProfileTabTest : AppTestSupport() {

    @Test
    fun profileTabShowsTheHeaderAndTheRoleMenuAndOpensSettingsAndProfile() {
        signIn("andi@example.com")
        val activity = Robolectric.buildActivity(ProfileTabHostAct::class.java).setup().get()
        val root = activity.window.decorView
        val name = root.findViewById<TextView>(R.id.tv_name)
        waitFor { name.text == "Andi Wijaya" }

        assertEquals(activity.getString(R.string.label_teacher), root.findViewById<TextView>(R.id.tv_status).text)
        assertEquals("SMA Negeri 1 Mataram", root.findViewById<TextView>(R.id.tv_school).text)
        // A teacher sees the entries of the teacher menu this app offers, in menu order.
        val grid = root.findViewById<GridView>(R.id.gv_menu)
        val names = (0 until grid.adapter.count).map { (grid.adapter.getItem(it) as com.zalvivio.ilibrarycore.model.DynamicMenu.Data).name }
        assertEquals(listOf("shelf", "friendship", "forum", "attendance", "help"), names)

        root.findViewById<View>(R.id.iv_setting).performClick()
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(ProfileEditAct::class.java.name, settings.component?.className)
        root.findViewById<View>(R.id.btn_show_profile).performClick()
        val profile = shadowOf(activity).nextStartedActivity
        assertEquals(ProfileAct::class.java.name, profile.component?.className)
        assertEquals("user-andi", profile.getStringExtra("user_id"))
    }
}
