/*
 * Lists the e-libraries holding copies of one book, tracking its own offset and total instead of
 * using the adapter's page helper. Each getOwners call asks for 10 owners from offset under code
 * 13. The observer stores the server total and, when only available copies are wanted, drops
 * owners with none. It replaces the list at offset 0, appends otherwise, and then advances offset.
 * Scrolling to the end loads more only while offset is below total; pull-to-refresh resets offset
 * to 0.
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
import com.zalvivio.core.utils.log
import com.zalvivio.core.view.BaseBindingActivity
import com.zalvivio.ilibrarycore.model.BookOwnerCollectionModel
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.book.viewmodel.BookViewModel
import mam.reader.ilibrary.databinding.ActivityContentListBinding
import mam.reader.ilibrary.epustaka.EPustakaDetailAct
import mam.reader.ilibrary.interfaces.OnClickListener
import mam.reader.ilibrary.landing.adapter.ContentListAdapter

/**
 * The e-libraries holding copies of the book "book_id", paged: name, total and available copies
 * ("available_qty" false, a book without DRM: unlimited). "load_from" 111 (the detail's available
 * row) lists only those with a copy to lend, 110 (its total row) all. A tap opens the e-library.
 */
class BookCopyOwnershipAct : BaseBindingActivity(), OnClickListener {

    private val binding: ActivityContentListBinding by viewBinding(CreateMethod.INFLATE)
    private val viewModel: BookViewModel by viewModels()
    /**
     * lateinit because its row builder needs limited, which is known only once setupUI reads the
     * intent.
     */
    private lateinit var adapter: ContentListAdapter
    private lateinit var bookId: String
    private var onlyAvailable = false
    /**
     * Counts owners received from the server, filtered out or not, so each request continues
     * exactly where the last page ended.
     */
    private var offset = 0
    /**
     * Zero until the first answer arrives; if meta is null it stays 0, and scrolling then loads
     * nothing more.
     */
    private var total = 0
    private val limit = 10

    override fun setLayout(): View = binding.root

    override fun statusBarColor() = 0

    override fun setupUI(savedInstanceState: Bundle?) {
        setupToolbar(R.id.toolbar, true, getString(R.string.label_book_copies), android.R.color.white, 4f)
        bookId = intent.getStringExtra("book_id").toString()
        val limited = intent.getBooleanExtra("available_qty", true)
        // Filtering applies only when copies are limited and load_from is 111. With
        // "available_qty" false every owner is kept even from 111, and a missing load_from counts
        // as 110.
        onlyAvailable = limited && intent.getIntExtra("load_from", 110) == 111
        adapter = ContentListAdapter {
            val owner = it as BookOwnerCollectionModel.Data
            // Example: when limited, an availableQty of 3 fills the available label with "3"; when
            // unlimited, the unlimited label shows whatever availableQty holds.
            val available = if (limited) getString(R.string.label_available_book, owner.availableQty.toString())
                else getString(R.string.label_available_book_unlimited)
            ContentListAdapter.Row(owner.eLibraryName, getString(R.string.label_book_copies) + ": " + owner.totalQty + " · " + available,
                null, R.drawable.ic_moco_placeholder_article)
        }
        adapter.setOnClickListener(this)
        binding.incRvContent.rvContent.layoutManager = LinearLayoutManager(this)
        binding.incRvContent.rvContent.adapter = adapter
        // offset must be reset before the call, because getOwners reads it and the observer takes
        // 0 to mean replace rather than append.
        binding.incRvContent.swipeRv.setOnRefreshListener { offset = 0; getOwners() }
        adapter.addSupportLoadMore(binding.incRvContent.rvContent, 1) {
            // Example: with total 25, after two pages offset is 20, which is below 25, so a third
            // request runs. After it offset is 25 and no more loads start.
            if (offset < total) { adapter.loadMore(true); getOwners() }
        }
        viewModel.epustakaResponse.observe(this) {
            when (it.code) {
                -1 -> binding.incRvContent.swipeRv.isRefreshing = it.response as Boolean
                // On failure offset is not advanced, so the next scroll asks for the same page
                // again.
                0 -> log("Err", it.response as String)
                // 13: a page from offset; the first replaces the list, the next ones are appended
                13 -> {
                    val model = it.response as BookOwnerCollectionModel
                    val page = model.data.orEmpty()
                    total = model.meta?.total ?: 0
                    // Because filtering is done per page, a page can show fewer than 10 rows, or
                    // none, even when more owners follow.
                    val rows = if (onlyAvailable) page.filter { owner -> owner.availableQty > 0 } else page
                    if (offset == 0) adapter.setDatas(rows) else adapter.addData(rows)
                    // Advanced only after setDatas or addData, so the offset == 0 test above still
                    // sees where this page started.
                    offset += page.size
                    // Paired with loadMore(true) in the scroll callback and runs after every
                    // successful page.
                    adapter.loadMore(false)
                }
            }
        }
        getOwners()
    }

    /**
     * Always code 13, the only code the observer turns into rows.
     */
    private fun getOwners() = viewModel.getBookOwnerCollection(13, bookId, limit, offset)

    override fun onClick(position: Int, type: Int) {
        val owner = adapter.listData[position] as BookOwnerCollectionModel.Data
        startActivity(Intent(this, EPustakaDetailAct::class.java).putExtra("epustaka_id", owner.id))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }
}
