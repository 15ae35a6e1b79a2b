/*
 * Tests the launcher splash screen. Declining the agreement dialog finishes it; accepting stores
 * the flag, sets up the ad SDK, starts the guide and leaves the server's config with working page
 * addresses. For a later start, routedAtOnce polls for the first activity the splash starts. Both
 * a no-fill ad and ads switched off must lead straight to the main screen.
 */
package com.ml.photo.ui.splash

import com.bytedance.sdk.openadsdk.TTAdNative
import com.ml.photo.AppTest
import com.ml.photo.constant.appInfo
import com.ml.photo.constant.isCloseIndividuation
import com.ml.photo.constant.isFirstStart
import com.ml.photo.constant.isShowAgreement
import com.ml.photo.constant.isMember
import com.ml.photo.constant.lockMethod
import com.ml.photo.ui.guide.GuideActivity
import com.ml.photo.ui.main.MainActivity
import com.ml.photo.util.AdSdkHelper
import com.ml.photo.widget.AgreementDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

class SplashActivityTest : AppTest() {

    private fun launch() = launch(SplashActivity::class.java, launcherIntent())

    private fun agreement(activity: SplashActivity) =
        activity.supportFragmentManager.findFragmentByTag("agree") as AgreementDialog

    @Test
    fun firstStartShowsAgreementAndDeclineFinishes() {
        val activity = launch()
        agreement(activity).binding.tvDisagree.performClick()
        assertTrue(activity.isFinishing)
        // Declining finishes the screen and leaves the agreement flag unset.
        assertFalse(isShowAgreement)
    }

    @Test
    fun acceptStoresFlagRunsInitAndStartsGuide() {
        val activity = launch()
        agreement(activity).binding.tvAgree.performClick()
        assertTrue(isShowAgreement)
        assertTrue(AdSdkHelper.initialized)
        assertEquals(GuideActivity::class.java.name, nextStarted(activity).component!!.className)
        // the config the server sent is stored, and its pages are served
        val page = URL(appInfo.dataDictionary.userAgree).openConnection() as HttpURLConnection
        // The page address comes from the config the server sent, so it must point back at the
        // test server and serve HTML with status 200.
        assertEquals(server.url() + "userAgree.html", page.url.toString())
        assertEquals(200, page.responseCode)
        assertTrue(page.contentType.startsWith("text/html"))
    }

    /** A later start, waited for while the clock stands still: where the splash goes before any ad time passes. */
    private fun routedAtOnce(): String {
        // A returning user who has agreed, has no lock method and is not a member: the case where
        // the splash goes on to the main screen.
        isShowAgreement = true
        isFirstStart = false
        lockMethod = ""
        isMember = false
        val activity = launch()
        // The deadline is real time, which gives work on other threads, such as the ad request, up
        // to ten seconds to post its result.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            idle()
            // Returns as soon as any activity is started, and the 10 ms sleep lets other threads
            // deliver between polls.
            shadowOf(activity).nextStartedActivity?.let { return it.component!!.className }
            Thread.sleep(10)
        }
        // If nothing starts before the deadline, the result matches no activity name, so the
        // caller's assertion fails with a readable value.
        return "nothing"
    }

    @Test
    fun noFillRoutesOnAtOnce() {
        isCloseIndividuation = false
        // noFill is a switch on TTAdNative that makes it serve no ad. It is reset in finally so it
        // does not carry into other tests in the same process.
        TTAdNative.noFill = true
        try {
            assertEquals(MainActivity::class.java.name, routedAtOnce())
        } finally {
            TTAdNative.noFill = false
        }
    }

    @Test
    fun adsOffRoutesOnAtOnce() {
        // With personalised recommendations closed, canShowAd is false for a non-member, so the
        // splash must route on without the no-fill switch.
        isCloseIndividuation = true
        assertEquals(MainActivity::class.java.name, routedAtOnce())
    }
}
