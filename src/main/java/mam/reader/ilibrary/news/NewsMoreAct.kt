/*
 * Builds a JSON filter and asks the shared LandingViewModel for news under code 31. The observer
 * then replaces the adapter's rows with that page. Swipe-to-refresh and a category coming back
 * from the filter screen both rerun the same request with the current categoryId. The request
 * always uses offset 0, and the list has no load-more, so at most limit rows are ever shown.
 */
package mam.reader.ilibrary.news

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.gson.JsonObject
import com.zalvivio.core.utils.log
import com.zalvivio.core.view.BaseBindingActivity
import com.zalvivio.ilibrarycore.model.ArticleListModel
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.databinding.ActivityNewsMoreBinding
import mam.reader.ilibrary.interfaces.OnClickListener
import mam.reader.ilibrary.landing.viewmodel.LandingViewModel
import mam.reader.ilibrary.news.adapter.NewsMoreAdapter

/**
 * All active news (the home feed's "more" of its news section): opens one in NewsDetailsAct and
 * narrows the list to the category picked in NewsCategoryFilterAct.
 */
class NewsMoreAct : BaseBindingActivity(), OnClickListener {

    private val binding: ActivityNewsMoreBinding by viewBinding(CreateMethod.INFLATE)
    private val viewModel: LandingViewModel by viewModels()
    private lateinit var adapter: NewsMoreAdapter
    /**
     * null means no category filter. Once a category is picked it is kept for every later refresh,
     * and nothing here clears it.
     */
    private var categoryId: String? = null
    private val limit = 10

    private val pickCategory = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A result with no data, or no "category_id", leaves both the filter and the list
        // unchanged. Backing out of the filter screen gives such a result.
        val picked = it.data?.getStringExtra("category_id") ?: return@registerForActivityResult
        categoryId = picked
        getNewsList()
    }

    override fun setLayout(): View = binding.root

    override fun statusBarColor() = 0

    override fun setupUI(savedInstanceState: Bundle?) {
        setupToolbar(R.id.toolbar, true, getString(R.string.label_todays_news), android.R.color.white, 4f)
        adapter = NewsMoreAdapter()
        adapter.setOnClickListener(this)
        binding.incRvContent.rvContent.layoutManager = LinearLayoutManager(this)
        binding.incRvContent.rvContent.adapter = adapter
        binding.incRvContent.swipeRv.setOnRefreshListener { getNewsList() }
        viewModel.response.observe(this) {
            when (it.code) {
                -1 -> binding.incRvContent.swipeRv.isRefreshing = it.response as Boolean
                // Errors are only logged, and the list keeps the rows it already had.
                0 -> log("Err", it.response as String)
                // 31: a page of this list (a code of its own: the view model is shared with home)
                31 -> adapter.setDatas((it.response as ArticleListModel).data.orEmpty())
            }
        }
        getNewsList()
    }

    /** Active news only ("n.news_status" 1), of the picked category when there is one. */
    private fun getNewsList() {
        val filter = JsonObject()
        filter.addProperty("n.news_status", 1)
        categoryId?.let { filter.addProperty("n.category_id", it) }
        // With categoryId "5" the filter is {"n.news_status":1,"n.category_id":"5"}. Limit 10 and
        // offset 0 mean each call replaces the list with at most the first ten matches.
        viewModel.getNewsList(31, null, filter.toString(), limit, 0, null)
    }

    override fun onClick(position: Int, action: Int) {
        // position comes from the adapter's row tap. The cast expects every entry in listData to
        // be an ArticleListModel.Data.
        val news = adapter.listData[position] as ArticleListModel.Data
        startActivity(
            Intent(this, NewsDetailsAct::class.java)
                .putExtra("news_id", news.id)
                .putExtra("epustaka_id", news.epustakaId)
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_more_landing, menu)
        // The shared landing menu is reused, but search and sort are removed, leaving home and
        // filter for this screen.
        menu.removeItem(R.id.menu_search)
        menu.removeItem(R.id.menu_sort)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            // The current category is passed along so the filter screen can start from it.
            R.id.menu_filter -> pickCategory.launch(
                Intent(this, NewsCategoryFilterAct::class.java).putExtra("category_id", categoryId)
            )
        }
        return super.onOptionsItemSelected(item)
    }
}
