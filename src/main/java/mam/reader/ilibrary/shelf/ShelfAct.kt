/*
 * The offline flag, read once, decides the wiring. Online, the screen adds the two tabs plus
 * scroll paging and refresh, all of which call getBooks; offline, it only asks ShelfViewModel for
 * the kept loans with code 5. Every answer comes through one response observer, which routes by
 * request code to ContentListAdapter.showPage. storedFile rebuilds each book's local file name; it
 * is used both to hide offline books whose file is gone and to hand the path to the reader.
 */
package mam.reader.ilibrary.shelf

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayout
import com.zalvivio.core.preference.PreferenceManager
import com.zalvivio.core.utils.getApplicationName
import com.zalvivio.core.utils.log
import com.zalvivio.core.view.BaseBindingActivity
import com.zalvivio.ilibrarycore.model.BookModel
import com.zalvivio.ilibrarycore.model.LoanModel
import com.zalvivio.ilibrarycore.model.QueueModel
import com.zalvivio.ilibrarycore.utils.ContentAccess
import java.io.File
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.GlobalApp
import mam.reader.ilibrary.book.BookDetailAct
import mam.reader.ilibrary.databinding.ActivityContentListBinding
import mam.reader.ilibrary.interfaces.OnClickListener
import mam.reader.ilibrary.landing.adapter.ContentListAdapter
import mam.reader.ilibrary.shelf.viewmodel.ShelfViewModel

/**
 * The user's shelf: the books on loan and the books queued for, in two tabs, paged; a tap opens
 * the book. With extra `extra-offline-mode` (the book detail's "go offline") no server is asked:
 * it lists the downloaded loans kept on the device, and a tap opens the stored file in the reader.
 */
class ShelfAct : BaseBindingActivity(), OnClickListener {

    private val binding: ActivityContentListBinding by viewBinding(CreateMethod.INFLATE)
    private val viewModel: ShelfViewModel by viewModels()
    /**
     * Turns each row's BookModel into title, author, cover and placeholder; the cast assumes only
     * books are ever listed.
     */
    private val adapter = ContentListAdapter {
        val book = it as BookModel
        ContentListAdapter.Row(book.bookTitle, book.bookAuthor, book.coverUrl, R.drawable.ic_moco_placeholder_book)
    }
    private var offline = false
    /**
     * True while the queue tab is selected; the observer checks it to drop answers that belong to
     * the other tab.
     */
    private var queue = false
    private val limit = 10

    override fun setLayout(): View = binding.root

    override fun statusBarColor() = 0

    override fun setupUI(savedInstanceState: Bundle?) {
        // Read first, because the wiring below branches on it.
        offline = intent.getBooleanExtra("extra-offline-mode", false)
        setupToolbar(R.id.toolbar, true, getString(R.string.label_shelf), android.R.color.white, 4f)
        adapter.setOnClickListener(this)
        with(binding.incRvContent) {
            rvContent.layoutManager = LinearLayoutManager(this@ShelfAct)
            rvContent.adapter = adapter
            if (offline) {
                // Offline refresh reloads the kept list; there is no paging, since code 5 always
                // shows one first page with no total.
                swipeRv.setOnRefreshListener { viewModel.downloadedShelfBook(5) }
            } else {
                initTabs()
                // The adapter supplies the next offset, and getBooks picks the request code from
                // it.
                adapter.pageOnScroll(rvContent) { getBooks(it) }
                swipeRv.setOnRefreshListener { getBooks(0) }
            }
        }
        viewModel.response.observe(this) {
            when (it.code) {
                -1 -> binding.incRvContent.swipeRv.isRefreshing = it.response as Boolean
                0 -> {
                    // A failure clears the adapter's loading state, so paging can try again.
                    adapter.setLoaded()
                    log("Err", it.response as String)
                }
                // loans: 1 the first page, 2 a later one; queue: 3 and 4 (a tab left meanwhile is dropped)
                1, 2 -> if (!queue) with(it.response as LoanModel) { adapter.showPage(data.orEmpty(), it.code == 1, meta?.total) }
                3, 4 -> if (queue) with(it.response as QueueModel) { adapter.showPage(data.orEmpty(), it.code == 3, meta?.total) }
                // offline: only books whose file is on the device
                5 -> adapter.showPage((it.response as LoanModel).data.orEmpty().filter { book -> storedFile(book).exists() }, true, null)
            }
        }
        // Startup load: online, offset 0 with the loans tab selected gives code 1.
        if (offline) viewModel.downloadedShelfBook(5) else getBooks(0)
    }

    private fun initTabs() = with(binding.tabLayout) {
        visibility = View.VISIBLE
        addTab(newTab().setText(R.string.label_my_loans))
        addTab(newTab().setText(R.string.queue))
        addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Position 1 is the queue tab, added second; position 0 selects loans.
                queue = tab.position == 1
                // Switching tabs reloads page one of the chosen list.
                getBooks(0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun getBooks(offset: Int) {
        // Offset 0 gives a first-page code (1 or 3) and anything else a later-page code (2 or 4);
        // the observer uses that to choose between replacing and appending.
        if (queue) viewModel.getBookQueueShelf(if (offset == 0) 3 else 4, limit, offset)
        else viewModel.shelfBorrowBook(if (offset == 0) 1 else 2, null, limit, offset)
    }

    /** The downloaded file, named as the book detail stores it (a DRM book's .mdrm as .zip). */
    private fun storedFile(book: BookModel): File {
        // The last path segment of urlFile gives the base name. With DRM, "abc.mdrm" becomes
        // "abc.zip"; "x.pdf" stays as it is; "abc" with fileExt "epub" becomes "abc.epub".
        val name = book.urlFile.orEmpty().substringAfterLast("/")
        val fileName = when {
            book.usingDrm == true -> name.substringBefore(".mdrm") + ".zip"
            // This uses contains rather than endsWith, so a name with ".pdf" or ".epub" anywhere
            // in it is kept unchanged.
            name.contains(".pdf") || name.contains(".epub") -> name
            else -> "$name.${book.fileExt}"
        }
        // The application name is passed along with the file name, so the path matches the one the
        // book detail writes to.
        return ContentAccess.getInstance().bookFile(fileName, getApplicationName(this))
    }

    override fun onClick(position: Int, type: Int) {
        val book = adapter.listData[position] as BookModel
        // Online rows open the book detail by id; only offline rows go straight to the reader.
        if (!offline) {
            startActivity(Intent(this, BookDetailAct::class.java).putExtra("book_id", book.id))
            return
        }
        // If GlobalApp.instance is null the tap does nothing; otherwise missing ids become empty
        // strings, and the stored path and DRM flag are passed to the reader.
        GlobalApp.instance?.openBook(
            book.id.orEmpty(), book.fileExt.orEmpty(), book.epustakaId.orEmpty(),
            PreferenceManager.getInstance().getString("user_id", "").orEmpty(), book.borrowKey.orEmpty(),
            storedFile(book).path, book.usingDrm == true, book, 0, arrayListOf(), false
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }
}
