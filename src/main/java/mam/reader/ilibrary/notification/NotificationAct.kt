/*
 * Shows the signed-in user's notifications as a paged list, marks them read, and opens the screen
 * that matches a tapped notification. setupUI wires everything up: it registers observers on the
 * view models, then requests the first page with code 1. Later pages are requested with code 2 as
 * the list scrolls. Results arrive in the response observer, which adds rows to both listItems and
 * the adapter and moves offset forward. listItems, offset and total are shared by the observer,
 * loadMore, refresh and onClick. Because onClick looks up taps by adapter position in listItems,
 * listItems must stay in the same order as the adapter's rows.
 */
package mam.reader.ilibrary.notification

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zalvivio.core.preference.PreferenceManager
import com.zalvivio.core.utils.log
import com.zalvivio.core.utils.sendNotify
import com.zalvivio.core.view.BaseBindingActivity
import com.zalvivio.ilibrarycore.GetNotificationCountQuery
import com.zalvivio.ilibrarycore.model.NotificationModel
import com.apollographql.apollo3.api.ApolloResponse
import com.google.gson.JsonObject
import kotlinx.coroutines.Job
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.book.BookDetailAct
import mam.reader.ilibrary.databinding.ActivityNotificationBinding
import mam.reader.ilibrary.donation.donation_payment.DonationPaymentDetailAct
import mam.reader.ilibrary.epustaka.EPustakaDetailAct
import mam.reader.ilibrary.epustaka.EpustakaMembershipAct
import mam.reader.ilibrary.interfaces.OnClickListener
import mam.reader.ilibrary.landing.viewmodel.LandingGraphViewModel
import mam.reader.ilibrary.landing.viewmodel.LandingViewModel
import mam.reader.ilibrary.notification.adapter.NotificationAdapter
import mam.reader.ilibrary.notification.viewmodel.NotificationViewModel
import mam.reader.ilibrary.profile.ProfileAct
import mam.reader.ilibrary.timeline.DetailTimelineAct
import mam.reader.ilibrary.viewmodelfactory.ViewModelFactory

@Suppress("DEPRECATION")
class NotificationAct : BaseBindingActivity(), OnClickListener {

    private lateinit var notificationAdapter: NotificationAdapter
    /**
     * Holds the same rows as the adapter, in the same order; both page branches append to it and
     * refresh clears it.
     */
    private val listItems = ArrayList<NotificationModel.Data>()
    private val binding: ActivityNotificationBinding by viewBinding(CreateMethod.INFLATE)
    /**
     * Page size for every request, so the offsets go 0, 10, 20 and so on.
     */
    val limit = 10
    /**
     * Filled from meta.total of the first page. Its starting value of 0 makes loadMore's check
     * offset < total false (0 < 0), so no next page is requested before the first page arrives.
     */
    var total: Int? = 0
    /**
     * Passed unchanged with every page request.
     */
    private var maxAge = 100
    var offset: Int = 0
    private val viewModel: NotificationViewModel by viewModels {
        ViewModelFactory.getInstance()
    }
    private val landingViewModel: LandingViewModel by viewModels {
        ViewModelFactory.getInstance()
    }
    private val landingGraphViewModel: LandingGraphViewModel by viewModels {
        ViewModelFactory.getInstance()
    }
    /**
     * Set only from the launching intent's notification_id extra.
     */
    private var notificationId: String? = null

    override fun setLayout(): View {
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun setupUI(savedInstanceState: Bundle?) {
        setupToolbar(
            R.id.toolbar,
            true,
            getString(R.string.label_notification),
            android.R.color.white,
            4f
        )

        // initExtras must run before the notificationId check below. initRecyclerView must run
        // before getResponse and loadMore, because both use the lateinit adapter.
        initExtras()
        initRecyclerView()
        if (notificationId != null) {
            // A notification passed in by the launcher is marked read before the list loads.
            // Request code 3 has no branch in the response observer, so its result is ignored
            // here.
            updateIsReadNotification()
        }
        getResponse()
        initSwipeRefresh()
        loadMore()
        getNotifications()
    }

    private fun initExtras() {
        if (intent != null && intent.hasExtra("notification_id")) {
            notificationId = intent.getStringExtra("notification_id")
        }
    }

    private fun getNotifications(): Job {
        // Always uses code 1, which the observer treats as a fresh first page. offset is 0 on the
        // first call, and refresh resets it to 0 before calling.
        return viewModel.getNotifications(1, limit, offset, maxAge)
    }

    private fun updateIsReadNotification() {
        val attributes = JsonObject().apply {
            addProperty(
                "is_read",
                true
            )
        }

        val data = JsonObject().apply {
            addProperty(
                "type",
                "notifications"
            )
            add("attributes", attributes)
        }
        // The finished body has the shape data → { type: notifications, attributes: { is_read:
        // true } }.
        val json = JsonObject().apply {
            add("data", data)
        }
        viewModel.updateIsReadNotifications(
            3,
            notificationId.toString(),
            json
        )
    }

    /**
     * Sends the same read-status body as updateIsReadNotification, but takes the id from the
     * tapped row instead of the intent extra.
     */
    private fun updateIsReadNotifications(pos: Int) {
        val attributes = JsonObject().apply {
            addProperty(
                "is_read",
                true
            )
        }

        val data = JsonObject().apply {
            addProperty(
                "type",
                "notifications"
            )
            add("attributes", attributes)
        }
        val json = JsonObject().apply {
            add("data", data)
        }
        viewModel.updateIsReadNotifications(
            3,
            listItems[pos].id.toString(),
            json
        )
        // Tells other listeners of NotificationRefetch to reload after a notification is marked
        // read.
        sendNotify("NotificationRefetch", true)
    }

    private fun initRecyclerView() {
        notificationAdapter = NotificationAdapter()
        notificationAdapter.setOnClickListener(this)
        binding.incLSwipeRecyclerView.rvContent.apply {
            layoutManager = LinearLayoutManager(this@NotificationAct)
            adapter = notificationAdapter
        }
    }

    private fun getResponse() {
        // Code 5 matches the count request made in onResume. The count is saved under
        // last_notification_count in the base preferences.
        landingGraphViewModel.response.observe(this) { apiResponse ->
            if (apiResponse.code == 5) {
                val response = apiResponse.response as ApolloResponse<*>
                val data = response.data as GetNotificationCountQuery.Data
                PreferenceManager.getBasePreference().edit()
                    .putInt(
                        "last_notification_count",
                        data.notification.count
                    ).apply()
            }
        }
        // -1: refreshing state, 0: error, 1: first page, 2: next page
        viewModel.response.observe(this) { apiResponse ->
            when (apiResponse.code) {
                0 -> {
                    log("Err", apiResponse.response as String)
                }
                -1 -> {
                    isRefresh(apiResponse.response as Boolean)
                }
                1 -> {
                    // The first page is appended, not assigned. refresh clears listItems
                    // beforehand, so after a reload the list holds only this page.
                    val responses = apiResponse.response as NotificationModel
                    total = responses.meta?.total
                    listItems.addAll(responses.data as ArrayList<NotificationModel.Data>)
                    notificationAdapter.loadMore(false)
                    notificationAdapter.setDatas(listItems)
                    notificationAdapter.swipeRefresh(false)
                    checkIsEmpty(listItems)
                    // The next request starts after the first 10 rows.
                    offset = limit

                    // A school join notification triggers an EditProfile event.
                    (responses.data as ArrayList<NotificationModel.Data>).forEach { notification ->
                        if (notification.objectType == "SCHOOL_JOIN") {
                            sendNotify("EditProfile", true)
                        }
                    }
                }
                2 -> {
                    val responses = apiResponse.response as NotificationModel
                    // offset advances only when a page arrives, so with total 25 the requests use
                    // offsets 0, 10 and 20.
                    offset += limit
                    notificationAdapter.setLoaded()
                    // The new rows go to the adapter and to listItems alike, which keeps positions
                    // aligned for onClick.
                    notificationAdapter.addData(
                        responses.data as ArrayList<NotificationModel.Data>
                    )
                    listItems.addAll(responses.data as ArrayList<NotificationModel.Data>)
                }
            }
        }
    }

    private fun initSwipeRefresh() {
        binding.incLSwipeRecyclerView.swipeRv.setOnRefreshListener {
            // Puts the adapter into its refresh state, then reloads from offset 0.
            notificationAdapter.swipeRefresh(true)
            refresh()
        }
    }

    private fun isRefresh(boolean: Boolean) {
        // Driven by code -1 responses from the view model.
        binding.incLSwipeRecyclerView.swipeRv.isRefreshing = boolean
    }

    private fun checkIsEmpty(list: ArrayList<NotificationModel.Data>?) {
        if (list.isNullOrEmpty()) {
            binding.llEmpty.visibility = View.VISIBLE
        } else {
            // INVISIBLE hides the empty view but keeps its layout space.
            binding.llEmpty.visibility = View.INVISIBLE
        }
    }

    fun refresh() {
        listItems.clear()
        offset = 0
        // Clears both stores before fetching, so the code 1 result does not add onto stale rows.
        notificationAdapter.setDatas(emptyList())
        getNotifications()
    }

    private fun loadMore() {
        notificationAdapter.addSupportLoadMore(binding.incLSwipeRecyclerView.rvContent, 1) {
            // Another page is requested only while offset is below total; with total 25,
            // offsets 10 and 20 load and 30 stops paging.
            if (offset < total!!) {
                // Puts the adapter into loading state, which the code 2 branch clears with
                // setLoaded.
                notificationAdapter.setLoading()
                viewModel.getNotifications(
                    2,
                    limit,
                    offset,
                    maxAge
                )
            }
        }
    }

    override fun onClick(position: Int, id: Int) {
        // Mark this notification as read
        if (listItems[position].isRead == false) {
            updateIsReadNotifications(position)
            listItems[position].isRead = true
        }

        // Id 1 routes by senderType; any other id routes by objectType. Combinations that match no
        // branch do nothing.
        when (id) {
            1 -> {
                if (listItems[position].senderType == "USER") {
                    val intent = Intent(this, ProfileAct::class.java)
                    intent.putExtra("user_id", listItems[position].sender?.id)
                    startActivity(intent)
                } else if (listItems[position].senderType == "EPUSTAKA") {
                    // In the sender branch the ePustaka id comes from sender.id.
                    val id = listItems[position].sender?.id
                    checkMembership(id) {
                        val intent =
                            Intent(this, EPustakaDetailAct::class.java)
                        intent.putExtra("epustaka_id", id)
                        startActivity(intent)
                    }
                }
            }
            else -> {
                when (listItems[position].objectType) {
                    "PERSONAL_EVENT" -> {
                        // This target is started by its class name string rather than by a class
                        // reference.
                        val intent = Intent().setClassName(
                            this,
                            "mam.reader.ilibrary.services.personalevent.DetailPersonalEventAct"
                        )
                        intent.putExtra("personal_event_id", listItems[position].objectId)
                        startActivity(intent)
                    }
                    "FEED" -> {
                        val intent = Intent(this, DetailTimelineAct::class.java)
                        intent.putExtra("object_id", listItems[position].objectId)
                        startActivity(intent)
                    }
                    "BOOK" -> {
                        // A BOOK from EDOO or USER opens the plain book detail. From EPUSTAKA it
                        // also passes the sender's id as epustaka_id.
                        when (listItems[position].senderType) {
                            "EDOO", "USER" -> {
                                val intent = Intent(this, BookDetailAct::class.java)
                                intent.putExtra("book_id", listItems[position].objectId)
                                startActivity(intent)
                            }
                            "EPUSTAKA" -> {
                                val id = listItems[position].sender?.id
                                checkMembership(id) {
                                    val intent = Intent(
                                        this,
                                        BookDetailAct::class.java
                                    )
                                    intent.putExtra("book_id", listItems[position].objectId)
                                    intent.putExtra("epustaka_id", id)
                                    startActivity(intent)
                                }
                            }
                        }
                    }
                    "EPUSTAKA" -> {
                        // Unlike the sender branch, this id comes from objectId. senderType then
                        // picks between the detail screen and the membership request screen.
                        val id = listItems[position].objectId
                        checkMembership(id) {
                            if (listItems[position].senderType == "EPUSTAKA") {
                                val intent =
                                    Intent(this, EPustakaDetailAct::class.java)
                                intent.putExtra("epustaka_id", id)
                                intent.putExtra("load_from", 126)
                                startActivity(intent)
                            } else if (listItems[position].senderType == "EDOO") {
                                val intent = Intent(
                                    this,
                                    EpustakaMembershipAct::class.java
                                )
                                intent.putExtra("epustaka_id", id)
                                intent.putExtra("is_request", true)
                                startActivity(intent)
                            }
                        }
                    }
                    "DONATION", "TRANSACTION" -> {
                        // DONATION and TRANSACTION both open the payment detail and pass objectId
                        // as donation_box_id.
                        val intent = Intent(this, DonationPaymentDetailAct::class.java)
                        intent.putExtra("donation_box_id", listItems[position].objectId)
                        startActivity(intent)
                    }
                }
            }
        }
    }

    // Membership is not verified here; the action runs directly.
    private fun checkMembership(epustakaId: String?, openDetailFun: () -> Unit) {
        openDetailFun.invoke()
    }

    override fun statusBarColor() = 0

    override fun onResume() {
        super.onResume()
        // The notification count is re-requested on every resume with code 5, which the observer
        // in getResponse handles.
        val userId = PreferenceManager.getInstance().getString("user_id", "")
        landingGraphViewModel.getNotificationCount(5, userId ?: "")
        // Redraws all rows so read flags changed in onClick show up when returning from a detail
        // screen.
        notificationAdapter.notifyDataSetChanged()
    }

    companion object
}
