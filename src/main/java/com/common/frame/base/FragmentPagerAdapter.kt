/*
 * Supplies ViewPager pages from a fixed list of fragments, and only the current page is resumed.
 */
package com.common.frame.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** ViewPager pages from a fixed list of fragments, titled by [titles]. */
class FragmentPagerAdapter(
    fm: FragmentManager,
    private val fragments: List<Fragment>,
    private val titles: List<String>? = null
) : androidx.fragment.app.FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int) = fragments[position]

    override fun getCount() = fragments.size

    /**
     * With fewer titles than fragments, the extra pages have no title; for example, 3 fragments
     * and 2 titles leave page 2 untitled.
     */
    override fun getPageTitle(position: Int): CharSequence? = titles?.getOrNull(position)
}
