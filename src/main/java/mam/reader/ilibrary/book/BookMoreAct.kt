/*
 * Shows the recommended books 10 at a time through BookViewModel.getBookRecommend with an empty
 * filter. The first load and pull-to-refresh ask for offset 0 under code 1. The adapter's scroll
 * paging asks for later offsets under code 2. The response observer passes each BookMoreModel page
 * to showPage and marks code 1 as the first page. A tap opens BookDetailAct with that book's id.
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
import com.zalvivio.ilibrarycore.model.BookModel
import com.zalvivio.ilibrarycore.model.BookMoreModel
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.book.viewmodel.BookViewModel
import mam.reader.ilibrary.databinding.ActivityContentListBinding
import mam.reader.ilibrary.interfaces.OnClickListener
import mam.reader.ilibrary.landing.adapter.ContentListAdapter

/**
 * The full list of a feed's book section, titled with its name (extra `category_name`): the
 * recommended books (`load_from` 11, the feed's Recommended), paged; a tap opens the book.
 */
class BookMoreAct : BaseBindingActivity(), OnClickListener {

    private val binding: ActivityContentListBinding by viewBinding(CreateMethod.INFLATE)
    private val viewModel: BookViewModel by viewModels()
    /**
     * Each BookModel becomes a row with title, author, cover URL and the book placeholder image.
     */
    private val adapter = ContentListAdapter {
        val book = it as BookModel
        ContentListAdapter.Row(book.bookTitle, book.bookAuthor, book.coverUrl, R.drawable.ic_moco_placeholder_book)
    }
    private val limit = 10

    override fun setLayout(): View = binding.root

    override fun statusBarColor() = 0

    override fun setupUI(savedInstanceState: Bundle?) {
        // The toolbar title is whatever the caller sent as category_name; the request below does
        // not use it.
        setupToolbar(R.id.toolbar, true, intent.getStringExtra("category_name"), android.R.color.white, 4f)
        adapter.setOnClickListener(this)
        with(binding.incRvContent) {
            rvContent.layoutManager = LinearLayoutManager(this@BookMoreAct)
            rvContent.adapter = adapter
            // The adapter passes the offset it wants next, and code 2 marks the answer as a later
            // page whatever that offset is.
            adapter.pageOnScroll(rvContent) { getBookRecommend(2, it) }
            // Refresh always restarts from offset 0 under code 1, so showPage treats the answer as
            // a new first page.
            swipeRv.setOnRefreshListener { getBookRecommend(1, 0) }
        }
        viewModel.response.observe(this) {
            when (it.code) {
                -1 -> binding.incRvContent.swipeRv.isRefreshing = it.response as Boolean
                0 -> {
                    // The adapter's loading state is cleared on failure too; the error is only
                    // logged.
                    adapter.setLoaded()
                    log("Err", it.response as String)
                }
                // 1: the first page, 2: a later one
                1, 2 -> with(it.response as BookMoreModel) { adapter.showPage(data.orEmpty(), it.code == 1, meta?.total) }
            }
        }
        getBookRecommend(1, 0)
    }

    /** With an empty filter, as the feed asks for its recommendations. */
    private fun getBookRecommend(code: Int, offset: Int) = viewModel.getBookRecommend(code, JsonObject().toString(), limit, offset)

    /**
     * position indexes the adapter's current list, which must hold BookModel items for the cast.
     */
    override fun onClick(position: Int, type: Int) {
        val book = adapter.listData[position] as BookModel
        startActivity(Intent(this, BookDetailAct::class.java).putExtra("book_id", book.id))
    }

    /**
     * After finish the item still goes to the superclass, whose result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }
}
