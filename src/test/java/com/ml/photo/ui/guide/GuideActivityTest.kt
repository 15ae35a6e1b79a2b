/*
 * Tests the guide pager. Each tap on the current page moves to the next page, and a tap on page
 * index 3 starts MainActivity and finishes the guide. The skip label is visible and leads to the
 * same place.
 */
package com.ml.photo.ui.guide

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ml.photo.AppTest
import com.ml.photo.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class GuideActivityTest : AppTest() {

    private fun tapPage(activity: GuideActivity) {
        idle()
        // vpGuide's first child is the ViewPager2, and the pager's first child is its inner
        // RecyclerView. The current page's view is found there by position. idle() runs first so
        // the page shown after the last tap is laid out.
        val pager = activity.binding.vpGuide.getChildAt(0) as ViewPager2
        val pages = pager.getChildAt(0) as RecyclerView
        pages.layoutManager!!.findViewByPosition(pager.currentItem)!!.performClick()
    }

    @Test
    fun tapsAdvanceAndTheLastPageLeavesForMain() {
        val activity = launch(GuideActivity::class.java)
        // Three taps move from page 0 to page 3, which the next tap treats as the last page.
        repeat(3) { tapPage(activity) }
        assertEquals(3, activity.binding.vpGuide.currentItem)
        tapPage(activity)
        assertEquals(MainActivity::class.java.name, nextStarted(activity).component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun skipLeavesForMain() {
        val activity = launch(GuideActivity::class.java)
        assertEquals(View.VISIBLE, activity.binding.tvSkip.visibility)
        activity.binding.tvSkip.performClick()
        assertEquals(MainActivity::class.java.name, nextStarted(activity).component!!.className)
        assertTrue(activity.isFinishing)
    }
}
