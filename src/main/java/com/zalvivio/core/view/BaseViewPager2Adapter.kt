/*
 * Serves a fixed list of fragment instances to a ViewPager2: the page count is the list size, and
 * page n is fragments[n], returned as is.
 */
package com.zalvivio.core.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** Pages through the given fragments, in order. */
class BaseViewPager2Adapter(activity: FragmentActivity, private val fragments: List<Fragment>) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
