/*
 * Requests e-library pages through BookViewModel.getEpustakaList. Code 1 is used at start and on
 * pull to refresh, and code 2 for pages asked for by pageOnScroll. The epustakaResponse observer
 * replaces the rows on 1 and appends them on 2. Code -1 drives the refresh spinner, and 0 logs the
 * error text. Each row is an EpustakaModel.Data whose id is passed on to the detail screen as
 * epustaka_id.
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
import com.zalvivio.core.utils.log
import com.zalvivio.core.view.BaseBindingActivity
import com.zalvivio.ilibrarycore.model.EpustakaListModel
import com.zalvivio.ilibrarycore.model.EpustakaModel
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.book.viewmodel.BookViewModel
import mam.reader.ilibrary.databinding.ActivityContentListBinding
import mam.reader.ilibrary.interfaces.OnClickListener
import mam.reader.ilibrary.landing.adapter.ContentListAdapter

/**
 * Every e-library (ePustaka), the home feed's "more" of its e-libraries, paged as the feed asks
 * for them; a tap opens the e-library's page.
 */
class EPustakaAct : BaseBindingActivity(), OnClickListener {

    private val binding: ActivityContentListBinding by viewBinding(CreateMethod.INFLATE)
    private val viewModel: BookViewModel by viewModels()
    /**
     * Each item is cast to EpustakaModel.Data and shown as its name and logo with no subtitle.
     */
    private val adapter = ContentListAdapter {
        val eLibrary = it as EpustakaModel.Data
        ContentListAdapter.Row(eLibrary.epustakaName, null, eLibrary.epustakaLogo, R.drawable.ic_moco_placeholder_book)
    }
    private val limit = 10

    override fun setLayout(): View = binding.root

    override fun statusBarColor() = 0

    override fun setupUI(savedInstanceState: Bundle?) {
        setupToolbar(R.id.toolbar, true, getString(R.string.label_epustaka), android.R.color.white, 4f)
        adapter.setOnClickListener(this)
        with(binding.incRvContent) {
            rvContent.layoutManager = LinearLayoutManager(this@EPustakaAct)
            rvContent.adapter = adapter
            // The offset comes from pageOnScroll, and code 2 makes the observer append rather than
            // replace.
            adapter.pageOnScroll(rvContent) { getEpustakaList(2, it) }
            // Refreshing restarts at offset 0 with code 1, so the list is replaced.
            swipeRv.setOnRefreshListener { getEpustakaList(1, 0) }
        }
        viewModel.epustakaResponse.observe(this) {
            when (it.code) {
                -1 -> binding.incRvContent.swipeRv.isRefreshing = it.response as Boolean
                0 -> {
                    adapter.setLoaded()
                    log("Err", it.response as String)
                }
                // 1: the first page, 2: a later one
                1, 2 -> with(it.response as EpustakaListModel) { adapter.showPage(data, it.code == 1, meta?.total) }
            }
        }
        // The first request runs only after the observer above is registered.
        getEpustakaList(1, 0)
    }

    /** In the feed's order ("copy"), unfiltered. */
    private fun getEpustakaList(code: Int, offset: Int) = viewModel.getEpustakaList(code, limit, offset, "copy", null)

    override fun onClick(position: Int, type: Int) {
        // The cast assumes every row is an e-library.
        val eLibrary = adapter.listData[position] as EpustakaModel.Data
        startActivity(Intent(this, EPustakaDetailAct::class.java).putExtra("epustaka_id", eLibrary.id))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home finishes the screen and is still passed on to super.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }
}
