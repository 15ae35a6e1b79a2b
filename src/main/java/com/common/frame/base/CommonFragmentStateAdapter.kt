/*
 * Supplies ViewPager2 pages from a fixed list of fragments, hosted by an activity or by a parent
 * fragment.
 */
package com.common.frame.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** ViewPager2 pages from a fixed list of fragments. */
class CommonFragmentStateAdapter : FragmentStateAdapter {
    private val fragments: List<Fragment>

    constructor(activity: FragmentActivity, fragments: List<Fragment>) : super(activity) {
        this.fragments = fragments
    }

    constructor(fragment: Fragment, fragments: List<Fragment>) : super(fragment) {
        this.fragments = fragments
    }

    override fun getItemCount() = fragments.size

    /**
     * Returns the list's own instance for each position; the page count is the list's size.
     */
    override fun createFragment(position: Int) = fragments[position]
}
