/*
 * Two view models feed the page: EPustakaViewModel loads the e-library itself, and BookViewModel
 * loads its books and sends join requests. load issues both first requests; it runs on start, on
 * pull to refresh and after a join, so the member status and the book list are renewed together.
 * getResponse subscribes to all three LiveData streams before load sends anything. The book list
 * pages through getBooks with code 1 for the first page and 2 for later ones.
 */
package mam.reader.ilibrary.epustaka

import android.content.Intent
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
import com.zalvivio.core.utils.loadImage
import com.zalvivio.core.utils.log
import com.zalvivio.core.utils.toast
import com.zalvivio.core.view.BaseBindingActivity
import com.zalvivio.ilibrarycore.model.BookModel
import com.zalvivio.ilibrarycore.model.BookMoreModel
import com.zalvivio.ilibrarycore.model.EpustakaModel
import com.zalvivio.ilibrarycore.model.JoinMemberEpustaka
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.book.BookDetailAct
import mam.reader.ilibrary.book.viewmodel.BookViewModel
import mam.reader.ilibrary.databinding.ActivityEpustakaDetailBinding
import mam.reader.ilibrary.epustaka.viewmodel.EPustakaViewModel
import mam.reader.ilibrary.interfaces.OnClickListener
import mam.reader.ilibrary.landing.adapter.ContentListAdapter
import mam.reader.ilibrary.video.MoreVideoAct

/**
 * One e-library's page (extra `epustaka_id`): its name, logo and the user's member status, joining
 * it as the book detail joins, its books (paged; a tap opens the book) and its videos.
 */
class EPustakaDetailAct : BaseBindingActivity(), OnClickListener {

    private val binding: ActivityEpustakaDetailBinding by viewBinding(CreateMethod.INFLATE)
    private val viewModel: EPustakaViewModel by viewModels()
    private val bookViewModel: BookViewModel by viewModels()
    private val adapter = ContentListAdapter {
        val book = it as BookModel
        ContentListAdapter.Row(book.bookTitle, book.bookAuthor, book.coverUrl, R.drawable.ic_moco_placeholder_book)
    }
    /**
     * Stays empty when the intent has no "epustaka_id", and every request then sends the empty id.
     */
    private var epustakaId = ""
    /**
     * Stays null until showELibrary gets data, so the videos button does nothing before the detail
     * has loaded.
     */
    private var eLibrary: EpustakaModel.Data? = null
    private val limit = 10

    override fun setLayout(): View = binding.root

    override fun statusBarColor() = 0

    override fun setupUI(savedInstanceState: Bundle?) {
        epustakaId = intent.getStringExtra("epustaka_id").orEmpty()
        setupToolbar(R.id.toolbar, true, getString(R.string.label_epustaka_detail), android.R.color.white, 4f)
        adapter.setOnClickListener(this)
        with(binding.incRvContent) {
            rvContent.layoutManager = LinearLayoutManager(this@EPustakaDetailAct)
            rvContent.adapter = adapter
            adapter.pageOnScroll(rvContent) { getBooks(2, it) }
            // Refresh reloads both the detail and the first page of books, not only the list.
            swipeRv.setOnRefreshListener { load() }
        }
        binding.btnJoinEpustaka.setOnClickListener { joinMemberELibrary() }
        // The e-library's videos; MoreVideoAct lets its members watch them.
        binding.btnEpustakaVideos.setOnClickListener {
            // The whole e-library object goes to MoreVideoAct under the "epustaka" extra.
            eLibrary?.let { startActivity(Intent(this, MoreVideoAct::class.java).putExtra("epustaka", it)) }
        }
        getResponse()
        load()
    }

    private fun load() {
        viewModel.getEpustakaDetail(1, epustakaId)
        getBooks(1, 0)
    }

    /** Code 1 asks for the first page, 2 for a later one. */
    private fun getBooks(code: Int, offset: Int) = bookViewModel.getBookMoreCategory(code, epustakaId, limit, offset)

    /** As the book detail joins: the e-library and the signed-in user. */
    private fun joinMemberELibrary() {
        val body = JsonObject()
        body.addProperty("epustaka_id", epustakaId)
        // user_ids holds one id, the stored user_id, or "" when none is stored.
        body.add("user_ids", JsonArray().apply { add(PreferenceManager.getInstance().getString("user_id", "")) })
        // Code 4 comes back on borrowResponse, where the observer below handles it.
        bookViewModel.joinMemberELibrary(4, body)
    }

    private fun getResponse() {
        viewModel.response.observe(this) {
            when (it.code) {
                -1 -> binding.incRvContent.swipeRv.isRefreshing = it.response as Boolean
                0 -> toast(this, getString(R.string.message_network_problem_occurred))
                1 -> showELibrary((it.response as EpustakaModel).data)
            }
        }
        bookViewModel.response.observe(this) {
            when (it.code) {
                0 -> {
                    adapter.setLoaded()
                    log("Err", it.response as String)
                }
                // A null data list is treated as empty. Code 1 replaces the rows and 2 appends
                // them.
                1, 2 -> with(it.response as BookMoreModel) { adapter.showPage(data.orEmpty(), it.code == 1, meta?.total) }
            }
        }
        bookViewModel.borrowResponse.observe(this) {
            when (it.code) {
                // When the failure carries no String, a generic network message is shown instead.
                0 -> toast(this, it.response as? String ?: getString(R.string.message_network_problem_occurred))
                // Joined (or, for a private e-library, asked to join): the page shows the new status.
                4 -> {
                    toast(this, (it.response as JoinMemberEpustaka).data?.message)
                    load()
                }
            }
        }
    }

    /** Member status: none (not joined), 0 waiting for approval, 1 member, 3 expired. */
    private fun showELibrary(data: EpustakaModel.Data?) {
        // A null detail returns at once and leaves the page as it was.
        eLibrary = data ?: return
        binding.tvEpustakaName.text = data.epustakaName
        loadImage(data.epustakaLogo, binding.ivEpustakaLogo, R.drawable.ic_moco_placeholder_book)
        binding.tvMemberStatus.text = when (data.memberStatus) {
            null -> getString(R.string.label_not_member_in_e_library)
            0 -> getString(R.string.message_still_requesting_epustaka)
            1 -> getString(R.string.label_member_in_e_library)
            3 -> getString(R.string.label_expired_member_in_e_library)
            else -> ""
        }
        // The join button appears only when there is no status at all; waiting (0) and expired (3)
        // both hide it.
        binding.btnJoinEpustaka.visibility = if (data.memberStatus == null) View.VISIBLE else View.GONE
    }

    override fun onClick(position: Int, type: Int) {
        val book = adapter.listData[position] as BookModel
        // The book's detail screen also receives this e-library's id alongside the book id.
        startActivity(Intent(this, BookDetailAct::class.java).putExtra("book_id", book.id).putExtra("epustaka_id", epustakaId))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        // Home finishes the screen and is still passed on to super.
        return super.onOptionsItemSelected(item)
    }
}
