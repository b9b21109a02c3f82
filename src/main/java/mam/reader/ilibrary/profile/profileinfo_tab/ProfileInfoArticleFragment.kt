package mam.reader.ilibrary.profile.profileinfo_tab

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zalvivio.core.view.BaseBindingFragment
import com.zalvivio.ilibrarycore.model.ArticleListModel
import mam.reader.ilibrary.databinding.LayoutSwipeRecyclerviewBinding
import mam.reader.ilibrary.interfaces.OnClickListener
import mam.reader.ilibrary.news.NewsDetailsAct
import mam.reader.ilibrary.news.adapter.NewsMoreAdapter
import mam.reader.ilibrary.shelf.viewmodel.ShelfViewModel

/**
 * The profile's article history tab (arguments `user_id`, `article_history`: the first page):
 * further pages load as the list scrolls; a tap opens the article.
 */
class ProfileInfoArticleFragment : BaseBindingFragment(), OnClickListener {
    private val binding by viewBinding<LayoutSwipeRecyclerviewBinding>(CreateMethod.INFLATE)
    private val shelfViewModel: ShelfViewModel by viewModels()
    private val newsAdapter = NewsMoreAdapter()
    private var userId = ""
    private var total = 0
    private val limit = 10

    override fun bindFragment(inflater: LayoutInflater, container: ViewGroup?): View = binding.root

    override fun initView(view: View, savedInstanceState: Bundle?) {
        userId = arguments?.getString("user_id").orEmpty()
        val history = arguments?.getSerializable("article_history") as ArticleListModel
        total = history.meta?.total ?: 0
        newsAdapter.setOnClickListener(this)
        binding.swipeRv.isEnabled = false
        binding.rvContent.layoutManager = LinearLayoutManager(activity)
        binding.rvContent.adapter = newsAdapter
        newsAdapter.setDatas(history.data.orEmpty())
        newsAdapter.addSupportLoadMore(binding.rvContent, 1) {
            val offset = newsAdapter.itemCount
            if (offset < total) {
                newsAdapter.setLoading()
                shelfViewModel.getNewsHistoryList(2, null, userId, limit, offset)
            }
        }
        // Code 2 is this tab's next page (the profile asks for the first with 21).
        shelfViewModel.newsResponse.observe(viewLifecycleOwner) {
            when (it.code) {
                0 -> newsAdapter.setLoaded()
                2 -> {
                    newsAdapter.setLoaded()
                    newsAdapter.addData((it.response as ArticleListModel).data.orEmpty())
                }
            }
        }
    }

    override fun onClick(position: Int, type: Int) {
        val news = newsAdapter.listData[position] as ArticleListModel.Data
        startActivity(
            Intent(requireActivity(), NewsDetailsAct::class.java)
                .putExtra("news_id", news.id)
                .putExtra("epustaka_id", news.epustakaId)
                .putExtra("from_history", true)
        )
    }

    override fun unbindFragment() {}
}
