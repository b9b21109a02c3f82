/*
 * Shared body of the profile's history tabs. initView takes the first page from the arguments,
 * shows it and records its total. A load-more hook then asks the subclass's loadPage for the next
 * page, starting at the adapter's item count, and the observer on response appends each page
 * answered under code 2. Subclasses supply which LiveData to watch, how to get items out of a
 * page, how to request a page, and which screen a tap opens.
 */
package mam.reader.ilibrary.profile.profileinfo_tab

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zalvivio.core.model.BaseJsonApi
import com.zalvivio.core.model.BaseModel
import com.zalvivio.core.model.response.ResponseHelper
import com.zalvivio.core.view.BaseBindingFragment
import com.zalvivio.core.view.BaseRecyclerAdapter
import mam.reader.ilibrary.databinding.LayoutSwipeRecyclerviewBinding
import mam.reader.ilibrary.interfaces.OnClickListener
import mam.reader.ilibrary.shelf.viewmodel.ShelfViewModel

/**
 * A profile history tab (arguments `user_id` and [historyKey], the first page) listed through
 * [adapter]: further pages load as the list scrolls ([loadPage], answered under code 2 on
 * [response]; the profile asks for the first page with its own code); a tap opens [open]'s intent.
 */
abstract class ProfileInfoHistoryFragment(
    private val historyKey: String,
    private val adapter: BaseRecyclerAdapter
) : BaseBindingFragment(), OnClickListener {
    private val binding by viewBinding<LayoutSwipeRecyclerviewBinding>(CreateMethod.INFLATE)
    protected val shelfViewModel: ShelfViewModel by viewModels()
    protected var userId = ""
    /**
     * Total from the first page's meta. Loading stops once the adapter holds this many items; when
     * meta is absent it is 0 and no further page is requested.
     */
    private var total = 0
    private val limit = 10

    protected abstract val response: LiveData<ResponseHelper>

    protected abstract fun items(page: BaseJsonApi): List<BaseModel>

    protected abstract fun loadPage(limit: Int, offset: Int)

    protected abstract fun open(item: BaseModel): Intent

    override fun bindFragment(inflater: LayoutInflater, container: ViewGroup?): View = binding.root

    override fun initView(view: View, savedInstanceState: Bundle?) {
        userId = arguments?.getString("user_id").orEmpty()
        // The argument under historyKey must be present as a BaseJsonApi; the non-null cast throws
        // otherwise.
        val history = arguments?.getSerializable(historyKey) as BaseJsonApi
        total = history.meta?.total ?: 0
        adapter.setOnClickListener(this)
        // Pull to refresh is off because the first page arrives in the arguments, not from a
        // request made here.
        binding.swipeRv.isEnabled = false
        binding.rvContent.layoutManager = LinearLayoutManager(activity)
        binding.rvContent.adapter = adapter
        adapter.setDatas(items(history))
        adapter.addSupportLoadMore(binding.rvContent, 1) {
            // The next offset is the count already shown. With 10 items and a total of 25, it
            // requests offset 10, then 20, then stops at 25.
            val offset = adapter.itemCount
            if (offset < total) {
                adapter.setLoading()
                loadPage(limit, offset)
            }
        }
        response.observe(viewLifecycleOwner) {
            when (it.code) {
                // An error only clears loading. Other codes, such as -1, are ignored here.
                0 -> adapter.setLoaded()
                2 -> {
                    adapter.setLoaded()
                    adapter.addData(items(it.response as BaseJsonApi))
                }
            }
        }
    }

    override fun onClick(position: Int, type: Int) = startActivity(open(adapter.listData[position]))

    override fun unbindFragment() {}
}
