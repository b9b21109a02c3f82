/*
 * setupUI requests the first page with code 1, and the load-more callback requests further pages
 * with code 2. The observer replaces the list on code 1 and appends on code 2. The observer also
 * advances offset and updates total, which the load-more callback reads to decide whether another
 * page exists. getBooks picks the donation or the reading-history request from loadFrom. The
 * observer tells the two kinds of reply apart by their type.
 */
package mam.reader.ilibrary.profile

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zalvivio.core.model.BaseJsonApi
import com.zalvivio.core.utils.log
import com.zalvivio.core.view.BaseBindingActivity
import com.zalvivio.ilibrarycore.model.BookModel
import com.zalvivio.ilibrarycore.model.BookMoreModel
import com.zalvivio.ilibrarycore.model.ShelfHistoryModel
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.book.BookDetailAct
import mam.reader.ilibrary.book.adapter.BookRelationsAdapter
import mam.reader.ilibrary.databinding.ActivityContentListBinding
import mam.reader.ilibrary.interfaces.OnClickListener
import mam.reader.ilibrary.shelf.viewmodel.ShelfViewModel

/**
 * The full list of a profile's books (extras `toolbar_title`, `user_id`, `load_from` 1 donated,
 * 2 reading history), paged; a tap opens the book's detail.
 */
class ProfileInfoBookMoreAct : BaseBindingActivity(), OnClickListener {

    private val binding: ActivityContentListBinding by viewBinding(CreateMethod.INFLATE)
    private val shelfViewModel: ShelfViewModel by viewModels()
    private lateinit var bookAdapter: BookRelationsAdapter

    /**
     * Left empty when the extra is missing; the requests are still sent with it.
     */
    private var userId = ""
    /**
     * Any value other than 1 loads the reading history.
     */
    private var loadFrom = 1
    /**
     * 0 until the first page arrives, so the load-more callback requests nothing before then.
     */
    private var total = 0
    /**
     * Next row to request. Only the observer advances it after a page arrives; a refresh resets it
     * to 0.
     */
    private var offset = 0
    private val limit = 12

    override fun setLayout(): View = binding.root

    override fun statusBarColor(): Int = 0

    override fun setupUI(savedInstanceState: Bundle?) {
        setupToolbar(R.id.toolbar, true, intent.getStringExtra("toolbar_title"), android.R.color.white, 4F)
        userId = intent.getStringExtra("user_id").orEmpty()
        loadFrom = intent.getIntExtra("load_from", 1)

        bookAdapter = BookRelationsAdapter()
        bookAdapter.setOnClickListener(this)
        binding.incRvContent.rvContent.apply {
            layoutManager = GridLayoutManager(this@ProfileInfoBookMoreAct, 3)
            adapter = bookAdapter
        }
        // With total 30 and limit 12, the first page sets offset to 12. Pages at offsets 12 and 24
        // follow, and the next offset, 36, is not below 30, so loading stops.
        bookAdapter.addSupportLoadMore(binding.incRvContent.rvContent, 1) {
            if (offset < total) {
                bookAdapter.loadMore(true)
                getBooks(2)
            }
        }
        binding.incRvContent.swipeRv.setOnRefreshListener {
            // Offset goes back to 0 before the request, so the first page is fetched again and the
            // observer replaces the list.
            offset = 0
            getBooks(1)
        }
        getResponse()
        getBooks(1)
    }

    /** Code 1 loads the first page, 2 the next one. */
    private fun getBooks(code: Int) {
        // The donation call passes empty strings for its other arguments, while the history call
        // passes null.
        if (loadFrom == 1) shelfViewModel.shelfDonationBookByUser(code, userId, "", limit, offset, "")
        else shelfViewModel.shelfHistoryBook(code, null, userId, limit, offset)
    }

    private fun getResponse() {
        shelfViewModel.response.observe(this) {
            when (it.code) {
                -1 -> binding.incRvContent.swipeRv.isRefreshing = it.response as Boolean
                // On error offset is left unchanged, so the next load-more asks for the same page
                // again.
                0 -> {
                    log("Err", it.response as String)
                    bookAdapter.loadMore(false)
                }
                1, 2 -> {
                    val page = it.response as BaseJsonApi
                    // The donation request is expected to return a BookMoreModel and the history
                    // request a ShelfHistoryModel. Any other type makes the second cast throw.
                    val books = (page as? BookMoreModel)?.data ?: (page as ShelfHistoryModel).data.orEmpty()
                    // A page without meta sets total to 0, which stops any further loading.
                    total = page.meta?.total ?: 0
                    if (it.code == 1) bookAdapter.setDatas(books) else bookAdapter.addData(books)
                    // The next page starts after the rows listed so far.
                    offset = if (it.code == 1) limit else offset + limit
                    bookAdapter.loadMore(false)
                }
            }
        }
    }

    override fun onClick(position: Int, type: Int) {
        // The cast expects every row in the adapter to be a BookModel.
        startActivity(
            Intent(this, BookDetailAct::class.java)
                .putExtra("book", bookAdapter.listData[position] as BookModel)
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }
}
