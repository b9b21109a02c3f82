/*
 * Lists users in ContentListAdapter, paged by scroll and refreshable by swipe. setupUI takes
 * loadFrom and userId from the intent, or from preferences and tabs when inTabs is set, then sets
 * the title and observes UserFollowViewModel.response. Every load goes through getUsers, which
 * tags the request with a code built from loadFrom so the observer can drop pages from a list no
 * longer on show. A tab change sets loadFrom and reloads from offset 0.
 */
package mam.reader.ilibrary.profile.userfollow

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayout
import com.zalvivio.core.preference.PreferenceManager
import com.zalvivio.core.utils.log
import com.zalvivio.core.view.BaseBindingActivity
import com.zalvivio.ilibrarycore.model.ProfileModel
import com.zalvivio.ilibrarycore.model.UserFollowListModel
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.databinding.ActivityContentListBinding
import mam.reader.ilibrary.interfaces.OnClickListener
import mam.reader.ilibrary.landing.adapter.ContentListAdapter
import mam.reader.ilibrary.profile.ProfileAct
import mam.reader.ilibrary.profile.viewmodel.UserFollowViewModel

/**
 * People, paged: the followers (extra `load_from` 7) or followings (8) of the user `user_id`, from
 * the profile view, or friend suggestions (9) from the feed; a tap opens the person's profile.
 * With [inTabs] (UserFollowTabAct) it shows the signed-in user's followings and followers in two tabs.
 */
open class UserFollowAct : BaseBindingActivity(), OnClickListener {

    private val binding: ActivityContentListBinding by viewBinding(CreateMethod.INFLATE)
    private val viewModel: UserFollowViewModel by viewModels()
    private val adapter = ContentListAdapter {
        val user = it as ProfileModel.Data
        ContentListAdapter.Row(user.name, user.schoolName, user.avatarUrl, R.drawable.ic_moco_placeholder_article)
    }
    /**
     * 7 means followers, 8 followings, and any other value suggestions. It selects both the
     * request in getUsers and which answers the observer keeps.
     */
    private var loadFrom = 9
    private var userId = ""
    private val limit = 10

    /**
     * Read at the start of setupUI to choose between the tab layout and the intent extras.
     */
    protected open val inTabs = false

    override fun setLayout(): View = binding.root

    override fun statusBarColor() = 0

    override fun setupUI(savedInstanceState: Bundle?) {
        if (inTabs) {
            // The tabs show the signed-in user's lists, followings first, matching the first tab.
            userId = PreferenceManager.getInstance().getString("user_id", "").orEmpty()
            loadFrom = 8
            initTabs()
        } else {
            loadFrom = intent.getIntExtra("load_from", 9)
            userId = intent.getStringExtra("user_id").orEmpty()
        }
        // With tabs the title is fixed. Otherwise it follows loadFrom, and any value other than 7
        // or 8 falls back to suggestions.
        val title = when {
            inTabs -> R.string.label_friends
            loadFrom == 7 -> R.string.label_followers
            loadFrom == 8 -> R.string.label_following
            else -> R.string.label_friend_suggestions
        }
        setupToolbar(R.id.toolbar, true, getString(title), android.R.color.white, 4f)
        adapter.setOnClickListener(this)
        with(binding.incRvContent) {
            rvContent.layoutManager = LinearLayoutManager(this@UserFollowAct)
            rvContent.adapter = adapter
            adapter.pageOnScroll(rvContent) { getUsers(it) }
            swipeRv.setOnRefreshListener { getUsers(0) }
        }
        viewModel.response.observe(this) {
            when (it.code) {
                -1 -> binding.incRvContent.swipeRv.isRefreshing = it.response as Boolean
                0 -> {
                    adapter.setLoaded()
                    log("Err", it.response as String)
                }
                // Only the list on show: a page of a tab left meanwhile is dropped.
                in 7..9, in 17..19 -> if (it.code % 10 == loadFrom) {
                    // For example, a followers page (code 17) that arrives after a switch to
                    // followings (loadFrom 8) gives 17 % 10 = 7 and is dropped. A code below 10
                    // marks a first page.
                    with(it.response as UserFollowListModel) { adapter.showPage(data, it.code < 10, meta?.total) }
                }
            }
        }
        getUsers(0)
    }

    /** Followings (first tab) and followers of the signed-in user. */
    private fun initTabs() = with(binding.tabLayout) {
        visibility = View.VISIBLE
        addTab(newTab().setText(R.string.label_following))
        addTab(newTab().setText(R.string.label_followers))
        // The listener is added after both tabs. The first tab's selection on being added
        // therefore fires nothing, and the initial load is the getUsers(0) at the end of setupUI.
        addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Each switch restarts at offset 0, so the answer carries the first-page code 8 or
                // 7.
                loadFrom = if (tab.position == 0) 8 else 7
                getUsers(0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /** The first page (offset 0) answers with code loadFrom, a later page with loadFrom + 10. */
    private fun getUsers(offset: Int) {
        // For example, the third page of followers, at offset 20, goes out as code 17.
        val code = if (offset == 0) loadFrom else loadFrom + 10
        when (loadFrom) {
            7 -> viewModel.getUserFollowerList(code, userId, limit, offset)
            8 -> viewModel.getUserFollowingList(code, userId, limit, offset)
            // ordered by name, as the feed asks for them
            else -> viewModel.getUserSuggestFriend(code, "", limit, offset, "u.name")
        }
    }

    override fun onClick(position: Int, type: Int) {
        // The position indexes the adapter's current listData, which holds ProfileModel.Data rows.
        val user = adapter.listData[position] as ProfileModel.Data
        startActivity(Intent(this, ProfileAct::class.java).putExtra("user_id", user.id))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up button closes this screen.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }
}
