/*
 * Checks the load-more row of BaseRecyclerAdapter with a minimal subclass. Its holders are bare
 * Views and its bind does nothing, so only the adapter's item bookkeeping is tested.
 */
package com.zalvivio.core.view

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalvivio.core.model.BaseModel

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseRecyclerAdapterTest {

    private class Row : BaseModel {
        /**
         * Data rows report -1, which lets the test tell them apart from the load-more row by view
         * type.
         */
        override fun getType(): Int = -1
    }

    private class Adapter : BaseRecyclerAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(View(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }

    @Test
    fun loadMoreRowIsAppendedWhileLoadingAndRemovedWhenLoaded() {
        val adapter = Adapter()
        adapter.setDatas(listOf(Row(), Row()))

        adapter.setLoading()
        // Two rows plus the appended load-more row.
        assertEquals(3, adapter.itemCount)
        assertEquals(-1, adapter.getItemViewType(1))
        // The load-more row sits last and has a type other than -1.
        assertTrue(adapter.getItemViewType(2) != -1)
        assertTrue(adapter.loadMore)

        adapter.setLoaded()
        adapter.addData(listOf(Row()))
        // Two rows, with the loader removed and one row added, give 3, and index 2 is the new Row
        // rather than the loader.
        assertEquals(3, adapter.itemCount)
        assertEquals(-1, adapter.getItemViewType(2))
        assertFalse(adapter.loadMore)
    }
}
