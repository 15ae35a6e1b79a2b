/*
 * Sets a security question and answer, then recovers through the same screen opened with
 * isForgotPassword. Setting stores the shown question in securityQuestion and the answer under
 * that question in securityMap. Recovery refuses an empty answer and a wrong one with toasts and
 * starts nothing, and on the right answer it opens UnlockWayActivity.
 */
package com.ml.photo.ui.way

import com.ml.photo.ui.LockTestSupport.launch
import com.ml.photo.ui.LockTestSupport.closeAll
import com.ml.photo.ui.LockTestSupport.nextStarted
import android.content.Intent
import com.ml.photo.constant.securityData
import com.ml.photo.constant.securityMap
import com.ml.photo.constant.securityQuestion
import com.ml.photo.ui.LockTestSupport.idle
import com.ml.photo.ui.LockTestSupport.nextClick
import com.ml.photo.ui.LockTestSupport.waitUntil
import com.ml.photo.ui.home.UnlockWayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.ApiServer

@RunWith(RobolectricTestRunner::class)
class SecretProtectionActivityTest {
    @After
    fun tearDown() = closeAll()

    @Before
    fun setUp() {
        ApiServer.start()
        securityQuestion = ""
        // Question and data start empty, so what the test reads is what the screen stores.
        securityData = ""
    }

    @Test
    fun questionIsSetThenRecoversThePassword() {
        val set = launch(SecretProtectionActivity::class.java)
        // The question text fills asynchronously, and idle then runs any work posted after it.
        waitUntil { set.binding.questionText.text.isNotEmpty() }
        idle()
        val question = set.binding.questionText.text.toString()
        set.binding.answerInput.setText("红色")
        set.binding.confirmButton.performClick()
        assertEquals(question, securityQuestion)
        // securityMap is keyed by question, so the answer is looked up under the question that was
        // shown.
        assertEquals("红色", securityMap[question])

        val recover = launch(SecretProtectionActivity::class.java, Intent().putExtra("isForgotPassword", true))
        waitUntil { recover.binding.questionText.text.isNotEmpty() }
        idle()
        recover.binding.confirmButton.performClick()
        assertEquals("答案不能为空！", ShadowToast.getTextOfLatestToast())
        // Called before each repeat click on the same confirm button so that the click is handled.
        nextClick()
        recover.binding.answerInput.setText("蓝色")
        recover.binding.confirmButton.performClick()
        assertEquals("密保输入错误!", ShadowToast.getTextOfLatestToast())
        // A wrong answer starts nothing, and the screen stays for another try.
        assertNull(nextStarted())
        nextClick()
        recover.binding.answerInput.setText("红色")
        recover.binding.confirmButton.performClick()
        assertEquals(UnlockWayActivity::class.java.name, nextStarted()!!.component!!.className)
    }
}
