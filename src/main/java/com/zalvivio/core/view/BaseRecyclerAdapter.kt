package com.zalvivio.core.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalvivio.core.model.BaseModel
import com.zalvivio.core.model.LoadingModel

/**
 * List adapter with paging. Rows are BaseModel: a row whose getType() is -1 is data, any other
 * type (the LoadingModel that [setLoading] appends) is the load-more row. Subclasses build the
 * holders for both.
 */
abstract class BaseRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val data: ArrayList<BaseModel> = ArrayList()

    @get:JvmName("listDataProperty")
    val listData: ArrayList<BaseModel>
        get() = data

    fun getListData(): ArrayList<BaseModel> = data

    /** The listener given to [setOnClickListener]; subclasses cast it to the interface they call. */
    var clickListener: Any? = null
        private set

    /** True while a further page is loading (from [setLoading] until [setLoaded]). */
    var loadMore: Boolean = false
        private set

    /** True while the whole list is being refreshed; no further page is asked for meanwhile. */
    var isRefreshing: Boolean = false
        private set

    fun setOnClickListener(listener: Any) {
        clickListener = listener
    }

    fun loadMore(isLoading: Boolean) {
        loadMore = isLoading
    }

    fun swipeRefresh(isRefreshing: Boolean) {
        this.isRefreshing = isRefreshing
    }

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int = data[position].getType()

    fun setDatas(list: List<BaseModel>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    fun addData(list: List<BaseModel>) {
        val start = data.size
        data.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    fun addItem(item: BaseModel) {
        data.add(item)
        notifyItemInserted(data.size - 1)
    }

    fun changeItem(item: BaseModel, position: Int) {
        data[position] = item
        notifyItemChanged(position)
    }

    fun deleteItem(position: Int) {
        data.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, data.size - position)
    }

    /** Shows the load-more row at the end of the list while the next page loads. */
    fun setLoading() {
        loadMore = true
        data.add(LoadingModel())
        notifyItemInserted(data.size - 1)
    }

    /** Removes the load-more row once the page has come. */
    fun setLoaded() {
        val last = data.lastIndex
        if (last >= 0 && data[last] is LoadingModel) {
            data.removeAt(last)
            notifyItemRemoved(last)
        }
        loadMore = false
    }

    /**
     * Calls [onLoadMore] when [recyclerView] is scrolled down to within [threshold] rows of the end,
     * unless a page is already loading or the list is refreshing.
     */
    fun addSupportLoadMore(recyclerView: RecyclerView, threshold: Int, onLoadMore: () -> Unit) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                if (dy <= 0 || loadMore || isRefreshing) return
                if (layoutManager.findLastVisibleItemPosition() + threshold >= itemCount - 1) onLoadMore()
            }
        })
    }
}
