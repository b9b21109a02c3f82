/*
 * Shows one user's timeline activities in a swipe-to-refresh list. initView reads the user id,
 * wires ContentListAdapter for paging on scroll and for refresh, and observes
 * TimeLineViewModel.response. On that response, -1 carries the refreshing flag, 0 an error
 * message, and 1 or 2 a TimelineModel page. Every load goes through getActivities, which turns an
 * offset into a page number. A tap looks the row up in the adapter's listData and opens its detail
 * by id.
 */
package mam.reader.ilibrary.profile.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zalvivio.core.utils.convertTimeAgoNotification
import com.zalvivio.core.utils.log
import com.zalvivio.core.view.BaseBindingFragment
import com.zalvivio.ilibrarycore.model.TimelineModel
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.databinding.LayoutSwipeRecyclerviewBinding
import mam.reader.ilibrary.interfaces.OnClickListener
import mam.reader.ilibrary.landing.adapter.ContentListAdapter
import mam.reader.ilibrary.timeline.DetailTimelineAct
import mam.reader.ilibrary.timeline.viewmodel.TimeLineViewModel

/**
 * The profile's activity tab (argument `user_id`): the user's activities, paged, each with its
 * sender, what it is about, its message and date; a tap opens it in DetailTimelineAct.
 */
class ProfileTimelineFragment : BaseBindingFragment(), OnClickListener {
    companion object {
        fun newInstance() = ProfileTimelineFragment()
    }

    private val binding: LayoutSwipeRecyclerviewBinding by viewBinding(CreateMethod.INFLATE)
    private val viewModel: TimeLineViewModel by viewModels()
    /**
     * Builds each row. The top line is the sender's name plus the label at the item's type index
     * in the timeline_feed_type array. The second line joins the book or media title, the message
     * and the time ago, leaving out whichever are null.
     */
    private val adapter = ContentListAdapter {
        val item = it as TimelineModel.Data
        val about = resources.getStringArray(R.array.timeline_feed_type)[item.getType()]
        val subject = item.book?.bookTitle ?: item.multimedia?.mediaTitle
        ContentListAdapter.Row(item.sender?.name + " · " + about,
            listOfNotNull(subject, item.message, item.createdAt?.convertTimeAgoNotification()).joinToString(" · "),
            item.sender?.avatarUrl, R.drawable.ic_moco_placeholder_article)
    }
    private var userId = ""
    /**
     * Page size used by getActivities to turn an offset into a 1-based page: offset 20 gives page
     * 20 / 10 + 1 = 3.
     */
    private val size = 10

    override fun bindFragment(inflater: LayoutInflater, container: ViewGroup?): View = binding.root

    override fun initView(view: View, savedInstanceState: Bundle?) {
        userId = arguments?.getString("user_id").orEmpty()
        adapter.setOnClickListener(this)
        with(binding) {
            rvContent.layoutManager = LinearLayoutManager(activity)
            rvContent.adapter = adapter
            adapter.pageOnScroll(rvContent) { getActivities(it) }
            swipeRv.setOnRefreshListener { getActivities(0) }
        }
        viewModel.response.observe(viewLifecycleOwner) {
            when (it.code) {
                -1 -> binding.swipeRv.isRefreshing = it.response as Boolean
                // An error calls setLoaded, so the adapter leaves its loading state.
                0 -> {
                    adapter.setLoaded()
                    log("Err", it.response as String)
                }
                // Code 1 tells showPage this is the first page and code 2 a later one; the total
                // comes from the page's meta.
                1, 2 -> with(it.response as TimelineModel) { adapter.showPage(data, it.code == 1, meta?.total) }
            }
        }
        getActivities(0)
    }

    /** The activities from [offset] on: the first page answers with code 1, a later one with 2. */
    private fun getActivities(offset: Int) =
        viewModel.getFeedsActivity(if (offset == 0) 1 else 2, userId, offset / size + 1, size)

    override fun onClick(position: Int, type: Int) {
        val item = adapter.listData[position] as TimelineModel.Data
        startActivity(Intent(requireActivity(), DetailTimelineAct::class.java).putExtra("object_id", item.id))
    }

    override fun unbindFragment() {}
}
