/*
 * Shows every review of one book in a list that grows a page at a time. setupUI reads the book id
 * from the intent, wires the adapter, pull-to-refresh and load-more, starts observing
 * BookViewModel.reviewRatingResponse, and then asks for the first page. The observer and the
 * load-more callback share offset and total. Each page with code 10 sets total from the server's
 * meta and moves offset on by the rows it got. Load-more asks again only while offset is below
 * total, and a refresh resets offset to 0 so the next page replaces the list.
 */
package mam.reader.ilibrary.book

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zalvivio.core.utils.log
import com.zalvivio.core.view.BaseBindingActivity
import com.zalvivio.ilibrarycore.model.BookDetailModel
import com.zalvivio.ilibrarycore.model.RatingReviewModel
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.book.adapter.BookDetailReviewAdapter
import mam.reader.ilibrary.book.viewmodel.BookViewModel
import mam.reader.ilibrary.databinding.ActivityContentListBinding
import mam.reader.ilibrary.interfaces.OnClickListener

/**
 * All the reviews of the book in "book_detail", paged, in the detail's review rows.
 */
class BookReviewListAct : BaseBindingActivity(), OnClickListener {

    private val binding: ActivityContentListBinding by viewBinding(CreateMethod.INFLATE)
    private val viewModel: BookViewModel by viewModels()
    private val adapter = BookDetailReviewAdapter()
    /**
     * Set in setupUI before the first getReviews, so calling getReviews earlier would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var bookId: String
    private var offset = 0
    /**
     * Comes from the page's meta and is 0 when meta is absent, which stops load-more from asking
     * again.
     */
    private var total = 0
    private val limit = 10

    override fun setLayout(): View = binding.root

    override fun statusBarColor() = 0

    override fun setupUI(savedInstanceState: Bundle?) {
        setupToolbar(R.id.toolbar, true, getString(R.string.label_book_reviews), android.R.color.white, 4f)
        // A missing or differently typed "book_detail" extra makes this cast throw and the screen
        // fail to open.
        bookId = (intent.getSerializableExtra("book_detail") as BookDetailModel).data.id.toString()
        adapter.setOnClickListener(this)
        binding.incRvContent.rvContent.layoutManager = LinearLayoutManager(this)
        binding.incRvContent.rvContent.adapter = adapter
        // Resetting offset makes the next code 10 page go through setDatas, replacing the list
        // instead of appending to it.
        binding.incRvContent.swipeRv.setOnRefreshListener { offset = 0; getReviews() }
        adapter.addSupportLoadMore(binding.incRvContent.rvContent, 1) {
            // Example: total 25 and offset 20 sends one more request for rows 20 to 29, which
            // returns 5 rows, so offset becomes 25 and no further load starts.
            if (offset < total) { adapter.loadMore(true); getReviews() }
        }
        viewModel.reviewRatingResponse.observe(this) {
            when (it.code) {
                -1 -> binding.incRvContent.swipeRv.isRefreshing = it.response as Boolean
                0 -> log("Err", it.response as String)
                // 10: a page from offset; the first replaces the list, the next ones are appended
                10 -> {
                    val page = it.response as RatingReviewModel
                    total = page.meta?.total ?: 0
                    if (offset == 0) adapter.setDatas(page.data) else adapter.addData(page.data)
                    // Offset grows by the rows actually received, not by limit, so a short last
                    // page still lands exactly on total.
                    offset += page.data.size
                    adapter.loadMore(false)
                }
            }
        }
        getReviews()
    }

    /**
     * Code 10 is the request code the observer's page branch matches, so the two must change
     * together.
     */
    private fun getReviews() = viewModel.getReviewRatingBook(10, bookId, limit, offset)

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home closes the screen, and the item is still passed on to the superclass.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }
}
