/*
 * Shows a profile's book sections as a list, built from the "book_donation" and "book_history"
 * arguments, with a "more" action per section. initView must run initExtras first, because
 * setupRecyclerView builds the adapter with userId and feeds it allListItem, and initExtras fills
 * both. Clicks on a section's more button return through onClick, which opens
 * ProfileInfoBookMoreAct for that section.
 */
package mam.reader.ilibrary.profile.profileinfo_tab

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.zalvivio.core.view.BaseBindingFragment
import com.zalvivio.ilibrarycore.model.AllShelfProfileModel
import com.zalvivio.ilibrarycore.model.BookMoreModel
import com.zalvivio.ilibrarycore.model.ShelfHistoryModel

import mam.reader.ebookmataram.R
import mam.reader.ilibrary.databinding.FragmentProfileInfoBookBinding
import mam.reader.ilibrary.interfaces.OnClickListener
import mam.reader.ilibrary.profile.ProfileInfoBookMoreAct
import mam.reader.ilibrary.profile.adapter.ProfileInfoCategoryAdapter

class ProfileInfoBookFragment : BaseBindingFragment(), OnClickListener {
    /**
     * Set only by initExtras, and set to an empty string when the "user_id" argument is missing.
     * Without arguments it is never set, so setupRecyclerView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userId: String
    private var bookDonation: BookMoreModel? = null
    private var bookHistory: ShelfHistoryModel? = null
    private lateinit var profileInfoCategoryAdapter: ProfileInfoCategoryAdapter
    /**
     * Section list handed to the adapter. After initExtras it holds at most two entries: id 1 with
     * order "a" for donations and id 2 with order "b" for history.
     */
    private val allListItem: ArrayList<AllShelfProfileModel> = ArrayList()

    /**
     * The delegate inflates the layout, so bindFragment only returns the root.
     */
    private val binding by viewBinding<FragmentProfileInfoBookBinding>(CreateMethod.INFLATE)

    override fun bindFragment(inflater: LayoutInflater, container: ViewGroup?): View {
        return binding.root
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initExtras()
        setupRecyclerView()
        setupSwipeRefresh()
    }

    private fun initExtras() {
        // Clearing first stops a repeated initView from adding the same sections twice.
        allListItem.clear()
        if (arguments != null) {
            userId = arguments?.getString("user_id") ?: ""
            bookDonation = arguments?.getSerializable("book_donation") as BookMoreModel
            // The donation section is added only when its data list exists and is non-empty, so an
            // empty donation model produces no section.
            if(bookDonation!!.data != null && bookDonation!!.data!!.isNotEmpty()){
                allListItem.add(AllShelfProfileModel(1, "a", bookDonation!!))
                allListItem.sortWith { p0: AllShelfProfileModel?, p1:AllShelfProfileModel? ->
                    return@sortWith "a".compareTo(p0!!.order)
                }
            }

            bookHistory = arguments?.getSerializable("book_history") as ShelfHistoryModel
            // The history section follows the same rule: a null or empty data list means no
            // history section.
            if(bookHistory!!.data != null && bookHistory!!.data!!.isNotEmpty()){
                allListItem.add(AllShelfProfileModel(2, "b", bookHistory!!))
                allListItem.sortWith { p0: AllShelfProfileModel?, p1:AllShelfProfileModel? ->
                    return@sortWith "b".compareTo(p0!!.order)
                }
            }
        }
    }

    private fun setupRecyclerView() {
        // This needs userId, so it must run after initExtras.
        profileInfoCategoryAdapter = ProfileInfoCategoryAdapter(userId)
        binding.lSwipeRecyclerView.rvContent.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = profileInfoCategoryAdapter
            profileInfoCategoryAdapter.setOnClickListener(this@ProfileInfoBookFragment)
        }
        // Hands the adapter the sections assembled in initExtras.
        profileInfoCategoryAdapter.setDatas(allListItem)
    }

    private fun setupSwipeRefresh() {
        // Pull-to-refresh is switched off, and the listener clears both the fragment's list and
        // the adapter's listData.
        binding.lSwipeRecyclerView.swipeRv.isEnabled = false
        binding.lSwipeRecyclerView.swipeRv.setOnRefreshListener {
            allListItem.clear()
            profileInfoCategoryAdapter.listData.clear()
        }
    }

    /**
     * OnClick more button
     * */
    override fun onClick(position: Int, type: Int) {
        // Type 1 opens the more screen with the donation title, and type 2 opens it with the
        // read-history title. Each passes userId and a load_from equal to the type; any other type
        // does nothing.
        when(type){
            1 -> {
                startActivity(
                    Intent(requireActivity(), ProfileInfoBookMoreAct::class.java)
                        .putExtra("toolbar_title", getString(R.string.profile_info_book_donation_collection))
                        .putExtra("user_id", userId)
                        .putExtra("load_from", 1)
                )
            }
            2 -> {
                startActivity(
                    Intent(requireActivity(), ProfileInfoBookMoreAct::class.java)
                        .putExtra("toolbar_title", getString(R.string.profile_info_book_read_history))
                        .putExtra("user_id", userId)
                        .putExtra("load_from", 2)
                )
            }
        }
    }

    /**
     * Nothing is released here.
     */
    override fun unbindFragment() {
    }
}
