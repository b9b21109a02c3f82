/*
 * Lets the user pick followed people and send them one book or video. setupUI reads the content's
 * id and feed type from the intent and loads the signed-in user's followings into
 * DetailFilterAdapter a page at a time. It routes both view models' answers through one observer
 * in getResponse. Taps toggle a person's userIsChecked flag, and sendRecommendation collects the
 * checked rows into a single request whose success closes the screen.
 */
package mam.reader.ilibrary.recommendation

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zalvivio.core.preference.PreferenceManager
import com.zalvivio.core.utils.log
import com.zalvivio.core.utils.toast
import com.zalvivio.core.view.BaseBindingActivity
import com.zalvivio.ilibrarycore.model.BookModel
import com.zalvivio.ilibrarycore.model.MediaModel
import com.zalvivio.ilibrarycore.model.ProfileModel
import com.zalvivio.ilibrarycore.model.TimelineModel
import com.zalvivio.ilibrarycore.model.UserFollowListModel
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.databinding.ActivityContentAddRecommendationUserBinding
import mam.reader.ilibrary.filter.adapter.DetailFilterAdapter
import mam.reader.ilibrary.interfaces.OnClickListener
import mam.reader.ilibrary.profile.viewmodel.UserFollowViewModel
import mam.reader.ilibrary.recommendation.viewmodel.RecommendationViewModel

/**
 * Recommending a content (extras `content_type` 1 with `book`, 2 with `media_model`) to people the
 * user follows: a tap picks or drops a person, send hands the content to the picked ones.
 */
class ContentAddRecommendationUserAct : BaseBindingActivity(), OnClickListener {

    private val binding: ActivityContentAddRecommendationUserBinding by viewBinding(CreateMethod.INFLATE)
    private val viewModel: RecommendationViewModel by viewModels()
    private val followViewModel: UserFollowViewModel by viewModels()
    private lateinit var userAdapter: DetailFilterAdapter

    /**
     * A book recommendation unless content_type is 2; sent as feed_type.
     */
    private var feedType = TimelineModel.Data.BOOK_RECOMMENDATION
    private var objectId: String? = null
    private var userId = ""
    private var total = 0
    /**
     * Offset of the next page: set to limit after a first page and raised by limit after each
     * later one.
     */
    private var offset = 0
    private val limit = 20

    override fun setLayout(): View = binding.root

    override fun statusBarColor(): Int = 0

    override fun setupUI(savedInstanceState: Bundle?) {
        setupToolbar(R.id.toolbar, true, getString(R.string.label_recommend), android.R.color.white, 4F)
        // The signed-in user is both the one whose followings are listed and the sender of the
        // recommendation.
        userId = PreferenceManager.getInstance().getString("user_id", "").toString()
        if (intent.getIntExtra("content_type", 1) == 2) {
            feedType = TimelineModel.Data.VIDEO_RECOMMENDATION
            // The extra matching content_type must be present; the non-null casts throw otherwise.
            objectId = (intent.getSerializableExtra("media_model") as MediaModel).id
        } else {
            objectId = (intent.getSerializableExtra("book") as BookModel).id
        }

        userAdapter = DetailFilterAdapter()
        userAdapter.setOnClickListener(this)
        binding.incRvContent.rvContent.apply {
            layoutManager = LinearLayoutManager(this@ContentAddRecommendationUserAct)
            adapter = userAdapter
        }
        userAdapter.addSupportLoadMore(binding.incRvContent.rvContent, 1) {
            // Requests more only while offset is below total; the answer comes back as code 2.
            if (offset < total) {
                userAdapter.loadMore(true)
                followViewModel.getUserFollowingList(2, userId, limit, offset)
            }
        }
        binding.incRvContent.swipeRv.setOnRefreshListener {
            // A refresh restarts at offset 0 under code 1, so its answer replaces the list instead
            // of being appended.
            offset = 0
            followViewModel.getUserFollowingList(1, userId, limit, offset)
        }
        binding.btnSend.setOnClickListener { sendRecommendation() }
        getResponse()
        followViewModel.getUserFollowingList(1, userId, limit, offset)
    }

    /** The people (1, 2) come from followViewModel, the sending (3) from viewModel. */
    private fun getResponse() = listOf(viewModel.response, followViewModel.response).forEach { live ->
        live.observe(this) {
            // Both LiveData share this observer. Codes -1 and 0 may come from either, 1 and 2 only
            // from followViewModel, and 3 only from viewModel.
            when (it.code) {
                -1 -> binding.incRvContent.swipeRv.isRefreshing = it.response as Boolean
                0 -> log("Err", it.response as String)
                1, 2 -> {
                    val page = it.response as UserFollowListModel
                    total = page.meta?.total ?: 0
                    if (it.code == 1) userAdapter.setDatas(page.data) else userAdapter.addData(page.data)
                    // The offset moves by limit, not by the rows received. With limit 20 and a
                    // total of 45, pages are requested at 20 and 40; then 60 is not below 45, so
                    // loading stops.
                    offset = if (it.code == 1) limit else offset + limit
                    userAdapter.loadMore(false)
                }
                3 -> {
                    toast(getString(R.string.message_success))
                    finish()
                }
            }
        }
    }

    /** Sends the content to every picked person, in one body. */
    private fun sendRecommendation() {
        // Only rows already loaded can be picked, and the check flag lives on the row objects
        // themselves.
        val picked = userAdapter.listData.filterIsInstance<ProfileModel.Data>().filter { it.userIsChecked }
        if (picked.isEmpty()) {
            toast(getString(R.string.message_no_selected))
            return
        }
        val req = JsonObject()
        req.add("data", JsonObject().apply {
            addProperty("type", "recommendations")
            add("attributes", JsonObject().apply {
                addProperty("feed_type", feedType)
                // objectId comes from the book or media extra read in setupUI.
                addProperty("object_id", objectId)
                addProperty("sender_id", userId)
                // One id per picked person, in list order.
                add("recommendation_target", JsonArray().apply { picked.forEach { user -> add(user.id) } })
            })
        })
        // Code 3 is the one the observer answers with a success toast and finish.
        viewModel.sendContentForRecommendations(3, req)
    }

    /** A tap on a person picks or drops them. */
    override fun onClick(position: Int, type: Int) {
        val user = userAdapter.listData[position] as ProfileModel.Data
        user.userIsChecked = !user.userIsChecked
        // Only the tapped row is redrawn, to show its new check state.
        userAdapter.notifyItemChanged(position)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }
}
