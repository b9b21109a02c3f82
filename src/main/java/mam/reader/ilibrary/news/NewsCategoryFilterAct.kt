/*
 * Lets the user pick one news category from a paged list and returns it to the caller as the
 * "category_id" result extra. setupUI reads the intent extras, builds the adapter, starts
 * observing NewsGraphViewModel.response and then requests the first page with request code 1. The
 * observer branches on helper.code: 0 logs an error, -1 drives the refresh spinner, 1 rebuilds the
 * list from the first page and arms scroll loading, and 2 appends a later page. onClick and the
 * first-page handler share currentPosition, previousPosition and categoryId to keep at most one
 * row selected.
 */
package mam.reader.ilibrary.news

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.zalvivio.core.preference.PreferenceManager
import com.zalvivio.core.utils.log
import com.zalvivio.core.utils.toast
import com.zalvivio.core.view.BaseBindingActivity
import com.zalvivio.ilibrarycore.AllNewsCategoryQuery
import com.zalvivio.ilibrarycore.model.EpustakaModel
import com.zalvivio.ilibrarycore.model.FilterNewsModel
import com.apollographql.apollo3.api.ApolloResponse

import mam.reader.ebookmataram.R
import mam.reader.ilibrary.databinding.ActivityNewsCategoryFilterBinding
import mam.reader.ilibrary.interfaces.OnClickListener
import mam.reader.ilibrary.news.adapter.NewsCategoryFilterAdapter
import mam.reader.ilibrary.news.viewmodel.NewsGraphViewModel
import mam.reader.ilibrary.viewmodelfactory.ViewModelFactory

class NewsCategoryFilterAct: BaseBindingActivity(), OnClickListener {

    private val binding: ActivityNewsCategoryFilterBinding by viewBinding(CreateMethod.INFLATE)
    private val newsGraphViewModel: NewsGraphViewModel by viewModels { ViewModelFactory.getInstance() }
    /**
     * Starts from the "category_id" extra, follows the tapped row in onClick, and is sent back on
     * confirm; null means no category is selected.
     */
    private var categoryId: String?= null
    private var eLibrary: EpustakaModel.Data? = null
    private lateinit var newsCategoryFilterAdapter: NewsCategoryFilterAdapter
    /**
     * offset counts the items already requested; total holds the count the server reports for the
     * whole list.
     */
    private var offset = 0
    private var total = 0
    private val listNewsCategory = arrayListOf<FilterNewsModel>()
    private var limit = 10

    //IMPLEMENTS CLICK RECYCLER VIEW
    private var currentPosition = -1
    /**
     * previousPosition is the row tapped before currentPosition, so onClick can clear its
     * selection; -1 means there is none.
     */
    private var previousPosition = -1

    override fun setLayout(): View {
        return binding.root
    }

    /**
     * setupRecyclerView must run before getResponse and the first request, because the observer
     * and the paging code use the lateinit adapter.
     */
    override fun setupUI(savedInstance: Bundle?) {
        initExtras()
        setupRecyclerView()
        getResponse()
        initOnClick()
        getSchoolId()
        initView()
        initSwipeRefresh()
        getNewsCategoryList()
    }

    override fun statusBarColor(): Int {
        return Color.TRANSPARENT
    }

    private fun initExtras() {
        // With a library passed in, its name becomes the toolbar title, falling back to the
        // article-list label when the name is null.
        if (intent != null && intent.hasExtra("epustaka")) {
            eLibrary = intent.getSerializableExtra("epustaka") as EpustakaModel.Data
            setupToolbar(
                R.id.toolbar,
                true,
                eLibrary?.epustakaName ?: getString(R.string.label_article_list),
                android.R.color.white,
                4F
            )
        } else {
            setupToolbar(
                R.id.toolbar,
                true,
                getString(R.string.label_todays_news),
                android.R.color.white,
                4F
            )
        }
        // A passed-in id preselects the matching row once the first page arrives.
        if (intent != null && intent.hasExtra("category_id")){
            categoryId = intent.getStringExtra("category_id")
        }
    }

    /**
     * Keeps a single selection. For example, with row 2 selected, tapping row 5 sets
     * previousPosition 2 and currentPosition 5, selects row 5, deselects row 2 and sets categoryId
     * to row 5's id. Tapping row 5 again deselects it and categoryId becomes null.
     */
    override fun onClick(position: Int, eventCode: Int) {
        if (currentPosition > -1) {
            previousPosition = currentPosition
            currentPosition = position
        } else {
            currentPosition = position
        }
        val dataModel = newsCategoryFilterAdapter.listData[currentPosition] as FilterNewsModel
        if (dataModel.select) {
            dataModel.select = false
            newsCategoryFilterAdapter.changeItem(dataModel, currentPosition)
        } else {
            dataModel.select = true
            newsCategoryFilterAdapter.changeItem(dataModel, currentPosition)

            // A row that was deselected and is tapped again would otherwise be cleared at once by
            // the previous-row step below.
            if (previousPosition == currentPosition){
                previousPosition = -1
            }
        }
        if (previousPosition > -1) {
            val previousData = newsCategoryFilterAdapter.listData[previousPosition] as FilterNewsModel
            previousData.select = false
            newsCategoryFilterAdapter.changeItem(previousData, previousPosition)
        }
        categoryId = if (dataModel.select) dataModel.categoryId  else null
    }

    //Get School Id
    private fun getSchoolId():String{
        // An empty string is used when no school id is stored.
        return PreferenceManager.getInstance().getString("school_id", "").toString()
    }

    private fun getNewsCategoryList(){
        // The first argument tags the reply: 1 is handled as a fresh first page and 2 as an
        // appended page in getResponse.
        newsGraphViewModel.getAllNewsCategoryList(1,limit,offset,getSchoolId())
    }

    private fun getNewsCategoryListMore(){
        newsGraphViewModel.getAllNewsCategoryList(2,limit,offset,getSchoolId())
    }

    private fun initView(){
        binding.searchTvTitleFilter.text = getString(if (eLibrary == null) R.string.label_news_category else R.string.label_article_category)
        binding.searchTvKetTitleFilter.text = getString(R.string.label_collection_category_notice)
    }

    private fun initSwipeRefresh(){
        binding.incLSwipeRecyclerView.swipeRv.setOnRefreshListener {
            refresh()
        }
    }

    private fun refresh(){
        // Clearing the list and the offset lets the code-1 branch rebuild the rows from scratch.
        offset = 0 // reset position pagination
        listNewsCategory.clear()
        newsCategoryFilterAdapter.swipeRefresh(true)
        newsCategoryFilterAdapter.setDatas(listOf())
        getNewsCategoryList()
    }

    private fun getResponse(){
        newsGraphViewModel.response.observe(this){ helper ->
            when(helper.code){
                // For code 0 the payload is an error message, which is only logged.
                0 -> {
                    val message = helper.response as String
                    log("Err",message)
                }
                -1 -> {
                    // The loading flag moves the pull-to-refresh spinner only while no page is
                    // being appended, so scroll loading does not show it.
                    if (!newsCategoryFilterAdapter.loadMore){
                        val isLoading = helper.response as Boolean
                        if (isLoading){
                            isRefresh(true)
                        } else {
                            isRefresh(false)
                        }
                    }
                }
                1 -> {
                    val response = helper.response as ApolloResponse<AllNewsCategoryQuery.Data>
                    // count is the server's total, while data holds only the rows of this page.
                    total = response.data!!.allNewsCategoriesList.count
                    newsCategoryFilterAdapter.loadMore(false)
                    if(response.data!!.allNewsCategoriesList.count > 0){
                        newsCategoryFilterAdapter.loadMore(false)
                        for (i in response.data!!.allNewsCategoriesList.data.indices){
                            val data = response.data!!.allNewsCategoriesList.data[i]
                            // A row is marked selected when it matches the preselected id, so the
                            // choice survives a refresh.
                            listNewsCategory.add(FilterNewsModel(
                                data.id.toString(),
                                data.category_name,
                                categoryId == data.id
                            ))
                            // On the first page the loop index equals the adapter position, so it
                            // can be stored directly as the selected row.
                            if (categoryId == data.id){
                                if (currentPosition > -1){
                                    previousPosition = currentPosition
                                    currentPosition = i
                                } else {
                                    currentPosition = i
                                }
                            }
                        }
                        newsCategoryFilterAdapter.setDatas(listNewsCategory)
                        newsCategoryFilterAdapter.swipeRefresh(false)
                        // After the first page of 10, the next request starts at offset 10.
                        offset = limit
                        loadMore()
                    }
                }
                2 -> {
                    val response = helper.response as ApolloResponse<AllNewsCategoryQuery.Data>
                    // Each appended page moves offset forward by limit, e.g. from 10 to 20.
                    offset += limit
                    // Ends the adapter's loading state so that later scrolling can request another
                    // page.
                    newsCategoryFilterAdapter.setLoaded()
                    for (i in response.data!!.allNewsCategoriesList.data.indices){
                        val data = response.data!!.allNewsCategoriesList.data[i]
                        newsCategoryFilterAdapter.addItem(
                            FilterNewsModel(
                                data.id.toString(),
                                data.category_name,
                                categoryId == data.id
                            )
                        )
                    }
                }
            }
        }
    }

    private fun isRefresh(isRefresh: Boolean) {
        binding.incLSwipeRecyclerView.swipeRv.isRefreshing = isRefresh
    }

    //IMPLEMENTS LOAD MORE RECYCLER VIEW
    private fun loadMore(){
        newsCategoryFilterAdapter.addSupportLoadMore(binding.incLSwipeRecyclerView.rvContent, 1
        ) {
            // More pages are requested while offset < total. For example, with total 25 the
            // requests use offsets 10 and 20, and once offset reaches 30 no more are requested.
            if (offset < total) {
                //loading
                newsCategoryFilterAdapter.setLoading()
                getNewsCategoryListMore()
            }
        }
    }

    private fun setupRecyclerView(){
        // The activity registers itself as the row click listener, so taps arrive in onClick with
        // the adapter position.
        newsCategoryFilterAdapter = NewsCategoryFilterAdapter()
        val layoutManager = LinearLayoutManager(this)
        binding.incLSwipeRecyclerView.rvContent.layoutManager = layoutManager
        binding.incLSwipeRecyclerView.rvContent.adapter = newsCategoryFilterAdapter
        newsCategoryFilterAdapter.setOnClickListener(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's home arrow closes the screen, and the item is still passed on to the
            // superclass.
            android.R.id.home ->{
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initOnClick() {
        binding.btnYes.setOnClickListener {
            // With an empty list the button does nothing; with rows present, at least one must be
            // selected before the result is sent.
            if (newsCategoryFilterAdapter.listData.isNotEmpty()) {
                val anySelect = newsCategoryFilterAdapter.listData.any { it ->
                    (it as FilterNewsModel).select
                }
                if (!anySelect) {
                    toast(this, getString(R.string.message_no_selected))
                    return@setOnClickListener
                }
                val intent = Intent()
                intent.putExtra("category_id", categoryId)
                setResult(RESULT_OK, intent)
                finish()
            }
        }

        // Cancel also reports RESULT_OK but without a "category_id" extra, so the caller receives
        // no category.
        binding.btnCancel.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
    }

    companion object
}
