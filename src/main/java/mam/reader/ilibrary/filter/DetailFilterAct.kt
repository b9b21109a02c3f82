/*
 * Shows a selectable list of filter values for one filter kind, chosen by the "load_type" extra
 * (collection, podcast or vlog categories, authors, or publication years), and returns the picks
 * to the caller as an activity result. A list passed back in from an earlier save is restored
 * first. Otherwise the first page is requested from FilterViewModel (authors) or
 * FilterGraphViewModel (categories), and each view model's LiveData response is routed by numeric
 * code into either a first-page load or an appended page. listGenre, listAuthor and listYear
 * shadow the adapter's rows so that row taps and the save button can read the selection back.
 * offset and total drive scroll paging in pages of limit items, while years are built locally and
 * never paged.
 */
package mam.reader.ilibrary.filter

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zalvivio.core.utils.toast
import com.zalvivio.core.view.BaseBindingActivity
import com.zalvivio.ilibrarycore.CategoriesMccpQuery
import com.zalvivio.ilibrarycore.CategoriesMultimediaQuery
import com.zalvivio.ilibrarycore.model.FilterAuthorBookModel
import com.zalvivio.ilibrarycore.model.FilterGenreModel
import com.zalvivio.ilibrarycore.model.FilterYearModel
import com.apollographql.apollo3.api.ApolloResponse
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.databinding.ActivityDetailFilterBinding
import mam.reader.ilibrary.filter.adapter.DetailFilterAdapter
import mam.reader.ilibrary.filter.viewmodel.FilterGraphViewModel
import mam.reader.ilibrary.filter.viewmodel.FilterViewModel
import mam.reader.ilibrary.interfaces.OnClickListener
import mam.reader.ilibrary.viewmodelfactory.ViewModelFactory
import java.util.Calendar

/**
 * Implements OnClickListener so the adapter can report row taps back to onClick with the tapped
 * position.
 */
class DetailFilterAct : BaseBindingActivity(), OnClickListener {

    /**
     * Values of loadType; first-page requests also pass these numbers, and the same numbers select
     * the first-page branches in getResponse.
     */
    companion object {
        private const val LOAD_FROM_CATEGORY_COLLECTION = 1
        private const val LOAD_FROM_AUTHOR = 3
        private const val LOAD_FROM_YEAR = 4
        private const val LOAD_FROM_PODCAST_CATEGORY = 5
        private const val LOAD_FROM_VLOG_CATEGORY = 6
    }

    private val binding: ActivityDetailFilterBinding by viewBinding(CreateMethod.INFLATE)
    /**
     * Both view models are built by the same ViewModelFactory singleton from
     * detailFilterViewModelFactory.
     */
    private val detailFilterViewModel: FilterViewModel by viewModels { detailFilterViewModelFactory() }
    private val detailFilterGraphViewModel: FilterGraphViewModel by viewModels { detailFilterViewModelFactory() }
    private lateinit var adapter: DetailFilterAdapter
    /**
     * Mirrors the category rows in adapter order; onClick indexes it with the adapter position, so
     * the two must stay the same length and order.
     */
    private var listGenre: ArrayList<FilterGenreModel.Data> = arrayListOf()
    private var listYear: ArrayList<FilterYearModel> = arrayListOf()
    /**
     * The whole author response, kept so save can return it with its data; pages loaded later are
     * appended to its data list.
     */
    private var listAuthor: FilterAuthorBookModel? = null
    /**
     * Start index of the next page request; after each loaded page it points just past the rows
     * fetched so far.
     */
    private var offset = 0
    /**
     * Item count reported by the server; scroll paging stops once offset reaches it.
     */
    private var total = 0
    private var loadType = 0
    private val limit = 10

    override fun setLayout(): View = binding.root

    /**
     * Order matters: loadType must be read before titles and the adapter are set up, and the
     * lateinit adapter must exist before setData fills it.
     */
    override fun setupUI(bundle: Bundle?) {
        setupToolbar(R.id.toolbar, true, "", android.R.color.white, 0.0f)
        initExtras()
        setupActionBar()
        initOnClick()
        initSwipeRefresh()
        initRecyclerView()
        setData()
        getResponse()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Leaves without calling setResult, so the caller receives the default cancelled
            // result.
            android.R.id.home -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun statusBarColor(): Int {
        return 0
    }

    private fun initExtras() {
        // Throws if the intent carries no extras at all; a bundle without the key gives 0, which
        // matches no load type, so nothing is titled or fetched.
        loadType = intent.extras?.getInt("load_type")!!
    }

    private fun setupActionBar() {
        when (loadType) {
            LOAD_FROM_YEAR -> {
                // Years are generated locally, so pull-to-refresh is off from the start.
                binding.incLSwipeRecyclerView.swipeRv.isEnabled = false
                supportActionBar?.title = getString(R.string.label_year_publish)
                binding.searchTvTitleFilter.text = getString(R.string.label_year_publish)
                binding.searchTvKetTitleFilter.text = getString(R.string.label_year_publish_notice)
            }
            LOAD_FROM_CATEGORY_COLLECTION -> {
                supportActionBar?.title = getString(R.string.label_collection_category)
                binding.searchTvTitleFilter.text = getString(R.string.label_collection_category)
                binding.searchTvKetTitleFilter.text =
                    getString(R.string.label_collection_category_notice)
            }

            LOAD_FROM_AUTHOR -> {
                supportActionBar?.title = getString(R.string.label_author)
                binding.searchTvTitleFilter.text = getString(R.string.label_author)
                binding.searchTvKetTitleFilter.text = getString(R.string.label_author_name_notice)
            }

            LOAD_FROM_PODCAST_CATEGORY -> {
                supportActionBar?.title = getString(R.string.label_podcast_category)
                binding.searchTvTitleFilter.text = getString(R.string.label_podcast_category)
                binding.searchTvKetTitleFilter.text =
                    getString(R.string.label_podcast_category_notice)
            }

            LOAD_FROM_VLOG_CATEGORY -> {
                supportActionBar?.title = getString(R.string.label_vlog_category)
                binding.searchTvTitleFilter.text = getString(R.string.label_vlog_category)
                binding.searchTvKetTitleFilter.text =
                    getString(R.string.label_vlog_category_notice)
            }
        }
    }

    private fun setData() {
        // A list returned earlier by the save button is restored instead of fetched, and
        // pull-to-refresh is disabled for it.
        if (intent.hasExtra("listGenre")) {
            binding.incLSwipeRecyclerView.swipeRv.isEnabled = false

            // The extra is untyped, so elements of other types are dropped; a save with nothing
            // picked sends an empty list, which leaves listGenre empty and triggers a fresh fetch
            // below.
            listGenre =
                (intent?.extras?.getSerializable("listGenre") as ArrayList<*>)
                    .filterIsInstanceTo<FilterGenreModel.Data, ArrayList<FilterGenreModel.Data>>(ArrayList())

            total = intent?.extras?.getInt("totalListGenre") ?: 0

            // Paging resumes at the next full page, e.g. 23 restored rows give offset 30.
            offset = getCurrentOffset(listGenre.size.toDouble())

            adapter.setDatas(listGenre)
        }

        if (intent.hasExtra("listAuthor")) {
            binding.incLSwipeRecyclerView.swipeRv.isEnabled = false

            listAuthor = intent?.extras?.getSerializable("listAuthor") as FilterAuthorBookModel

            // Save sends 0 here when no author was picked, so offset < total then fails and no
            // further pages load on top of the restored rows.
            total = intent?.extras?.getInt("totalListAuthor") ?: 0

            offset = getCurrentOffset(listAuthor?.data?.size!!.toDouble())

            adapter.setDatas(listAuthor?.data!!)
        }

        if (intent.hasExtra("listYear")) {
            binding.incLSwipeRecyclerView.swipeRv.isEnabled = false

            listYear = (intent.extras?.getSerializable("listYear") as ArrayList<*>)
                .filterIsInstanceTo<FilterYearModel, ArrayList<FilterYearModel>>(ArrayList())

            adapter.setDatas(listYear)

        }
        // Scroll paging is attached in every case; for years its callback does nothing.
        loadMore()

        // The first page is requested only when nothing was restored, with offset still 0.
        if (listGenre.isEmpty() && listAuthor?.data.isNullOrEmpty() && listYear.isEmpty()) {
            getData()
        }
    }

    // Rounds the item count up to the next multiple of the page size.
    private fun getCurrentOffset(size: Double): Int {
        // With limit 10: 23 gives ceil(2.3) = 3, so 30; exactly 20 stays 20; 0 stays 0.
        var n = Math.ceil(size / limit).toInt()
        n *= limit
        return n
    }

    private fun initOnClick() {
        binding.incLSwipeRecyclerView.swipeRv.setOnRefreshListener {
            getData()
        }

        binding.btnSimpan.setOnClickListener {
            when (loadType) {
                // Categories return the whole listGenre with its select flags only when at least
                // one row is selected; otherwise an empty list and a total of 0 are sent.
                LOAD_FROM_CATEGORY_COLLECTION, LOAD_FROM_PODCAST_CATEGORY, LOAD_FROM_VLOG_CATEGORY -> {
                    val check = listGenre.firstOrNull { it.select }
                    val intent = Intent()
                    if (check == null) {
                        intent.putExtra("listGenre", arrayListOf<String>())
                        intent.putExtra("totalListGenre", 0)
                    } else {
                        intent.putExtra("listGenre", listGenre)
                        intent.putExtra("totalListGenre", total)
                    }
                    setResult(RESULT_OK, intent)
                    finish()
                }
                LOAD_FROM_AUTHOR -> {
                    val check = listAuthor?.data?.firstOrNull { it.select }
                    val intent = Intent()
                    // The whole author model is always returned. When any author is selected,
                    // the total is the server total, so paging can resume on reopen.
                    intent.putExtra("listAuthor", listAuthor)
                    if (check == null) {
                        intent.putExtra("totalListAuthor", 0)
                    } else {
                        intent.putExtra("totalListAuthor", total)
                    }
                    setResult(RESULT_OK, intent)
                    finish()
                }
                LOAD_FROM_YEAR -> {
                    // Reads the adapter's rows rather than listYear, because getData shows
                    // listYear reversed; the returned list is newest first, and setData shows it
                    // as-is on reopen.
                    val listFilterYear = (adapter.getListData() as ArrayList<*>)
                        .filterIsInstanceTo<FilterYearModel, ArrayList<FilterYearModel>>(ArrayList())
                    val check = listFilterYear.firstOrNull { it.select }
                    val intent = Intent()
                    if (check == null){
                        intent.putExtra("listYear", arrayListOf<String>())
                    } else {
                        intent.putExtra("listYear", listFilterYear)
                    }
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }

        // Also finishes without a result, like the home button.
        binding.btnBatal.setOnClickListener {
            finish()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initSwipeRefresh() {
        // Resets paging, clears the category mirror and the adapter rows, then refetches from
        // offset 0; every first-page response disables swipe, so this can only fire before a first
        // page arrives.
        binding.incLSwipeRecyclerView.swipeRv.setOnRefreshListener {
            offset = 0
            listGenre.clear()
            adapter.getListData().clear()
            adapter.notifyDataSetChanged()
            getData()
        }
    }

    private fun initRecyclerView() {
        adapter = DetailFilterAdapter()
        adapter.setLoadFrom(loadType)

        binding.incLSwipeRecyclerView.rvContent.apply {
            layoutManager = LinearLayoutManager(this@DetailFilterAct)
            setAdapter(this@DetailFilterAct.adapter)
        }

        // Row taps come back to onClick with the tapped position.
        adapter.setOnClickListener(this)
    }

    private fun getData() {
        when (loadType) {
            LOAD_FROM_CATEGORY_COLLECTION -> {
                // Each remote branch shows the refresh spinner until the matching response branch
                // in getResponse stops it.
                isRefresh(true)
                detailFilterGraphViewModel.getCategoriesMccp(LOAD_FROM_CATEGORY_COLLECTION, limit, offset)
            }
            LOAD_FROM_AUTHOR -> {
                isRefresh(true)
                detailFilterViewModel.showAuthor(LOAD_FROM_AUTHOR, limit, offset)
            }
            LOAD_FROM_YEAR -> {
                val currentYear = Calendar.getInstance().get(Calendar.YEAR)
                // Builds one unselected row per year from 1950 up to the current year; listYear
                // keeps the oldest first while the adapter shows the newest first.
                for (i in 1950..currentYear) {
                    listYear.add(FilterYearModel(i.toString(), false))
                }
                adapter.setDatas(listYear.reversed())
            }
            LOAD_FROM_PODCAST_CATEGORY -> {
                isRefresh(true)
                detailFilterGraphViewModel.getCategoriesMultimedia(LOAD_FROM_PODCAST_CATEGORY, limit, offset)
            }
            LOAD_FROM_VLOG_CATEGORY -> {
                isRefresh(true)
                detailFilterGraphViewModel.getCategoriesMultimedia(LOAD_FROM_VLOG_CATEGORY, limit, offset)
            }
        }
    }

    private fun getDataMore() {
        when (loadType) {
            // Page requests use codes 7, 10, 11 and 12, which the observers handle as appends
            // rather than first pages.
            LOAD_FROM_CATEGORY_COLLECTION -> detailFilterGraphViewModel.getCategoriesMccp(7, limit, offset)
            LOAD_FROM_AUTHOR -> detailFilterViewModel.showAuthor(10, limit, offset)
            LOAD_FROM_PODCAST_CATEGORY -> detailFilterGraphViewModel.getCategoriesMultimedia(11, limit, offset)
            LOAD_FROM_VLOG_CATEGORY -> detailFilterGraphViewModel.getCategoriesMultimedia(12, limit, offset)
        }
    }

    private fun getResponse() {
        // Code 0 carries an error message: it is shown as a toast and the spinner is stopped.
        detailFilterViewModel.response.observe(this@DetailFilterAct) {
            when (it.code) {
                0 -> {
                    val message = it.response as String
                    toast(this@DetailFilterAct, message)
                    isRefresh(false)
                }
                1 -> {
                    // Adds the genre rows to listGenre and hands the same rows to the adapter as a
                    // fresh list.
                    val data = it.response as FilterGenreModel
                    listGenre.addAll(data.data!!)
                    data.data?.let { item ->
                        adapter.setDatas(item)
                    }
                    isRefresh(false)
                    binding.incLSwipeRecyclerView.swipeRv.isEnabled = false
                }
                LOAD_FROM_AUTHOR -> {
                    val data = it.response as FilterAuthorBookModel
                    // The first author page sets total from meta and offset to limit, since
                    // exactly one page has been fetched; it throws if meta or its total is null.
                    total = data.meta?.total!!
                    data.data?.let { item ->
                        adapter.setDatas(item)
                    }
                    listAuthor = data
                    isRefresh(false)
                    binding.incLSwipeRecyclerView.swipeRv.isEnabled = false
                    offset = limit
                }
                10 -> {
                    // Later author pages go to both listAuthor's data and the adapter, so save
                    // returns every loaded row.
                    val data = it.response as FilterAuthorBookModel
                    // offset grows by one page per response; with a first page loaded and total
                    // 25, it goes 10, 20, 30.
                    offset += limit
                    adapter.setLoaded()
                    data.data?.forEach { item ->
                        listAuthor?.data?.add(item)
                        adapter.addItem(item)
                    }
                }
            }
        }

        detailFilterGraphViewModel.response.observe(this@DetailFilterAct) {
            when (it.code) {
                1 -> {
                    // First page of collection categories: each server item becomes an unselected
                    // FilterGenreModel.Data, and the adapter is given listGenre itself.
                    val data = (it.response as ApolloResponse<*>).data as CategoriesMccpQuery.Data
                    total = data.allCategoriesMccpList.count
                    adapter.loadMore(false)
                    data.allCategoriesMccpList.data.forEach { item ->
                        listGenre.add(
                            FilterGenreModel.Data(
                                item.id.toString(),
                                item.category_name,
                                false
                            )
                        )
                    }
                    adapter.setDatas(listGenre)
                    isRefresh(false)
                    binding.incLSwipeRecyclerView.swipeRv.isEnabled = false
                    // Exactly one page has been fetched, so the next request starts at limit;
                    // loadMore is attached again after the list is replaced.
                    offset = limit
                    loadMore()
                }
                LOAD_FROM_PODCAST_CATEGORY, LOAD_FROM_VLOG_CATEGORY -> {
                    val data =
                        (it.response as ApolloResponse<*>).data as CategoriesMultimediaQuery.Data
                    total = data.allSchoolMultimediaCategoriesList.count
                    adapter.loadMore(false)
                    data.allSchoolMultimediaCategoriesList.data.filterNotNull().forEach { item ->
                        listGenre.add(
                            FilterGenreModel.Data(
                                item.id.toString(),
                                item.category_name,
                                false
                            )
                        )
                    }
                    adapter.setDatas(listGenre)
                    adapter.swipeRefresh(false)
                    isRefresh(false)
                    binding.incLSwipeRecyclerView.swipeRv.isEnabled = false
                    offset = limit
                    loadMore()
                }
                7 -> {
                    // Appended pages build two separate but equal objects, one for listGenre and
                    // one for the adapter, so onClick must write the flag to both.
                    val data = (it.response as ApolloResponse<*>).data as CategoriesMccpQuery.Data
                    offset += limit
                    adapter.setLoaded()
                    data.allCategoriesMccpList.data.forEach { item ->
                        listGenre.add(
                            FilterGenreModel.Data(
                                item.id.toString(),
                                item.category_name,
                                false
                            )
                        )
                        adapter.addItem(
                            FilterGenreModel.Data(
                                item.id.toString(),
                                item.category_name,
                                false
                            )
                        )
                    }
                }
                // Same as code 7 but for podcast and vlog pages; null entries are skipped for both
                // lists, so their positions stay aligned.
                11, 12 -> {
                    val data =
                        (it.response as ApolloResponse<*>).data as CategoriesMultimediaQuery.Data
                    offset += limit
                    adapter.setLoaded()
                    data.allSchoolMultimediaCategoriesList.data.filterNotNull().forEach { item ->
                        listGenre.add(
                            FilterGenreModel.Data(
                                item.id.toString(),
                                item.category_name,
                                false
                            )
                        )
                        adapter.addItem(
                            FilterGenreModel.Data(
                                item.id.toString(),
                                item.category_name,
                                false
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Shows or hides the swipe spinner, which serves as the loading indicator for remote fetches.
     */
    private fun isRefresh(isRefresh : Boolean){
        binding.incLSwipeRecyclerView.swipeRv.isRefreshing = isRefresh
    }

    private fun loadMore() {
        // The adapter invokes this callback to ask for the next page; setLoading is called before
        // getDataMore, and each append branch calls setLoaded when its page arrives.
        adapter.addSupportLoadMore(binding.incLSwipeRecyclerView.rvContent, 1) {
            if (loadType != LOAD_FROM_YEAR) {
                // For example, with total 25, offsets 10 and 20 fetch another page, while 30
                // stops.
                if (offset < total) {
                    adapter.setLoading()
                    getDataMore()
                }
            }
        }
    }

    private fun detailFilterViewModelFactory(): ViewModelFactory = ViewModelFactory.getInstance()

    override fun onClick(position: Int, from: Int) {
        // Author and year rows are the very objects save reads back, so toggling them is enough.
        when (val row = adapter.getListData()[position]) {
            is FilterAuthorBookModel.Data -> row.select = !row.select
            is FilterYearModel -> row.select = !row.select
        }
        // Assigns the flipped value rather than flipping twice, so the flag is right whether
        // listGenre and the adapter hold the same objects (first pages) or separate copies
        // (appended pages).
        if (adapter.getListData()[position] is FilterGenreModel.Data) {
        val item = (adapter.getListData()[position] as FilterGenreModel.Data)
        val select = !item.select
        item.select = select

        // Relies on listGenre matching the adapter's list in order and length at this position.
        listGenre[position].select = select
        }
        // Redraws only the tapped row, then scrolls it into view.
        adapter.notifyItemChanged(position)
        binding.incLSwipeRecyclerView.rvContent.smoothScrollToPosition(position)
    }
}
