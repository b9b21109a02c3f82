/*
 * A radio group picks the kind, which decides the adapter, the layout and the visible filter
 * buttons in setupList. search and searchPage turn the saved query, the kind and the selected
 * filters into one SearchViewModel call tagged with a request code. getResponse accepts only
 * answers whose code matches the current kind, and showPage turns them into rows and moves offset
 * forward by limit. DetailFilterAct hands its picks back through pickFilter, which stores them and
 * searches again. Following a suggested user goes through UserFollowViewModel with code 1.
 */
package mam.reader.ilibrary.search

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zalvivio.core.preference.PreferenceManager
import com.zalvivio.core.utils.log
import com.zalvivio.core.utils.toast
import com.zalvivio.core.view.BaseBindingActivity
import com.zalvivio.core.view.BaseRecyclerAdapter
import com.zalvivio.ilibrarycore.model.BookModel
import com.zalvivio.ilibrarycore.model.FilterAuthorBookModel
import com.zalvivio.ilibrarycore.model.FilterGenreModel
import com.zalvivio.ilibrarycore.model.FilterYearModel
import com.zalvivio.ilibrarycore.model.MediaModel
import com.zalvivio.ilibrarycore.model.ProfileModel
import com.zalvivio.ilibrarycore.model.SearchBookModel
import com.zalvivio.ilibrarycore.model.SearchMultimediaModel
import com.zalvivio.ilibrarycore.model.UserFollowListModel
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.audio.AudioDetailWithExoAct
import mam.reader.ilibrary.audio.adapter.AudioMoreAdapter
import mam.reader.ilibrary.book.BookDetailAct
import mam.reader.ilibrary.book.adapter.BookRelationsAdapter
import mam.reader.ilibrary.databinding.ActivitySearchBinding
import mam.reader.ilibrary.filter.DetailFilterAct
import mam.reader.ilibrary.interfaces.OnClickListener
import mam.reader.ilibrary.landing.adapter.ActivityCategoryAction
import mam.reader.ilibrary.landing.adapter.SuggestFriendsAdapter
import mam.reader.ilibrary.landing.adapter.VlogGeneralAdapter
import mam.reader.ilibrary.profile.ProfileAct
import mam.reader.ilibrary.profile.viewmodel.UserFollowViewModel
import mam.reader.ilibrary.search.viewmodel.SearchViewModel
import mam.reader.ilibrary.video.VideoDetailWithExoAct

/**
 * Search for books, videos, audio or people by a query, books narrowed by the categories, authors
 * and years picked in DetailFilterAct, videos and audio by their categories. A result opens its
 * screen.
 */
class SearchAct : BaseBindingActivity(), OnClickListener, ActivityCategoryAction {

    /**
     * What is searched, which is also the request code of a first page; a next page is the same
     * plus NEXT_PAGE, so a late answer of another kind is not shown.
     */
    companion object {
        private const val BOOK = 1
        private const val VIDEO = 2
        private const val AUDIO = 3
        private const val USER = 4
        /**
         * Adding 10 keeps next-page codes 11 to 14 apart from first-page codes 1 to 4, and from
         * the -1 and 0 that carry loading and errors.
         */
        private const val NEXT_PAGE = 10
    }

    private val binding: ActivitySearchBinding by viewBinding(CreateMethod.INFLATE)
    private val viewModel: SearchViewModel by viewModels()
    private val userFollowViewModel: UserFollowViewModel by viewModels()
    /**
     * Replaced by setupList on every change of kind; setupUI calls setupList before getResponse,
     * so the adapter exists before any answer arrives.
     */
    private lateinit var adapter: BaseRecyclerAdapter
    private var kind = BOOK
    private var query = ""
    private var listGenre: ArrayList<FilterGenreModel.Data> = arrayListOf()
    private var totalListGenre = 0
    private var listAuthor: FilterAuthorBookModel? = null
    private var totalListAuthor = 0
    private var listYear: ArrayList<FilterYearModel> = arrayListOf()
    /**
     * total is the server's count taken from the last answer's meta, and offset is where the next
     * page starts. With total 25, pages are requested at offsets 0, 10 and 20; offset then reaches
     * 30, and load-more stops.
     */
    private var total = 0
    private var offset = 0
    private val limit = 10

    /** Keeps the picks DetailFilterAct hands back (the extra present tells which) and searches again. */
    private val pickFilter = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A result without a data intent changes nothing and starts no search.
        val data = it.data ?: return@registerForActivityResult
        (data.getSerializableExtra("listGenre") as? ArrayList<*>)?.let { list ->
            listGenre = list.filterIsInstanceTo(ArrayList())
            // The total changes only when a genre list comes back, so a result for author or year
            // picks leaves it as it was.
            totalListGenre = data.getIntExtra("totalListGenre", 0)
        }
        (data.getSerializableExtra("listAuthor") as? FilterAuthorBookModel)?.let { model ->
            listAuthor = model
            totalListAuthor = data.getIntExtra("totalListAuthor", 0)
        }
        (data.getSerializableExtra("listYear") as? ArrayList<*>)?.let { list ->
            listYear = list.filterIsInstanceTo(ArrayList())
        }
        // search needs a non-blank query; with an empty box the picks are still kept, and only the
        // empty-keyword toast shows.
        search()
    }

    override fun setLayout(): View = binding.root

    override fun statusBarColor() = 0

    override fun setupUI(savedInstanceState: Bundle?) {
        setupToolbar(R.id.toolbar, true, getString(R.string.label_search), android.R.color.white, 4f)
        setupList()
        binding.btnSearch.setOnClickListener { search() }
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search()
            // Returning true only for the search action consumes that action; other editor actions
            // keep their default handling.
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        binding.rgSearchType.setOnCheckedChangeListener { _, checkedId ->
            kind = when (checkedId) {
                R.id.rb_video -> VIDEO
                R.id.rb_audio -> AUDIO
                R.id.rb_user -> USER
                else -> BOOK
            }
            // Categories of one kind are no filter of another.
            listGenre = arrayListOf()
            listAuthor = null
            listYear = arrayListOf()
            setupList()
            // With text typed, the new kind is searched at once; otherwise the new adapter stays
            // empty until a search.
            if (binding.etSearch.text.isNotBlank()) search()
        }
        binding.btnFilterCategory.setOnClickListener {
            val intent = Intent(this, DetailFilterAct::class.java)
                .putExtra("load_type", if (kind == VIDEO) 6 else if (kind == AUDIO) 5 else 1)
            if (listGenre.isNotEmpty()) intent.putExtra("listGenre", listGenre).putExtra("totalListGenre", totalListGenre)
            pickFilter.launch(intent)
        }
        binding.btnFilterAuthor.setOnClickListener {
            val intent = Intent(this, DetailFilterAct::class.java).putExtra("load_type", 3)
            listAuthor?.let { intent.putExtra("listAuthor", it).putExtra("totalListAuthor", totalListAuthor) }
            pickFilter.launch(intent)
        }
        binding.btnFilterYear.setOnClickListener {
            val intent = Intent(this, DetailFilterAct::class.java).putExtra("load_type", 4)
            if (listYear.isNotEmpty()) intent.putExtra("listYear", listYear)
            pickFilter.launch(intent)
        }
        // Pull-to-refresh starts again from the first page of the typed query, just like the
        // search button.
        binding.incRvContent.swipeRv.setOnRefreshListener { search() }
        getResponse()
    }

    /** The first commit's rows of each kind: book grid of the detail, video and audio lists, suggestion rows. */
    private fun setupList() {
        adapter = when (kind) {
            BOOK -> BookRelationsAdapter()
            VIDEO -> VlogGeneralAdapter()
            AUDIO -> AudioMoreAdapter()
            else -> SuggestFriendsAdapter(this)
        }
        // The activity handles taps and follow actions for whichever adapter is current.
        adapter.setOnClickListener(this)
        binding.btnFilterCategory.visibility = if (kind == USER) View.GONE else View.VISIBLE
        binding.btnFilterCategory.setText(
            if (kind == VIDEO) R.string.label_vlog_category else if (kind == AUDIO) R.string.label_podcast_category else R.string.label_collection_category
        )
        binding.btnFilterAuthor.visibility = if (kind == BOOK) View.VISIBLE else View.GONE
        binding.btnFilterYear.visibility = if (kind == BOOK) View.VISIBLE else View.GONE
        with(binding.incRvContent.rvContent) {
            // Books and people use a three-column grid; video and audio use a single-column list.
            layoutManager = if (kind == BOOK || kind == USER) GridLayoutManager(this@SearchAct, 3) else LinearLayoutManager(this@SearchAct)
            adapter = this@SearchAct.adapter
            // Removes scroll listeners left from the previous adapter before the new load-more is
            // attached, so an old adapter's paging does not stay wired to the list.
            clearOnScrollListeners()
        }
        adapter.addSupportLoadMore(binding.incRvContent.rvContent, 1) {
            // A page is loaded only while offset is below the server's total; before any answer,
            // total is 0 and nothing loads.
            if (offset < total) {
                // The swipe spinner shows the load; the book and people rows have no loading row.
                adapter.loadMore(true)
                // The code uses the kind at the moment of the scroll, for example 11 for books, so
                // getResponse treats the answer as a later page.
                searchPage(kind + NEXT_PAGE)
            }
        }
    }

    /** A first page for the typed query; an empty query is not sent. */
    private fun search() {
        val q = binding.etSearch.text.toString().trim()
        if (q.isEmpty()) {
            binding.incRvContent.swipeRv.isRefreshing = false
            toast(getString(R.string.message_search_keyword_empty))
            return
        }
        // The query is saved so later pages reuse it even if the box text is edited in the
        // meantime.
        query = q
        // Reset so the first page starts at row 0.
        offset = 0
        searchPage(kind)
    }

    private fun searchPage(code: Int) {
        // Only selected genres count, and this same category list filters books, video and audio.
        val categories = listGenre.filter { it.select }.map { it.id }.toMutableList()
        when (kind) {
            BOOK -> {
                // mapNotNull drops authors without an id.
                val authors = listAuthor?.data.orEmpty().filter { it.select }.mapNotNull { it.id }.toMutableList()
                val years = listYear.filter { it.select }.map { it.year }.toMutableList()
                // With nothing selected the plain book search is used; any single selection
                // switches to the filtered search.
                if (categories.isEmpty() && authors.isEmpty() && years.isEmpty()) viewModel.searchBook(code, query, limit, offset)
                else viewModel.searchBookFilter(code, query, limit, offset, categories, authors, years, false)
            }
            VIDEO -> viewModel.searchMultimedia(code, "video", query, limit, offset, categories)
            AUDIO -> viewModel.searchMultimedia(code, "audio", query, limit, offset, categories)
            else -> viewModel.searchUser(code, query, limit, offset)
        }
    }

    private fun getResponse() {
        viewModel.response.observe(this) {
            when (it.code) {
                -1 -> binding.incRvContent.swipeRv.isRefreshing = it.response as Boolean
                0 -> {
                    // On a failure the adapter's loading state is cleared, so scrolling can
                    // request the page again.
                    adapter.setLoaded()
                    log("Err", it.response as String)
                }
                // Only codes of the current kind are shown, so an answer for a kind the user has
                // left is ignored; the code itself tells first page from later page.
                kind, kind + NEXT_PAGE -> showPage(it.code == kind, it.response)
            }
        }
        userFollowViewModel.response.observe(this) {
            when (it.code) {
                0 -> log("Err", it.response as String)
                // Code 1 matches the request code that onSuggestFriendsFollow sends.
                1 -> toast(getString(R.string.follow_success))
            }
        }
    }

    private fun showPage(first: Boolean, response: Any?) {
        // Each model type sets total from its meta, or 0 when meta or total is missing; any other
        // response returns without touching the list.
        val rows = when (response) {
            is SearchBookModel -> response.data.orEmpty().also { total = response.meta?.total ?: 0 }
            // The video and audio rows bind MediaModel, which carries the same JSON names.
            is SearchMultimediaModel -> response.data.orEmpty().map { Gson().fromJson(Gson().toJson(it), MediaModel::class.java) }
                .also { total = response.meta?.total ?: 0 }
            is UserFollowListModel -> response.data.also { total = response.meta?.total ?: 0 }
            else -> return
        }
        if (first) {
            adapter.setDatas(rows)
            // Offset grows by limit, not by the number of rows received: a first page of 7 rows
            // still sets offset to 10.
            offset = limit
        } else {
            adapter.setLoaded()
            adapter.addData(rows)
            offset += limit
        }
    }

    override fun onClick(position: Int, action: Int) {
        // The row's type decides which screen opens; rows of any other type open nothing.
        val intent = when (val item = adapter.listData[position]) {
            is BookModel -> Intent(this, BookDetailAct::class.java).putExtra("book_id", item.id)
            is MediaModel -> Intent(this, if (kind == AUDIO) AudioDetailWithExoAct::class.java else VideoDetailWithExoAct::class.java)
                .putExtra("media_model", item)
            is ProfileModel.Data -> Intent(this, ProfileAct::class.java).putExtra("user_id", item.id)
            else -> return
        }
        startActivity(intent)
    }

    /** Follow on a people row, as on the home feed's suggestions. */
    override fun onSuggestFriendsFollow(position: Int, adapter: BaseRecyclerAdapter, data: List<ProfileModel.Data>) {
        // Builds {"data":{"type":"user_followers","attributes":{...}}}, where user_id is the
        // suggested user and follower_id is the signed-in user from preferences.
        val jsonAttr = JsonObject()
        jsonAttr.addProperty("user_id", data[position].id)
        jsonAttr.addProperty("follower_id", PreferenceManager.getInstance().getString("user_id", ""))
        val jsonData = JsonObject()
        jsonData.addProperty("type", "user_followers")
        jsonData.add("attributes", jsonAttr)
        val jsonBody = JsonObject()
        jsonBody.add("data", jsonData)
        userFollowViewModel.createUserFollow(1, jsonBody)
    }

    /**
     * This screen ignores this callback.
     */
    override fun onElibraryItemClick(position: Int) = Unit

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home on the toolbar closes the search; the superclass result is still returned.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }
}
