/*
 * Builds the landing feed as one vertical list of category cards, held in allListItem and shown by
 * ActivityCategoryAdapter. A profile request starts each load; its response stores the role code
 * and school id and, half a second later, runs main(). main() fills the list with loading
 * placeholders, one per section, and fires each section's request. Each LiveData observer then
 * finds its placeholder by layout number and swaps in a filled card, or a 999 empty card on
 * failure or empty data. Event-bus notifications, swipe-to-refresh and onResume rebuild or refresh
 * parts of the list.
 */
package mam.reader.ilibrary.landing.fragment_home

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zalvivio.core.model.LoadingModel
import com.zalvivio.core.preference.PreferenceManager
import com.zalvivio.core.utils.Constant
import com.zalvivio.core.utils.FileUtils
import com.zalvivio.core.utils.getApplicationName
import com.zalvivio.core.utils.getJsonFile
import com.zalvivio.core.utils.getNotify
import com.zalvivio.core.utils.log
import com.zalvivio.core.utils.sendNotify
import com.zalvivio.core.utils.toast
import com.zalvivio.core.view.BaseBindingFragment
import com.zalvivio.core.view.BaseRecyclerAdapter
import com.zalvivio.ilibrarycore.model.AllActivityModel
import com.zalvivio.ilibrarycore.model.ArticleListModel
import com.zalvivio.ilibrarycore.model.BookModel
import com.zalvivio.ilibrarycore.model.BookMoreModel
import com.zalvivio.ilibrarycore.model.EpustakaListModel
import com.zalvivio.ilibrarycore.model.EpustakaModel
import com.zalvivio.ilibrarycore.model.LoanModel
import com.zalvivio.ilibrarycore.model.ProfileModel
import com.zalvivio.ilibrarycore.model.ServiceModel
import com.zalvivio.ilibrarycore.model.UserFollowListModel
import com.zalvivio.ilibrarycore.model.eresource.EResourceModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.disposables.CompositeDisposable
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.book.BookMoreAct
import mam.reader.ilibrary.book.viewmodel.BookViewModel
import mam.reader.ilibrary.databinding.FragmentActivityBinding
import mam.reader.ilibrary.epustaka.EPustakaAct
import mam.reader.ilibrary.epustaka.EPustakaDetailAct
import mam.reader.ilibrary.interfaces.OnClickListener
import mam.reader.ilibrary.landing.adapter.ActivityCategoryAction
import mam.reader.ilibrary.landing.adapter.ActivityCategoryAdapter
import mam.reader.ilibrary.landing.adapter.SuggestFriendsAdapter
import mam.reader.ilibrary.landing.eresources.EResourcesViewModel
import mam.reader.ilibrary.landing.viewmodel.LandingViewModel
import mam.reader.ilibrary.news.NewsMoreAct
import mam.reader.ilibrary.profile.userfollow.UserFollowAct
import mam.reader.ilibrary.profile.viewmodel.UserFollowViewModel
import mam.reader.ilibrary.shelf.ShelfAct
import mam.reader.ilibrary.shelf.viewmodel.ShelfViewModel

/**
 * Serves as click target for both the category cards (OnClickListener, keyed by card type) and the
 * actions inside them (ActivityCategoryAction, such as follow and e-library taps).
 */
class ActivityFragment : BaseBindingFragment(), OnClickListener, ActivityCategoryAction {
    companion object {
        fun newInstance(): ActivityFragment {
            return ActivityFragment()
        }
    }

    private val viewModelRecommend: BookViewModel by viewModels()
    private val viewModelLoan: ShelfViewModel by viewModels()
    private val userFollowViewModel: UserFollowViewModel by viewModels()
    private val landingViewModel: LandingViewModel by viewModels()
    private val eResourcesViewModel: EResourcesViewModel by viewModels()
    /**
     * viewModels() keys instances by class, so this delegate and viewModelLoan resolve to the same
     * ShelfViewModel within this fragment.
     */
    internal val shelfViewModel: ShelfViewModel by viewModels()

    private lateinit var activityCategoryAdapter: ActivityCategoryAdapter
    /**
     * Backing list for the adapter. Each entry carries a layout number, a one-character order
     * string and its data. Every response handler replaces an entry in place, re-sorts by order
     * and tells the adapter which index changed.
     */
    private val allListItem = ArrayList<AllActivityModel>()
    private var bookRecommendModel: BookMoreModel? = null
    internal var loanModel: LoanModel? = null
    internal val listFollow = ArrayList<ProfileModel.Data>()
    /**
     * Set from event-bus tags such as a book being borrowed or returned; the next onResume uses it
     * to run a full refresh(), which clears it again.
     */
    private var isRefresh = false
    /**
     * Set by the "personal-event-" tag; onResume clears it only when no full refresh is pending.
     */
    private var isRefreshSchoolToday = false
    private var roleCode = 0
    private var schoolId = ""
    private var eResourcesUrl = ""
    private lateinit var eLibraryListModel: EpustakaListModel
    private lateinit var userFollowListModel: UserFollowListModel
    private lateinit var suggestFriendAdapter: SuggestFriendsAdapter
    /**
     * Position of the suggested friend last followed, kept so the code-2 follow response can send
     * it back with "refreshSuggestFriendWithScroll".
     */
    private var suggestFriendPos = 0
    private var sort = "copy"
    /**
     * Never reassigned in this class, so the recommendation, e-library and news requests always
     * ask for the first page.
     */
    private var offset = 0
    /**
     * When true, the next filled friend-suggestion response scrolls the list to its last card and
     * then resets this flag.
     */
    private var scroll = false
    /**
     * Holds the event-bus subscription made in initNotify(); cleared in onDestroy so the callbacks
     * stop after the fragment is gone.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * The binding is inflated by the delegate itself, so bindFragment only returns its root.
     */
    private val binding: FragmentActivityBinding by viewBinding(CreateMethod.INFLATE)

    override fun bindFragment(inflater: LayoutInflater, container: ViewGroup?): View {
        return binding.root
    }

    override fun unbindFragment() {}

    /**
     * The adapter must exist before setupViewModel(), because the profile response leads to
     * main(), which writes placeholders into it.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        setupRecyclerView()
        setupViewModel()
        initSwipeRefresh()
        initNotify()
    }

    /**
     * Notification handlers only raise flags, so the reload happens here, once the user comes back
     * to this screen.
     */
    override fun onResume() {
        super.onResume()
        if (isRefresh) {
            refresh()
        } else {
            if (isRefreshSchoolToday) {
                isRefreshSchoolToday = false
            }
        }
    }

    override fun onDestroy() {
        // Disposes the event-bus subscription before the base class tears down.
        compositeDisposable.clear()
        super.onDestroy()
    }

    private fun initSwipeRefresh() {
        binding.vSwipeRecyclerview.swipeRv.setOnRefreshListener { refresh() }
    }

    private fun setupViewModel() {
        getProfileInit()
        getResponse()
    }

    private fun getProfileInit() {
        // Code 919 is matched by the profileResponse observer in getResponse(), which then starts
        // main().
        val userId = PreferenceManager.getInstance().getString("user_id", "")
        landingViewModel.profile(919, userId!!)
    }

    // Category
    private fun setupRecyclerView() {
        // The fragment receives card actions such as follow and e-library item taps through this
        // action hook.
        activityCategoryAdapter = ActivityCategoryAdapter().apply {
            setAction(this@ActivityFragment)
        }
        binding.vSwipeRecyclerview.rvContent.layoutManager = LinearLayoutManager(activity)
        binding.vSwipeRecyclerview.rvContent.adapter = activityCategoryAdapter
        activityCategoryAdapter.setOnClickListener(this)
    }

    /**
     * Inserts placeholders at the front of the list with orders 'a' to 'f', then the optional
     * e-resources (88) and friend-suggestion (84) slots, then news (89) with order 'i'. With both
     * feature flags on, the list holds nine entries; with both off, it holds seven.
     */
    private fun initShimmerLoading() {
        allListItem.addAll(
            0, arrayListOf(
                AllActivityModel(81, 'a'.toString(), LoadingModel()),
                AllActivityModel(82, 'b'.toString(), LoadingModel()),
                AllActivityModel(86, 'c'.toString(), LoadingModel()),
                AllActivityModel(83, 'd'.toString(), LoadingModel()),
                AllActivityModel(87, 'e'.toString(), LoadingModel()),
                AllActivityModel(85, 'f'.toString(), LoadingModel()),
            )
        )
        if (context?.resources?.getBoolean(R.bool.eresources_feature) == true) {
            allListItem.add(AllActivityModel(88, 'g'.toString(), LoadingModel()))
        }
        if (context?.resources?.getBoolean(R.bool.social_friendship_feature) == true) {
            allListItem.add(AllActivityModel(84, 'h'.toString(), LoadingModel()))
        }
        allListItem.addAll(listOf(AllActivityModel(89, 'i'.toString(), LoadingModel())))
        activityCategoryAdapter.setDatas(allListItem)
    }

    /**
     * Layouts 81, 86 (the schedule and reading statistics, which getSchoolAnalytics does not
     * load) and 87 are turned into 999 items straight away, so they never show a loader.
     */
    private fun tempHiddenTraining() {
        // Example: layout 86 sits at index 2, so it becomes a 999 item with order (2 + 97) = 'c'.
        // This equals its original order, so the sort keeps every position unchanged.
        for (i in 0 until allListItem.size) {
            if (allListItem[i].layout == 81 || allListItem[i].layout == 86 || allListItem[i].layout == 87) {
                allListItem[i] = AllActivityModel(999, (i + 97).toChar().toString(), null)
                allListItem.sortBy { it.order }
                activityCategoryAdapter.changeItem(allListItem[i], i)
            }
        }
    }

    /**
     * Runs on the main thread inside lifecycleScope. Each call below only issues a request, and
     * every result arrives later through the observers set up in getResponse().
     */
    private fun main() = lifecycleScope.launch {
        // The spinner is switched off at the end of this block, after all requests have been
        // issued, not when their responses arrive.
        isRefresh(true)
        initShimmerLoading()
        tempHiddenTraining()
        if (roleCode == 304 || roleCode == 306) {
            getSchoolAnalytics() // (3) Schedule & Statistic Reading
        }
        getBookLoan()// (1) Loan
        if (resources.getBoolean(R.bool.eresource_perpusnas_auto_login)) getEResourcePerpusnas() // eresources
        // Without a school id, the recommendation slot (83) becomes an empty 999 card at once,
        // with order 'a' plus its index. No request is made for it.
        if (schoolId.isNotEmpty()) getBookRecommend() // (2) Book recommend
        else (searchOrderInListItem(83)["index-order"] as Int?)?.let { idx ->
            allListItem[idx] = AllActivityModel(999, ('a' + idx).toString(), null)
            activityCategoryAdapter.changeItem(allListItem[idx], idx)
        }
        getELibraryList()// (4) E-Library recommend
        getUserSuggestFriend()// (5) Friend suggest
        getAllNewsList()// (6) Recent news
        isRefresh(false)
    }

    /**
     * Code 16 is matched by the eResourcesViewModel observer, which stores the returned URL.
     */
    private fun getEResourcePerpusnas() = eResourcesViewModel.getPerpusnasResource(16)

    /**
     * Sends {"data": {"type": "user_followers", "attributes": {"user_id", "follower_id"}}}, with
     * the stored user as follower. The result comes back as code 2 on
     * userFollowViewModel.response.
     */
    private fun createUserFollow(userId: String) {
        val jsonAttr = JsonObject()
        jsonAttr.addProperty("user_id", userId)
        jsonAttr.addProperty("follower_id", PreferenceManager.getInstance().getString("user_id", ""))
        val jsonData = JsonObject()
        jsonData.addProperty("type", "user_followers")
        jsonData.add("attributes", jsonAttr)
        val jsonBody = JsonObject()
        jsonBody.add("data", jsonData)
        userFollowViewModel.createUserFollow(2, jsonBody)
    }

    private fun isRefresh(isLoading: Boolean) {
        // Drives only the swipe spinner; it is separate from the isRefresh field, which flags a
        // pending reload.
        binding.vSwipeRecyclerview.swipeRv.isRefreshing = isLoading
    }

    // Friends
    internal fun getUserSuggestFriend() = userFollowViewModel.getUserSuggestFriend(1, "", 10, 0, "u.name")

    // (2) Book recommend
    private fun getBookRecommend() {
        val jsonString = JsonObject()
        // The filter body is an empty JSON object, "{}". Code 13 is matched by the
        // viewModelRecommend.response observer.
        viewModelRecommend.getBookRecommend(13, jsonString.toString(), 5, offset)
    }

    // (1) Loan
    private fun getBookLoan() = viewModelLoan.shelfBorrowBook(1, null, 25, 0)

    // (3) Schedule & Statistic Reading
    private fun getSchoolAnalytics() {
    }

    // (4) E-Library recommend
    private fun getELibraryList() = viewModelRecommend.getEpustakaList(3, 5, offset, sort, null)

    // (6) Recent news
    private fun getAllNewsList() {
        val jsonString = JsonObject()
        jsonString.addProperty("n.news_status", 1) // 1 active
        // Code 14 is matched by landingViewModel.response, which fills the layout-89 slot.
        landingViewModel.getNewsList(14, null, jsonString.toString(), 3, offset, null)

    }

    /**
     * Scans for the first entry with the given layout. It returns its index as "index-order" and
     * 'a' plus that index as "char-order". For example, layout 82 found at index 1 yields 1 and
     * 'b'. When no entry matches, the map is empty and both lookups give null, which callers test
     * with ifEmpty, isNotEmpty or a nullable cast.
     */
    private fun searchOrderInListItem(layout: Int): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        var index = 'a'
        for (i in 0 until allListItem.size) {
            if (allListItem[i].layout == layout) {
                map["index-order"] = i
                map["char-order"] = index
                break
            }
            index++
        }

        return map
    }

    private fun getResponse() {
        // Code 0 shows an error toast and nothing loads. Code 919 records the role code and school
        // id that main() reads.
        landingViewModel.profileResponse.observe(viewLifecycleOwner) { model ->
            when (model.code) {
                0 -> toast(requireContext(), "Terjadi masalah saat membaca profil pengguna :(")
                919 -> {
                    val response = (model.response as ProfileModel)
                    roleCode = response.data?.role?.roleCode ?: 0
                    schoolId = response.data?.school?.id ?: ""
                    // main() is posted with a 500 ms delay, so it runs after this observer
                    // callback returns.
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({ main() }, 500)
                }
            }
        }

        // (1) Loan
        viewModelLoan.response.observe(viewLifecycleOwner) { model ->
            val orderMap = searchOrderInListItem(82)
            // The fallback character only matters if a slot is found, and a found slot always has
            // a char-order, so it is not used in practice.
            val orderStatus = orderMap["char-order"] as Char? ?: 'c'
            var indexOf = orderMap["index-order"] as Int?
            when (indexOf) {
                null -> {}
                else -> when (model.code) {
                    0 -> {
                        allListItem[indexOf] = AllActivityModel(999, orderStatus.toString(), null)
                        allListItem.sortBy { it.order }
                        activityCategoryAdapter.changeItem(allListItem[indexOf], indexOf)
                    }
                    1 -> {
                        loanModel = model.response as LoanModel

                        // Throws if the loan response has null data. An empty list takes the 999
                        // branch.
                        when (loanModel?.data!!.isNotEmpty()) {
                            true -> {
                                // Remove downloaded book files that are no longer on loan
                                CoroutineScope(Dispatchers.IO).launch {
                                    // Cleanup runs off the main thread on Dispatchers.IO, with the
                                    // current loan list as the set of files to keep.
                                    deleteJunkFile(loanModel!!.data!!)
                                }
                                // Layout 2 is the filled loan card; onClick type 2 opens the shelf
                                // screen.
                                allListItem[indexOf] = AllActivityModel(2, orderStatus.toString(), loanModel!!)
                                allListItem.sortBy { it.order }
                                activityCategoryAdapter.changeItem(allListItem[indexOf], indexOf)
                            }
                            else -> {
                                allListItem[indexOf] = AllActivityModel(999, orderStatus.toString(), null)
                                allListItem.sortBy { it.order }
                                activityCategoryAdapter.changeItem(allListItem[indexOf], indexOf)
                            }
                        }
                    }
                }
            }
        }

        // (2) Book recommend
        viewModelRecommend.response.observe(viewLifecycleOwner) { model ->
            val orderMap = searchOrderInListItem(83).ifEmpty { searchOrderInListItem(1) }
            // Falls back to a slot already filled as layout 1, so a later "hit_book_content"
            // reload can replace the filled card in place.
            val orderStatus = orderMap["char-order"] as Char? ?: 'c'
            var indexOf = orderMap["index-order"] as Int?

            when (indexOf) {
                null -> {}
                else -> when (model.code) {
                    0 -> {
                        // Also stops the spinner, which the success branch leaves alone.
                        isRefresh(false)
                        allListItem[indexOf] = AllActivityModel(999, orderStatus.toString(), null)
                        allListItem.sortBy { it.order }
                        activityCategoryAdapter.changeItem(allListItem[indexOf], indexOf)
                    }
                    // Throws if the response data is null; an empty list becomes a 999 card.
                    13 -> {
                        bookRecommendModel = model.response as BookMoreModel
                        when (bookRecommendModel?.data!!.isNotEmpty()) {
                            true -> {
                                allListItem[indexOf] = AllActivityModel(1, orderStatus.toString(), bookRecommendModel!!)
                                allListItem.sortBy { item -> item.order }
                                activityCategoryAdapter.changeItem(allListItem[indexOf], indexOf)
                            }
                            else -> {
                                println("index-ke-$indexOf")
                                allListItem[indexOf] = AllActivityModel(999, orderStatus.toString(), null)
                                allListItem.sortBy { item -> item.order }
                                activityCategoryAdapter.changeItem(allListItem[indexOf], indexOf)
                            }
                        }
                    }
                }
            }
        }

        // (4) E-Library recommend
        viewModelRecommend.epustakaResponse.observe(viewLifecycleOwner) { model ->
            val orderMap = searchOrderInListItem(85)
            // Layout 85 is the e-library placeholder; a filled result becomes layout 4.
            val orderStatus = orderMap["char-order"] as Char? ?: 'e'
            var indexOf = orderMap["index-order"] as Int?

            when (indexOf) {
                null -> {}
                else -> when (model.code) {
                    0 -> {
                        allListItem[indexOf] = AllActivityModel(999, orderStatus.toString(), null)
                        allListItem.sortBy { it.order }
                        activityCategoryAdapter.changeItem(allListItem[indexOf], indexOf)
                        // The e-resources card is filled after the e-library response, on failure
                        // here and on success below.
                        if (resources.getBoolean(R.bool.eresources_feature)) initialDataService()
                    }
                    3 -> {
                        eLibraryListModel = model.response as EpustakaListModel
                        when (eLibraryListModel.data.isNotEmpty()) {
                            true -> {
                                allListItem[indexOf] = AllActivityModel(4, orderStatus.toString(), eLibraryListModel)
                                allListItem.sortBy { item -> item.order }
                                activityCategoryAdapter.changeItem(allListItem[indexOf], indexOf)
                            }
                            else -> {
                                allListItem[indexOf] = AllActivityModel(999, orderStatus.toString(), null)
                                allListItem.sortBy { item -> item.order }
                                activityCategoryAdapter.changeItem(allListItem[indexOf], indexOf)
                            }
                        }
                        // When the feature flag is off, no layout-88 slot exists, so this call is
                        // skipped.
                        if (resources.getBoolean(R.bool.eresources_feature)) initialDataService()
                    }
                }
            }
        }

        // (5) Friend suggest
        userFollowViewModel.response.observe(this) { model ->
            val orderMap = searchOrderInListItem(84)
            // Layout 84 is both the first placeholder and the slot reset before reloading
            // suggestions. Once filled it becomes layout 3, so later follow responses reach the
            // null branch.
            val orderStatus = orderMap["char-order"] as Char? ?: 'g'
            val indexOf = orderMap["index-order"] as Int?
            when (indexOf) {
                // Handles follow results (code 2 from createUserFollow, or code 0). On either
                // result the filled layout-3 card is turned back into an 84 placeholder and
                // suggestions are reloaded, which then take the non-null branch.
                null -> {
                    when (model.code) {
                        0 -> {
                            toast(requireContext(), "Gagal mengikuti user!")
                            val itemOrderMap = searchOrderInListItem(3)
                            val order = itemOrderMap["char-order"] as Char? ?: 'g'
                            val itemIndex = itemOrderMap["index-order"] as Int?
                            if (itemIndex != null) {
                                allListItem[itemIndex] = AllActivityModel(84, order.toString(), null)
                                allListItem.sortBy { item -> item.order }
                                activityCategoryAdapter.changeItem(allListItem[itemIndex], itemIndex)
                                getUserSuggestFriend()
                            }
                        }
                        2 -> {
                            // suggestFriendAdapter was set by onSuggestFriendsFollow() before the
                            // follow request. An empty adapter triggers a reload-with-scroll event
                            // for the stored position.
                            if (suggestFriendAdapter.listData.size == 0) {
                                sendNotify("refreshSuggestFriendWithScroll", suggestFriendPos)
                            }
                            toast(requireContext(), resources.getString(R.string.follow_success))
                            val itemOrderMap = searchOrderInListItem(3)
                            val order = itemOrderMap["char-order"] as Char? ?: 'g'
                            val itemIndex = itemOrderMap["index-order"] as Int?
                            if (itemIndex != null) {
                                allListItem[itemIndex] = AllActivityModel(84, order.toString(), null)
                                allListItem.sortBy { item -> item.order }
                                activityCategoryAdapter.changeItem(allListItem[itemIndex], itemIndex)
                                getUserSuggestFriend()
                            }
                        }
                    }
                }
                else -> when (model.code) {
                    // Failure or empty data hides the slot as a 999 card.
                    0 -> {
                        allListItem[indexOf] = AllActivityModel(999, orderStatus.toString(), null)
                        allListItem.sortBy { it.order }
                        activityCategoryAdapter.changeItem(allListItem[indexOf], indexOf)
                    }
                    // A successful suggestion list becomes layout 3.
                    1 -> {
                        userFollowListModel = model.response as UserFollowListModel
                        when (userFollowListModel.data.isNotEmpty()) {
                            true -> {
                                allListItem[indexOf] = AllActivityModel(3, orderStatus.toString(), userFollowListModel)
                                allListItem.sortBy { it.order }
                                activityCategoryAdapter.changeItem(allListItem[indexOf], indexOf)
                                // listFollow grows with each load; only refresh() empties it.
                                listFollow.addAll(userFollowListModel.data)
                                // The scroll targets the adapter's last position, not the friend
                                // card's index.
                                if (scroll) {
                                    binding.vSwipeRecyclerview.rvContent.smoothScrollToPosition(activityCategoryAdapter.itemCount - 1)
                                    scroll = false
                                }
                            }
                            else -> {
                                allListItem[indexOf] = AllActivityModel(999, orderStatus.toString(), null)
                                allListItem.sortBy { it.order }
                                activityCategoryAdapter.changeItem(allListItem[indexOf], indexOf)
                            }
                        }
                    }
                }
            }
        }

        // (6) Recent news
        landingViewModel.response.observe(this) { model ->
            val orderMap = searchOrderInListItem(89)
            // Example: with nine entries and no layout-89 slot, indexOf falls back to 8, the last
            // card.
            val orderStatus = orderMap["char-order"] as Char? ?: 'h'
            // Fall back to the last item when the news placeholder is not found
            val indexOf = orderMap["index-order"] as Int? ?: (allListItem.size - 1)

            // Guards the empty list, where the fallback would be -1.
            if (indexOf >= 0) {
                when (model.code) {
                    0 -> {
                        allListItem[indexOf] = AllActivityModel(999, orderStatus.toString(), null)
                        allListItem.sortBy { it.order }
                        activityCategoryAdapter.changeItem(allListItem[indexOf], indexOf)
                    }
                    14 -> {
                        val response = model.response as ArticleListModel
                        when (response.data?.isNotEmpty()) {
                            true -> {
                                allListItem[indexOf] = AllActivityModel(9, orderStatus.toString(), response)
                                allListItem.sortBy { it.order }
                                activityCategoryAdapter.changeItem(allListItem[indexOf], indexOf)
                            }
                            else -> {
                                allListItem[indexOf] = AllActivityModel(999, orderStatus.toString(), null)
                                allListItem.sortBy { it.order }
                                activityCategoryAdapter.changeItem(allListItem[indexOf], indexOf)
                            }
                        }
                    }
                }
            }
        }

        // Setup e-resource external link
        eResourcesViewModel.response.observe(this) { model ->
            when (model.code) {
                // The error is only logged; eResourcesUrl keeps its previous value.
                0 -> log("eResources", "ERROR API RESPONSE")
                16 -> {
                    val eResources = model.response as EResourceModel
                    // A missing URL becomes "", and initialDataService() then writes that value
                    // into the matching entry.
                    eResourcesUrl = eResources.data?.url ?: ""
                    // Rebuilds only a slot already filled as layout 8. While the layout-88
                    // placeholder is still waiting, the later e-library response builds it with
                    // this URL.
                    if (searchOrderInListItem(8).isNotEmpty()) initialDataService()
                }
            }
        }
    }

    /**
     * Works out the file names expected for the current loans as the stored email, an underscore
     * and the book file name, then compares them with the book directory listing. The file names
     * are built from the urlFile of each book.
     */
    internal fun deleteJunkFile(books: List<BookModel>){
        // Returns without work if the fragment is detached and has no activity.
        val appName = getApplicationName(activity ?: return)
        val fileNames = ArrayList<String>()
        for (i in books.indices) {
            val email = PreferenceManager.getInstance().getString("email", "")
            // For DRM books, the name runs from after the last '/' through ".mdrm" (the +5 covers
            // its five characters), so "x/abc.mdrm" gives "abc.mdrm". Otherwise, everything after
            // the last '/' is kept. Throws if usingDrm is null.
            val fileName =
                if (books[i].usingDrm!!) books[i].urlFile?.substring(books[i].urlFile!!.lastIndexOf("/")+1, books[i].urlFile!!.lastIndexOf(".mdrm")+5)
                    .toString() else books[i].urlFile?.substring(books[i].urlFile!!.lastIndexOf("/")+1)
                        .toString()

            // The ".mdrm" name becomes ".zip", for example "abc.mdrm" to "abc.zip", before the
            // email prefix is added.
            val dotFile = if(books[i].usingDrm!!) fileName.replace(".mdrm", ".zip") else fileName
            val bookFileName = dotFile.substring(dotFile.lastIndexOf("/") + 1)
            fileNames.add( "${email}_$bookFileName")
        }
        // A null or empty listing skips the merge, leaving only the expected names as candidates.
        val listBooks = Constant.bookDirectory(appName).list()
        // Builds the names that are on one side only: expected plus listed, minus every name found
        // in both. Example: expected [a.zip, b.pdf] and listed [a.zip, c.pdf] leave [b.pdf,
        // c.pdf].
        val uniqueFileDirectory = ArrayList(fileNames)
        if (listBooks!=null && listBooks.isNotEmpty()){
            uniqueFileDirectory.addAll(listBooks)
            val dumpFileNames = ArrayList(fileNames)
            dumpFileNames.retainAll(listBooks)
            uniqueFileDirectory.removeAll(dumpFileNames)
        }
        val junkPDFFiles = ArrayList<String>()
        for (i in uniqueFileDirectory) {
            // Only .pdf and .zip names are passed to FileUtils for deletion; other files in the
            // directory stay.
            if (i.endsWith(".pdf") || i.endsWith(".zip")) {
                junkPDFFiles.add(i)
            }
        }
        for (item in junkPDFFiles){
            println(item)
            FileUtils.getInstance().deleteJunkFileFromDirectory(item, appName)
        }
    }

    /* OnClickListener */
    override fun onClick(position: Int, type: Int) {
        // The type comes from the tapped card, not from the list position.
        when (type) {
            // Book
            1 -> {
                // Opens the full recommendation list with load_from 11.
                startActivity(Intent(activity, BookMoreAct::class.java)
                    .putExtra("category_name", getString(R.string.label_recommend))
                    .putExtra("load_from", 11)
                )
            }

            // Loan
            2 -> startActivity(Intent(activity, ShelfAct::class.java))
            // Type 3 opens the follow screen with load_from 9.
            3 -> startActivity(Intent(activity, UserFollowAct::class.java).putExtra("load_from", 9))
            4 -> startActivity(Intent(activity, EPustakaAct::class.java))
            5 -> {
                // Builds "00-" followed by the current month and four-digit year, with the day
                // always "00".
                val date = "00-" + SimpleDateFormat("MM-yyyy", Locale.getDefault()).format(Calendar.getInstance().time)
                // The target activity is addressed by class name, so no compile-time reference to
                // it exists here.
                val intent = Intent().setClassName(requireActivity(), "mam.reader.edoo.services.schedule.ScheduleAct")
                intent.putExtra("date", date)
                startActivity(intent)
            }
            8 -> startActivity(Intent(activity, NewsMoreAct::class.java))
        }
    }

    private fun initNotify() {
        // Each event carries a TAG and a response payload; the payload is cast to the type each
        // branch expects.
        getNotify(compositeDisposable) {
            when (it.TAG) {
                "RefreshFromScheduleToday", "returnTheBook", "BookReadingProgress", "borrowTheBook" -> isRefresh = it.response as Boolean
                "hit_book_content" -> getBookRecommend()
                "personal-event-" -> {
                    isRefreshSchoolToday = true
                }
                "go_to_epustaka_detail" -> {
                    // Throws if the e-library response (code 3) has not yet set eLibraryListModel.
                    val position = it.response as Int
                    if (getJsonFile("elibrary_profile_data") != null) {

                        val data = eLibraryListModel.data[position] as EpustakaModel.Data

                        startActivity(
                            Intent(
                                requireActivity(), EPustakaDetailAct::class.java
                            ).putExtra("epustaka_id", data.id)
                        )
                    } else {
                        toast(requireActivity(), getString(R.string.label_loading))
                    }
                }
                "school_id" -> {
                    // Storing the school id does not reload recommendations; only the news list is
                    // requested again.
                    schoolId = it.response as String
                    getAllNewsList()
                }
                "refreshSuggestFriend" -> lifecycleScope.launch {
                    // Resets the filled suggestions card (layout 3) to an 84 placeholder so that
                    // the code-1 response can find and refill it.
                    val itemOrderMap = searchOrderInListItem(3)
                    val itemIndex = itemOrderMap["index-order"] as Int?
                    if (itemIndex != null) {
                        // The non-null cast holds because a found index always comes with its
                        // char-order.
                        allListItem[itemIndex] = AllActivityModel(84, (itemOrderMap["char-order"] as Char).toString(), null)
                        activityCategoryAdapter.changeItem(allListItem[itemIndex], itemIndex)
                    }
                    getUserSuggestFriend()
                }
                "refreshSuggestFriendWithScroll" -> {
                    // Raises the flag read by the code-1 suggestion handler, then reloads.
                    scroll = true
                    lifecycleScope.launch { getUserSuggestFriend() }
                }
                // Refresh after a role is added
                "AddRole" -> refresh()
            }
        }
    }

    /**
     * Fills the e-resources slot (layout 88, or layout 8 once filled) from the bundled asset. It
     * does nothing if that slot is absent, which is the case when the feature is off.
     */
    private fun initialDataService() {
        // Prefers the waiting placeholder (88) and falls back to an already-filled card (8), so
        // later URL updates rewrite the same slot.
        val orderMap = searchOrderInListItem(88).ifEmpty { searchOrderInListItem(8) }
        val statusOrder = orderMap["char-order"] as Char? ?: 'f'
        val indexOrder = orderMap["index-order"] as Int?
        indexOrder?.let { idx ->
            val eResources = Gson().fromJson(jsonReaderFromAsset(), ServiceModel::class.java)

            // Only this branch merges the API URL; otherwise the asset data is used as it is.
            val isExternalLinkActive = resources.getBoolean(R.bool.eresource_perpusnas_auto_login)
            if (isExternalLinkActive) {
                // variable to copy data manually
                val dataModel = ArrayList<ServiceModel.Data>()
                // Each entry is copied as it is, except the one whose link matches the hard-coded
                // address, which is rebuilt with eResourcesUrl.
                eResources.data?.forEach {
                    // Replace the Perpusnas link with the URL received from the API
                    if (it.link == "https://e-resources.perpusnas.go.id/") {
                        dataModel.add(
                            ServiceModel.Data(
                                it.id, it.title, eResourcesUrl, it.description, it.cover, it.username, it.password
                            )
                        )
                    } else {
                        dataModel.add(it)
                    }
                }
                val activityImpl = ServiceModel(dataModel)
                allListItem[idx] = AllActivityModel(8, statusOrder.toString(), activityImpl)
                allListItem.sortBy { item -> item.order }
                activityCategoryAdapter.changeItem(allListItem[idx], idx)
            } else {
                // The asset is parsed a second time here; the result parsed above goes unused on
                // this path.
                allListItem[idx] = AllActivityModel(8, statusOrder.toString(), Gson().fromJson(jsonReaderFromAsset(), ServiceModel::class.java))
                allListItem.sortBy { item -> item.order }
                activityCategoryAdapter.changeItem(allListItem[idx], idx)
            }
        }
    }

    /**
     * Reads the whole "eresources.json" asset as UTF-8 text and returns null if opening or reading
     * fails.
     */
    private fun jsonReaderFromAsset(): String? {
        val json: String?
        try {
            val inputStream = requireActivity().assets.open("eresources.json")
            // The buffer is sized from available() and filled by one read() call.
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            json = String(buffer, StandardCharsets.UTF_8)
        } catch (ex: IOException) {
            ex.printStackTrace()
            return null
        }
        return json
    }

    /**
     * Full reload: it clears the list, the follow list and the adapter data, then asks for the
     * profile again. The profile observer then runs main(), which rebuilds every placeholder.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refresh() {
        isRefresh(true)
        allListItem.clear()
        listFollow.clear()
        activityCategoryAdapter.listData.clear()
        activityCategoryAdapter.notifyDataSetChanged()
        getProfileInit()
        // Clears the pending-reload flag so that onResume does not start a second reload.
        isRefresh = false
    }

    /**
     * Keeps the adapter and position for the follow response handler, then follows the tapped user
     * by id.
     */
    override fun onSuggestFriendsFollow(
        position: Int, adapter: BaseRecyclerAdapter, data: List<ProfileModel.Data>
    ) {
        suggestFriendPos = position
        suggestFriendAdapter = adapter as SuggestFriendsAdapter
        createUserFollow(data[position].id.toString())
    }

    /**
     * Needs the e-library list already loaded; until the profile JSON file exists, it only shows a
     * loading toast.
     */
    override fun onElibraryItemClick(position: Int) {
        if (getJsonFile("elibrary_profile_data") != null) {

            val data = eLibraryListModel.data[position] as EpustakaModel.Data
            startActivity(
                Intent(
                    requireActivity(), EPustakaDetailAct::class.java
                ).putExtra("epustaka_id", data.id)
            )
        } else {
            toast(requireActivity(), getString(R.string.label_loading))
        }
    }
}
