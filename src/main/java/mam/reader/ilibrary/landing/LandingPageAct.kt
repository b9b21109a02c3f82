package mam.reader.ilibrary.landing

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.apollographql.apollo3.api.ApolloResponse
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zalvivio.core.preference.PreferenceManager
import com.zalvivio.core.utils.GlobalVariable
import com.zalvivio.core.utils.sendNotify
import com.zalvivio.core.utils.storeFileJson
import com.zalvivio.core.view.BaseBindingActivity
import com.zalvivio.ilibrarycore.GetNotificationCountQuery
import com.zalvivio.ilibrarycore.model.MenuList
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.databinding.ActivityLandingPageBinding
import mam.reader.ilibrary.landing.fragment.ProfileFragment
import mam.reader.ilibrary.landing.fragment_home.ActivityFragment
import mam.reader.ilibrary.landing.viewmodel.LandingGraphViewModel
import mam.reader.ilibrary.landing.viewmodel.LandingViewModel
import mam.reader.ilibrary.profile.profileMenu

/**
 * The signed-in home: the home feed (ActivityFragment) and the profile tab (ProfileFragment) under
 * a bottom navigation, and the notifications from the toolbar with the unread count. Opened after
 * a login (load_type 121), on a return from a deep link or push notification (load_type 122) and by
 * the launcher when a session is stored; every way shows the home tab first. The profile tab is
 * made hidden at the start, so that the profile it stores is there for the home feed. The menu list
 * and the push token are sent from here once signed in.
 */
class LandingPageAct : BaseBindingActivity() {

    private val binding: ActivityLandingPageBinding by viewBinding(CreateMethod.INFLATE)
    private val viewModel: LandingViewModel by viewModels()
    private val landingGraphViewModel: LandingGraphViewModel by viewModels()

    override fun setLayout(): View = binding.root

    override fun statusBarColor(): Int = 0

    override fun setupUI(savedInstanceState: Bundle?) {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = getString(R.string.app_name)
        if (savedInstanceState == null) {
            val profile = ProfileFragment.newInstance()
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_landing_container, ActivityFragment.newInstance(), TAG_HOME)
                .add(R.id.fl_landing_container, profile, TAG_PROFILE)
                .hide(profile)
                .commitNow()
        }
        binding.bnvLanding.setOnItemSelectedListener {
            when (it.itemId) {
                R.id.nav_home -> show(TAG_HOME) { ActivityFragment.newInstance() }
                R.id.nav_profile -> show(TAG_PROFILE) { ProfileFragment.newInstance() }
            }
            true
        }
        getResponse()
        viewModel.getMenuList(1)
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            viewModel.updateFcmToken(2, JsonObject().apply { addProperty("fcm_token", token) })
        }
    }

    private fun getResponse() {
        // 1: the server's menu names; the profile menu entries it lists are stored for the
        // profile tab, which is told to read them again.
        viewModel.responseMenuList.observe(this) {
            if (it.code == 1) {
                val names = (it.response as MenuList).menu.flatMap { menu -> menu.androidMenu }
                storeFileJson(GlobalVariable.MENU_LIST, Gson().toJson(profileMenu().filter { entry -> entry.name in names }))
                sendNotify(GlobalVariable.MENU_LIST, true)
            }
        }
        // 5: the unread notifications, stored as the notifications screen stores them
        landingGraphViewModel.response.observe(this) {
            if (it.code == 5) {
                val data = (it.response as ApolloResponse<*>).data as GetNotificationCountQuery.Data
                PreferenceManager.getBasePreference().edit().putInt("last_notification_count", data.notification.count).apply()
                invalidateOptionsMenu()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        landingGraphViewModel.getNotificationCount(5, PreferenceManager.getInstance().getString("user_id", "") ?: "")
    }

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
        val unread = PreferenceManager.getInstance().getInt("last_notification_count", 0)
        if (unread > 0) menu.findItem(R.id.menu_notification).title = getString(R.string.label_notification_count, unread)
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
