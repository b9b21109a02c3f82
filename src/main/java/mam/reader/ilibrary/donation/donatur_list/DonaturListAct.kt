/*
 * Fills a ContentListAdapter first with the donors the caller passed, then replaces them with the
 * server's first page and appends later pages as the list scrolls. Requests go through
 * BookDonaturViewModel with code 11 for offset 0 and 21 otherwise. The observer tells first and
 * later pages apart by that code and turns -1 into the refresh spinner. readBook forwards the
 * intent's extras to GlobalApp.openBook, using them where the BookModel lacks an id or an
 * e-library id.
 */
package mam.reader.ilibrary.donation.donatur_list

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zalvivio.core.preference.PreferenceManager
import com.zalvivio.core.utils.log
import com.zalvivio.core.view.BaseBindingActivity
import com.zalvivio.ilibrarycore.model.BookModel
import com.zalvivio.ilibrarycore.model.BookReadDurationModel
import com.zalvivio.ilibrarycore.model.ProfileModel
import com.zalvivio.ilibrarycore.model.UserFollowListModel
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.GlobalApp
import mam.reader.ilibrary.databinding.ActivityDonaturListBinding
import mam.reader.ilibrary.donation.donatur_list.viewmodel.BookDonaturViewModel
import mam.reader.ilibrary.interfaces.OnClickListener
import mam.reader.ilibrary.landing.adapter.ContentListAdapter
import mam.reader.ilibrary.profile.ProfileAct

/**
 * The donors of a donated book, shown before it is read: those in "book_donatur", refreshed and
 * paged from the server. Read opens the book as a donated one with the values the book detail
 * passed, and reports RESULT_OK so that the detail reloads its donors. A tap opens a donor's profile.
 */
class DonaturListAct : BaseBindingActivity(), OnClickListener {

    private val binding: ActivityDonaturListBinding by viewBinding(CreateMethod.INFLATE)
    private val viewModel: BookDonaturViewModel by viewModels()
    /**
     * Each item is cast to ProfileModel.Data and shown as its name with no subtitle, its avatar,
     * and the article placeholder.
     */
    private val adapter = ContentListAdapter {
        val user = it as ProfileModel.Data
        ContentListAdapter.Row(user.name, null, user.avatarUrl, R.drawable.ic_moco_placeholder_article)
    }
    private lateinit var book: BookModel
    private lateinit var bookId: String
    private val limit = 10

    override fun setLayout(): View = binding.root

    override fun statusBarColor() = 0

    override fun setupUI(savedInstanceState: Bundle?) {
        setupToolbar(R.id.toolbar, true, getString(R.string.label_donatur_list), android.R.color.white, 4f)
        // The cast throws when the "book_model" extra is missing.
        book = intent.getSerializableExtra("book_model") as BookModel
        // When the book has no id, "book_id" is used; if that extra is also absent, toString turns
        // it into the text "null".
        bookId = book.id ?: intent.getStringExtra("book_id").toString()
        (intent.getSerializableExtra("book_donatur") as? UserFollowListModel)?.let {
            // When the passed list has no total in its meta, its own size is used, so no further
            // page is implied.
            adapter.showPage(it.data, true, it.meta?.total ?: it.data.size)
        }
        adapter.setOnClickListener(this)
        binding.incRvContent.rvContent.layoutManager = LinearLayoutManager(this)
        binding.incRvContent.rvContent.adapter = adapter
        // Pull to refresh asks again from offset 0, which comes back as code 11 and replaces the
        // rows.
        binding.incRvContent.swipeRv.setOnRefreshListener { getDonors(0) }
        // pageOnScroll supplies the next offset, for example 10 after the first page of 10, and
        // getDonors turns it into code 21.
        adapter.pageOnScroll(binding.incRvContent.rvContent) { getDonors(it) }
        viewModel.responseBookDonatur.observe(this) {
            when (it.code) {
                -1 -> binding.incRvContent.swipeRv.isRefreshing = it.response as Boolean
                0 -> {
                    adapter.setLoaded()
                    log("Err", it.response as String)
                }
                // 11: the first page, 21 a later one
                11, 21 -> with(it.response as UserFollowListModel) { adapter.showPage(data, it.code == 11, meta?.total) }
            }
        }
        binding.btnRead.setOnClickListener { readBook() }
        getDonors(0)
    }

    /**
     * Offset 0 maps to code 11 and any other offset, such as 20, maps to 21.
     */
    private fun getDonors(offset: Int) = viewModel.getBookDonaturList(if (offset == 0) 11 else 21, bookId, limit, offset)

    @Suppress("UNCHECKED_CAST")
    private fun readBook() {
        // Each value missing from the book or the intent falls back: page_resource to 0, and
        // list_duration_read to an empty list when it is absent or of another type.
        GlobalApp.instance?.openBook(
            bookId,
            book.fileExt.toString(),
            book.epustakaId ?: intent.getStringExtra("epustaka_id").toString(),
            PreferenceManager.getInstance().getString("user_id", ""),
            intent.getStringExtra("borrow_key").toString(),
            intent.getStringExtra("url_file").toString(),
            book.usingDrm == true,
            book,
            intent.getIntExtra("page_resource", 0),
            intent.getSerializableExtra("list_duration_read") as? ArrayList<BookReadDurationModel> ?: ArrayList(),
            true
        )
        // The result is set before finish so that the caller receives RESULT_OK.
        setResult(RESULT_OK)
        finish()
    }

    override fun onClick(position: Int, type: Int) {
        // The position indexes listData directly, and the cast assumes every row is a donor.
        val user = adapter.listData[position] as ProfileModel.Data
        startActivity(Intent(this, ProfileAct::class.java).putExtra("user_id", user.id))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home finishes the screen and is still passed on to super.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }
}
