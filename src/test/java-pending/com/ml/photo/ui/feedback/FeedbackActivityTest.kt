package com.ml.photo.ui.feedback

import android.os.Looper
import com.common.frame.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

// Still to come with the server stand-in: a non-empty feedback is stored on the server, toasts
// "反馈成功" and closes the screen.
@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {

    @Test
    fun anEmptyFeedbackIsRefused() {
        Utils.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        assertEquals("反馈", activity.rightButton.text.toString())
        activity.rightButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }
}
