/*
 * Shows a user's profile as two tabs backed by an info fragment and a timeline fragment, each
 * given the user_id extra from the launching intent. setupUI builds the toolbar, creates the image
 * zoom helper, wires the tabs to the pager and then subscribes to notifications. Swiping is
 * disabled, so tab selection alone moves the pager, and the selected tab's title is bolded by
 * reaching into the TabLayout's internal view tree. The toolbar progress bar hides when a success
 * notification arrives, and that subscription is cleared in onDestroy.
 */
package mam.reader.ilibrary.profile

import android.graphics.Typeface
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isGone
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zalvivio.core.utils.getNotify
import com.zalvivio.core.view.BaseBindingActivity
import com.zalvivio.core.view.BaseViewPager2Adapter
import com.zalvivio.ilibrarycore.utils.ImageZoomHelper
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.reactivex.disposables.CompositeDisposable
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.databinding.ActivityProfileBinding
import mam.reader.ilibrary.profile.fragment.ProfileInfoFragment
import mam.reader.ilibrary.profile.fragment.ProfileTimelineFragment

class ProfileAct : BaseBindingActivity(), TabLayout.OnTabSelectedListener {

    private val binding: ActivityProfileBinding by viewBinding(CreateMethod.INFLATE)
    override fun statusBarColor() = 0

    /**
     * This is null when the intent has no user_id extra, and the fragments then receive a null id.
     */
    private var userId: String? = null
    /**
     * It holds the notification subscription made in initNotify and is cleared in onDestroy.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * It must be assigned before the first touch is dispatched, because dispatchTouchEvent reads
     * it and a lateinit read before assignment throws.
     */
    private lateinit var imageZoomHelper: ImageZoomHelper

    override fun setLayout(): View {
        return binding.root
    }

    override fun setupUI(savedInstanceState: Bundle?) {
        setupToolbar(binding.incTabLayout.toolbarCustom.id, true, "", android.R.color.white, 4f)
        setupImageZoomable()
        setFragment()
        initNotify()
    }

    private fun initNotify() {
        getNotify(compositeDisposable) {
            // The TAG is compared with the localized label text, so it matches only when the TAG
            // equals that string in the current resources.
            if (it.TAG == resources.getString(R.string.label_progress_success)) binding.toolbarProgressProfile.isGone = true
        }
    }

    private fun setFragment() {
        userId = intent.getStringExtra("user_id")
        // The same bundle becomes the arguments of both fragments, so both read the same user_id.
        val bundle = Bundle().also {
            it.putString("user_id", userId)
        }
        val profileBerandaFragment = ProfileInfoFragment.newInstance()
        val profileActivityFragment = ProfileTimelineFragment.newInstance()

        profileBerandaFragment.arguments = bundle
        profileActivityFragment.arguments = bundle

        val fragmentList = arrayListOf(profileBerandaFragment, profileActivityFragment)
        val tabTitleArray = arrayOf(
            resources.getString(R.string.profile_beranda_tab_title),
            resources.getString(R.string.profile_activity_tab_title)
        )

        binding.incTabLayout.tabLayoutCustom.addTab(binding.incTabLayout.tabLayoutCustom.newTab().setText(tabTitleArray[0]))
        binding.incTabLayout.tabLayoutCustom.addTab(binding.incTabLayout.tabLayoutCustom.newTab().setText(tabTitleArray[1]))

        binding.viewPagerProfile.adapter = BaseViewPager2Adapter(this, fragmentList)
        // A limit equal to the page count (2) keeps both fragments alive, so switching tabs does
        // not recreate them.
        binding.viewPagerProfile.offscreenPageLimit = fragmentList.size
        // With swiping off, the page changes only through onTabSelected calling setCurrentItem.
        binding.viewPagerProfile.isUserInputEnabled = false
        binding.incTabLayout.tabLayoutCustom.addOnTabSelectedListener(this@ProfileAct)
        // Tab text is taken from tabTitleArray by position, and its two entries match the two
        // fragments in fragmentList.
        TabLayoutMediator(binding.incTabLayout.tabLayoutCustom, binding.viewPagerProfile) { tabs, position ->
            tabs.text = tabTitleArray[position]
        }.attach()
        // This runs after attach so tab 0 exists and starts out with a bold title.
        setOnSelectedView(binding.incTabLayout.tabLayoutCustom)
    }

    override fun onDestroy() {
        // Clearing the disposables stops notification callbacks from touching the binding after
        // the activity is destroyed.
        compositeDisposable.clear()
        super.onDestroy()
    }

    private fun setupImageZoomable() {
        imageZoomHelper = ImageZoomHelper(this)
    }

    // The zoom helper gets the event first; the activity only sees it when the helper did not consume it
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return (ev != null && imageZoomHelper.onDispatchTouchEvent(ev)) || super.dispatchTouchEvent(ev)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) { setOnSelectedTab(false, tab) }

    override fun onTabSelected(tab: TabLayout.Tab) {
        binding.viewPagerProfile.setCurrentItem(tab.position)
        setOnSelectedTab(true, tab)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {}

    // The tab title is the second child of each tab's LinearLayout
    private fun setOnSelectedTab(isSeleted: Boolean, tab: TabLayout.Tab) {
        if (isSeleted) {
            // The TabLayout's first child holds one LinearLayout per tab, and the casts throw
            // ClassCastException if that view structure differs.
            val vg = binding.incTabLayout.tabLayoutCustom.getChildAt(0) as ViewGroup
            val tabContainer = vg.getChildAt(tab.position) as LinearLayout
            val tabTitle = tabContainer.getChildAt(1) as TextView
            tabTitle.setTypeface(tabTitle.typeface, Typeface.BOLD)
        } else {
            val vg = binding.incTabLayout.tabLayoutCustom.getChildAt(0) as ViewGroup
            val tabContainer = vg.getChildAt(tab.position) as LinearLayout
            val tabTitle = tabContainer.getChildAt(1) as TextView
            // Passing null as the typeface resets the title to the default typeface rather than
            // keeping its previous family.
            tabTitle.setTypeface(null, Typeface.NORMAL)
        }
    }

    private fun setOnSelectedView(tabTransaction: TabLayout) {
        // getTabAt returns null when there are no tabs, in which case nothing is bolded or
        // selected.
        val tab = tabTransaction.getTabAt(0)
        if (tab != null) {
            val vg = tabTransaction.getChildAt(0) as ViewGroup
            val tabContainer = vg.getChildAt(tab.position) as LinearLayout
            val tabTitle = tabContainer.getChildAt(1) as TextView
            tabTitle.setTypeface(tabTitle.typeface, Typeface.BOLD)
            // If tab 0 is already selected, select() reaches only the empty onTabReselected, which
            // is why the title is bolded directly above.
            tab.select()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar home arrow acts as back, and the return value still comes from super.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
