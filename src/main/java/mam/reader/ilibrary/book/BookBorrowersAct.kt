/*
 * Shows a paged list of users tied to one book, picking the source from "load_from": 7 calls
 * getBookQueueList, and any other value calls getBorrowerList with a JSON filter. Pull-to-refresh
 * and the adapter's scroll paging both go through getUsers. Its offset decides whether the request
 * is tagged 12 (offset 0) or 22 (any later offset). The userQueueResponse observer hands each page
 * with the server total to showPage, and a tap opens ProfileAct with that user's id.
 */
package mam.reader.ilibrary.book

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.gson.JsonObject
import com.zalvivio.core.utils.log
import com.zalvivio.core.view.BaseBindingActivity
import com.zalvivio.ilibrarycore.model.ProfileModel
import com.zalvivio.ilibrarycore.model.UserFollowListModel
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.book.viewmodel.BookViewModel
import mam.reader.ilibrary.databinding.ActivityContentListBinding
import mam.reader.ilibrary.interfaces.OnClickListener
import mam.reader.ilibrary.landing.adapter.ContentListAdapter
import mam.reader.ilibrary.profile.ProfileAct

/**
 * The people of the book "book_id", paged: "load_from" 7 its queue, 6 those reading it now, 5
 * everyone who has read it. A tap opens the person's profile.
 */
class BookBorrowersAct : BaseBindingActivity(), OnClickListener {

    private val binding: ActivityContentListBinding by viewBinding(CreateMethod.INFLATE)
    private val viewModel: BookViewModel by viewModels()
    /**
     * Each ProfileModel.Data becomes a row with its name as title, no subtitle, its avatar URL,
     * and the article placeholder image.
     */
    private val adapter = ContentListAdapter {
        val user = it as ProfileModel.Data
        ContentListAdapter.Row(user.name, null, user.avatarUrl, R.drawable.ic_moco_placeholder_article)
    }
    private lateinit var bookId: String
    private var loadFrom = 5
    private val limit = 10

    override fun setLayout(): View = binding.root

    override fun statusBarColor() = 0

    override fun setupUI(savedInstanceState: Bundle?) {
        bookId = intent.getStringExtra("book_id").toString()
        loadFrom = intent.getIntExtra("load_from", 5)
        // Only 7 gets the queue title; 5, 6 and any other value share the borrowers title.
        val title = if (loadFrom == 7) R.string.queue else R.string.label_book_borrowers
        setupToolbar(R.id.toolbar, true, getString(title), android.R.color.white, 4f)
        adapter.setOnClickListener(this)
        binding.incRvContent.rvContent.layoutManager = LinearLayoutManager(this)
        binding.incRvContent.rvContent.adapter = adapter
        binding.incRvContent.swipeRv.setOnRefreshListener { getUsers(0) }
        // The adapter passes the offset it wants next, and getUsers tags it as a later page unless
        // that offset is 0.
        adapter.pageOnScroll(binding.incRvContent.rvContent) { getUsers(it) }
        viewModel.userQueueResponse.observe(this) {
            when (it.code) {
                -1 -> binding.incRvContent.swipeRv.isRefreshing = it.response as Boolean
                0 -> {
                    // The adapter's loading state is cleared on failure as well; the error is only
                    // logged, not shown.
                    adapter.setLoaded()
                    log("Err", it.response as String)
                }
                // 12: the first page, 22 a later one
                12, 22 -> with(it.response as UserFollowListModel) { adapter.showPage(data, it.code == 12, meta?.total) }
            }
        }
        getUsers(0)
    }

    private fun getUsers(offset: Int) {
        // Example: offset 0 gives code 12, and offset 10 gives code 22, so only a fresh load is
        // treated as the first page.
        val code = if (offset == 0) 12 else 22
        if (loadFrom == 7) {
            viewModel.getBookQueueList(code, bookId, limit, offset)
        } else {
            // 6 asks for the active loans only, 5 for all of them.
            val filter = JsonObject()
            if (loadFrom == 6) filter.addProperty("active", true)
            // For any load_from other than 6 the filter is empty, and Gson writes it as "{}".
            viewModel.getBorrowerList(code, bookId, limit, offset, filter.toString())
        }
    }

    /**
     * position indexes the adapter's current list, which must hold ProfileModel.Data for the cast.
     */
    override fun onClick(position: Int, type: Int) {
        val user = adapter.listData[position] as ProfileModel.Data
        startActivity(Intent(this, ProfileAct::class.java).putExtra("user_id", user.id))
    }

    /**
     * After finish the item still goes to the superclass, whose result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }
}
