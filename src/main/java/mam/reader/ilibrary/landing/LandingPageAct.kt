package mam.reader.ilibrary.landing

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zalvivio.core.view.BaseBindingActivity
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.databinding.ActivityLandingPageBinding
import mam.reader.ilibrary.landing.fragment_home.ActivityFragment

/**
 * The signed-in home: the home feed (ActivityFragment) and the profile tab (ProfileFragment) under
 * a bottom navigation, and the notifications from the toolbar. Opened after a login (load_type
 * 121), on a return from a deep link or push notification (load_type 122) and by the launcher
 * when a session is stored; every way shows the home tab first.
 */
class LandingPageAct : BaseBindingActivity() {

    private val binding: ActivityLandingPageBinding by viewBinding(CreateMethod.INFLATE)

    override fun setLayout(): View = binding.root

    override fun statusBarColor(): Int = 0

    override fun setupUI(savedInstanceState: Bundle?) {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = getString(R.string.app_name)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_landing_container, ActivityFragment.newInstance(), TAG_HOME)
                .commitNow()
        }
        binding.bnvLanding.setOnItemSelectedListener {
            when (it.itemId) {
                R.id.nav_home -> show(TAG_HOME) { ActivityFragment.newInstance() }
                R.id.nav_profile -> show(TAG_PROFILE) { profileFragment() }
            }
            true
        }
    }

    /**
     * The profile tab's fragment. ProfileFragment belongs to the profile screens and joins the
     * build with them; until then it is found by its name.
     */
    private fun profileFragment(): Fragment =
        supportFragmentManager.fragmentFactory.instantiate(classLoader, "mam.reader.ilibrary.landing.fragment.ProfileFragment")

    /** Shows the tab [tag], adding it the first time, and hides the others. */
    private fun show(tag: String, create: () -> Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        supportFragmentManager.fragments.forEach { if (it.tag != tag) transaction.hide(it) }
        val fragment = supportFragmentManager.findFragmentByTag(tag)
        if (fragment == null) transaction.add(R.id.fl_landing_container, create(), tag) else transaction.show(fragment)
        transaction.commit()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_landing, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_notification) {
            // NotificationAct belongs to the notification screens; it is opened by its name.
            startActivity(Intent().setClassName(this, "mam.reader.ilibrary.notification.NotificationAct"))
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val TAG_HOME = "home"
        private const val TAG_PROFILE = "profile"
    }
}
