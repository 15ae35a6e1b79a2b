/*
 * Checks the gesture setup screen when it is opened with the isFirstOpen extra. A drawing must be
 * repeated to be stored. The screen then stores it as unlockPassword, sets lockMethod to gesture
 * and, on this first open, goes on to SecretProtectionActivity.
 */
package com.ml.photo.ui.way

import com.ml.photo.ui.LockTestSupport.launch
import com.ml.photo.ui.LockTestSupport.closeAll
import com.ml.photo.ui.LockTestSupport.nextStarted
import android.os.Bundle
import android.content.Intent
import com.ml.photo.constant.lockMethod
import com.ml.photo.constant.unlockPassword
import com.ml.photo.ui.LockTestSupport.draw
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ApiServer

@RunWith(RobolectricTestRunner::class)
class GestureUnlockActivityTest {
    @After
    fun tearDown() = closeAll()

    @Before
    fun setUp() {
        ApiServer.start()
        lockMethod = ""
        unlockPassword = ""
    }

    @Test
    fun gestureDrawnTwiceIsStoredThenSecurityQuestionOnFirstOpen() {
        val intent = Intent().putExtras(Bundle().apply { putBoolean("isFirstOpen", true) })
        val activity = launch(GestureUnlockActivity::class.java, intent)
        // The three-point drawing "123" is not taken as a first entry, so the two drawings of
        // "1236" that follow form the pair.
        draw(activity.mGestureContentView, "123")
        draw(activity.mGestureContentView, "1236")
        draw(activity.mGestureContentView, "1236")
        assertEquals("1236", unlockPassword)
        assertEquals("gesture", lockMethod)
        assertEquals(SecretProtectionActivity::class.java.name, nextStarted()!!.component!!.className)
    }
}
