/*
 * Robolectric tests of the discover tab, reached the way a user reaches it: by clicking the fourth
 * bottom-bar item of MainActivity and taking the one FindFragment that appears. The first test
 * checks that the banner list has one row per entry in appInfo.branners. It then taps the first
 * banner and expects an ACTION_VIEW intent whose data is that banner's target, plus an
 * "event/save" report to the test server. The second test turns on activity resolution checks and
 * expects the same tap to start nothing.
 */
package com.ml.photo.ui.find

import android.content.Intent
import com.ml.photo.AppTest
import com.ml.photo.constant.appInfo
import com.ml.photo.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class FindFragmentTest : AppTest() {

    /** The discover tab, opened from the main screen's bottom bar as a user does. */
    private fun openDiscover(): Pair<MainActivity, FindFragment> {
        val activity = launch(MainActivity::class.java)
        // Position 3 is the fourth navigation item. idle() lets the fragment transaction commit
        // before the fragment list is read, and single() fails if there is no FindFragment or more
        // than one.
        activity.binding.rvNavigation.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        idle()
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<FindFragment>().single()
    }

    private fun tapFirstBanner(fragment: FindFragment) =
        fragment.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

    @Test
    fun theConfiguredBannersAreListedAndAMarketOneOpensTheStore() {
        val (activity, fragment) = openDiscover()
        val banners = appInfo.branners.array
        assertEquals(banners.size, fragment.adapter.itemCount)

        // Reports already on the server are counted first, so only reports sent after the tap are
        // searched below.
        val from = server.reports.size
        tapFirstBanner(fragment)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(banners[0].target, started.dataString)
        // The report is not checked at once: waitUntil keeps polling until a new "event/save" body
        // containing the click label shows up.
        waitUntil { server.reports.drop(from).any { it["path"] == "event/save" && it["body"]!!.contains("点击发现") } }
    }

    @Test
    fun aMarketBannerWithNoStoreAppToOpenItDoesNothing() {
        val (activity, fragment) = openDiscover()
        // With checkActivities on, the shadow application refuses intents that no installed
        // activity resolves, so the store intent cannot start; the tap must then start nothing and
        // must not throw.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        tapFirstBanner(fragment)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
