package com.ml.photo.ui.way

import android.os.Bundle
import android.content.Intent
import com.ml.photo.constant.lockMethod
import com.ml.photo.constant.unlockPassword
import com.ml.photo.ui.LockTestSupport.draw
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ApiServer

@RunWith(RobolectricTestRunner::class)
class GestureUnlockActivityTest {
    @Before
    fun setUp() {
        ApiServer.start()
        lockMethod = ""
        unlockPassword = ""
    }

    @Test
    fun gestureDrawnTwiceIsStoredThenSecurityQuestionOnFirstOpen() {
        val intent = Intent().putExtras(Bundle().apply { putBoolean("isFirstOpen", true) })
        val activity = Robolectric.buildActivity(GestureUnlockActivity::class.java, intent).setup().get()
        draw(activity.mGestureContentView, "123")
        draw(activity.mGestureContentView, "1236")
        draw(activity.mGestureContentView, "1236")
        assertEquals("1236", unlockPassword)
        assertEquals("gesture", lockMethod)
        assertEquals(SecretProtectionActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
