/*
 * Lists an e-library's members or its pending membership requests in one paged list, and the
 * `requests` flag decides which. That flag sets the row button's label, the request code and
 * verify status sent to EPustakaViewModel, which responses are shown, and what the button does.
 * Every result returns through the view model's single `response` LiveData, keyed by code. A first
 * page replaces the list, a later page is appended, and an approve or a drop reloads the list from
 * offset 0.
 */
package mam.reader.ilibrary.epustaka

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zalvivio.core.utils.log
import com.zalvivio.core.view.BaseBindingActivity
import com.zalvivio.ilibrarycore.model.MemberELibraryListModel
import com.zalvivio.ilibrarycore.model.ProfileModel
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.databinding.ActivityContentListBinding
import mam.reader.ilibrary.epustaka.viewmodel.EPustakaViewModel
import mam.reader.ilibrary.interfaces.OnClickListener
import mam.reader.ilibrary.landing.adapter.ContentListAdapter
import mam.reader.ilibrary.profile.ProfileAct

/**
 * An e-library's members and membership requests, for its librarian, paged in two tabs: from the
 * profile menu (extra `profile`: the librarian's e-library) or from a join-request notification
 * (`epustaka_id`, and `is_request`: it opens on the requests). A request is approved, a member
 * dropped; a tap on a person opens the profile.
 */
class EpustakaMembershipAct : BaseBindingActivity(), OnClickListener {

    private val binding: ActivityContentListBinding by viewBinding(CreateMethod.INFLATE)
    private val viewModel: EPustakaViewModel by viewModels()
    /**
     * The lambda reads `requests` each time a row is bound, so rows bound after a tab switch get
     * the new label. It casts every item to MemberELibraryListModel.Data, so only that type may be
     * put in the list.
     */
    private val adapter = ContentListAdapter {
        val member = it as MemberELibraryListModel.Data
        ContentListAdapter.Row(member.name, member.schoolName, member.avatarUrl, R.drawable.ic_moco_placeholder_article,
            getString(if (requests) R.string.label_approve else R.string.label_remove))
    }
    /**
     * Stays empty when neither extra gives an id, and the requests are still sent with it.
     */
    private var epustakaId = ""
    private var requests = false
    /**
     * The page size. The view model turns an offset into page offset / limit + 1, so offset 10
     * asks for page 2.
     */
    private val limit = 10

    override fun setLayout(): View = binding.root

    override fun statusBarColor() = 0

    override fun setupUI(savedInstanceState: Bundle?) {
        // A notification's `epustaka_id` wins. Otherwise the id comes from the first e-library in
        // the profile's list.
        epustakaId = intent.getStringExtra("epustaka_id")
            ?: (intent.getSerializableExtra("profile") as? ProfileModel)?.data?.epustaka?.firstOrNull()?.id.orEmpty()
        // This must be read before initTabs, which uses it to pick the starting tab.
        requests = intent.getBooleanExtra("is_request", false)
        setupToolbar(R.id.toolbar, true, getString(R.string.label_membership), android.R.color.white, 4f)
        initTabs()
        adapter.setOnClickListener(this)
        with(binding.incRvContent) {
            rvContent.layoutManager = LinearLayoutManager(this@EpustakaMembershipAct)
            rvContent.adapter = adapter
            // pageOnScroll passes the count of rows shown as the offset, and only while that count
            // is below the total.
            adapter.pageOnScroll(rvContent) { getMembers(it) }
            swipeRv.setOnRefreshListener { getMembers(0) }
        }
        viewModel.response.observe(this) {
            when (it.code) {
                -1 -> binding.incRvContent.swipeRv.isRefreshing = it.response as Boolean
                0 -> {
                    // A failed page ends the adapter's loading state, so the next scroll can ask
                    // again.
                    adapter.setLoaded()
                    log("Err", it.response as String)
                }
                // members: 1 the first page, 2 a later one; requests: 3 and 4 (a tab left meanwhile is dropped)
                1, 2 -> if (!requests) showPage(it.response as MemberELibraryListModel, it.code == 1)
                3, 4 -> if (requests) showPage(it.response as MemberELibraryListModel, it.code == 3)
                // approved or dropped: the tab shows the list as it is now
                5, 6 -> getMembers(0)
            }
        }
        // The first load, for whichever tab the extras chose.
        getMembers(0)
    }

    private fun initTabs() = with(binding.tabLayout) {
        visibility = View.VISIBLE
        addTab(newTab().setText(R.string.label_members))
        addTab(newTab().setText(R.string.label_member_requests))
        // The tab is selected before the listener is attached, so onTabSelected does not fire and
        // only the initial getMembers(0) loads.
        if (requests) getTabAt(1)?.select()
        addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                requests = tab.position == 1
                // Clearing the list with total 0 means no old row can be tapped as the other kind.
                // Scroll paging also stays idle (0 < 0 is false) until the new first page arrives.
                adapter.showPage(emptyList(), true, 0)
                getMembers(0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun showPage(model: MemberELibraryListModel, first: Boolean) =
        adapter.showPage(model.data.orEmpty(), first, model.meta?.total)

    /** The members (verify status 1) or the pending requests (0). */
    private fun getMembers(offset: Int) {
        // For example, requests at offset 20 gives 3 + 1 = 4, and members at offset 0 gives 1. The
        // observer uses these codes to tell a first page from a later one.
        val code = (if (requests) 3 else 1) + (if (offset == 0) 0 else 1)
        // Verify status 0 asks for pending requests and 1 for members.
        viewModel.getMemberListELibrary(code, epustakaId, if (requests) 0 else 1, limit, offset)
    }

    override fun onClick(position: Int, type: Int) {
        val member = adapter.listData[position] as MemberELibraryListModel.Data
        when {
            // Any tap other than the row's action button opens that person's profile.
            type != ContentListAdapter.ACTION ->
                startActivity(Intent(this, ProfileAct::class.java).putExtra("user_id", member.id))
            // On the requests tab the button approves; on the members tab it drops the member by
            // membership id, sending an empty string when the id is null.
            requests -> {
                val body = JsonObject()
                body.addProperty("epustaka_id", epustakaId)
                // `user_ids` is an array that holds just this one person.
                body.add("user_ids", JsonArray().apply { add(member.id) })
                viewModel.addUserMemberToELibrary(5, body)
            }
            else -> viewModel.dropUserFromELibraryMember(6, member.membershipId.orEmpty())
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up finishes the screen, and super still gets the item after that.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }
}
