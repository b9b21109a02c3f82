/*
 * Fills the history base with articles. Pages come from ShelfViewModel's news history as
 * ArticleListModel. A tap opens NewsDetailsAct with the article id, its epustaka id and the
 * from_history flag.
 */
package mam.reader.ilibrary.profile.profileinfo_tab

import android.content.Intent
import com.zalvivio.core.model.BaseJsonApi
import com.zalvivio.core.model.BaseModel
import com.zalvivio.ilibrarycore.model.ArticleListModel
import mam.reader.ilibrary.news.NewsDetailsAct
import mam.reader.ilibrary.news.adapter.NewsMoreAdapter

/** The profile's article history tab (argument `article_history`); a tap opens the article. */
class ProfileInfoArticleFragment : ProfileInfoHistoryFragment("article_history", NewsMoreAdapter()) {
    override val response get() = shelfViewModel.newsResponse

    override fun items(page: BaseJsonApi) = (page as ArticleListModel).data.orEmpty()

    override fun loadPage(limit: Int, offset: Int) {
        // Requested under code 2, the code the base's observer appends from, for this profile's
        // user.
        shelfViewModel.getNewsHistoryList(2, null, userId, limit, offset)
    }

    override fun open(item: BaseModel): Intent =
        Intent(requireActivity(), NewsDetailsAct::class.java)
            .putExtra("news_id", (item as ArticleListModel.Data).id)
            .putExtra("epustaka_id", item.epustakaId)
            .putExtra("from_history", true)
}
