/*
 * Checks FeedbackActivity's right button. With empty content it shows a toast and stays open. With
 * text it posts to the local server, shows a success toast and finishes, and the server's reports
 * then hold a feedback entry with that content.
 */
package com.ml.photo.ui.feedback

import android.os.Looper
import com.ml.photo.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class FeedbackActivityTest : AppTest() {

    @Test
    fun feedbackReachesTheServerAndAnEmptyOneIsRefused() {
        val activity = launch(FeedbackActivity::class.java)
        assertEquals("反馈", activity.rightButton.text.toString())
        activity.rightButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)

        activity.binding.etContent.setText("很好用")
        activity.rightButton.performClick()
        // Waits in wall time, because the server answers off the main thread.
        waitUntil { activity.isFinishing }
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast())
        assertTrue(server.reports.any { it["path"] == "feedback" && it["content"] == "很好用" })
    }
}
