/*
 * Checks when the hot-start splash ad appears and how its screen closes. After a cold start,
 * bringing the same activity back from stop starts SplashAdActivity, while a new activity created
 * in the background starts nothing. The ad screen then places the ad in its container, hides the
 * logo and finishes after four seconds of looper time, or at once when no ad is served.
 */
package com.ml.photo.ui.splash

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.sdk.openadsdk.TTAdNative
import com.ml.photo.AppTest
import com.ml.photo.MyApp
import com.ml.photo.constant.isCloseIndividuation
import com.ml.photo.constant.isMember
import com.ml.photo.util.AdSdkHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class SplashAdActivityTest : AppTest() {

    @Test
    fun aReturnToTheForegroundShowsTheSplashAdWhichClosesAfterIt() {
        val app = RuntimeEnvironment.getApplication()
        // With coldStart true, setting up the first activity must not start the ad screen.
        MyApp.coldStart = true
        isMember = false
        isCloseIndividuation = false
        // Marks the ad SDK as set up so the ad screens try to show ads, and it is reset in the
        // finally block.
        AdSdkHelper.initialized = true
        // the cold start: no hot-start ad; leaving and coming back: the hot-start ad
        val main = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        assertNull(shadowOf(app).nextStartedActivity)
        main.pause().stop()
        main.restart().start().resume()
        // Only a stop followed by a restart of the same activity counts as a return to the
        // foreground.
        assertEquals(SplashAdActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // a new screen coming up while in the background (a lock screen over another app): no ad
        main.pause().stop()
        val lock = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // A fresh activity created while the app is in the background starts nothing, so a screen
        // shown over another app gets no ad.
        assertNull(shadowOf(app).nextStartedActivity)
        lock.pause().stop().destroy()
        main.destroy()

        val splash = launch(SplashAdActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        // One child in the container is the ad view the screen added.
        assertEquals(1, splash.binding.splashContainer.childCount)
        assertEquals(View.GONE, splash.binding.ivLogo.visibility)
        assertFalse(splash.isFinishing)
        // idleFor moves the looper clock: the screen is open before the four seconds pass and
        // finishing after them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertTrue(splash.isFinishing)

        // no ad to serve: the screen closes at once
        TTAdNative.noFill = true
        try {
            val empty = launch(SplashAdActivity::class.java)
            shadowOf(Looper.getMainLooper()).idle()
            // With noFill set, one idle is enough for the screen to finish, with no timed wait.
            assertTrue(empty.isFinishing)
        } finally {
            TTAdNative.noFill = false
            AdSdkHelper.initialized = false
        }
    }
}
