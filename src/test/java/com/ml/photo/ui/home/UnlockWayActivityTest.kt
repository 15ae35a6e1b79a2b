/*
 * Tests the lock-method screen. A non-member tapping the number option is sent to VipActivity, and
 * lockMethod stays unchanged. The same open activity sets "time" once isMember turns true.
 * Cancelling protection asks for confirmation, and its right button clears both lockMethod and
 * unlockPassword to empty strings. setUp starts ApiServer and resets the globals before each test.
 */
package com.ml.photo.ui.home

import com.ml.photo.ui.LockTestSupport.launch
import com.ml.photo.ui.LockTestSupport.closeAll
import com.ml.photo.ui.LockTestSupport.nextStarted
import com.common.frame.widget.CommonTipsDialog
import com.ml.photo.constant.isExpiredMembership
import com.ml.photo.constant.isMember
import com.ml.photo.constant.lockMethod
import com.ml.photo.constant.unlockPassword
import com.ml.photo.ui.LockTestSupport.idle
import com.ml.photo.ui.vip.VipActivity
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
class UnlockWayActivityTest {
    @After
    fun tearDown() = closeAll()

    @Before
    fun setUp() {
        ApiServer.start()
        isExpiredMembership = false
        lockMethod = "number"
        unlockPassword = "1234"
    }

    @Test
    fun nonMemberGetsTheVipPromptAndMemberSetsTimeLock() {
        isMember = false
        val activity = launch(UnlockWayActivity::class.java)
        idle()
        activity.binding.btnNumber.performClick()
        assertEquals(VipActivity::class.java.name, nextStarted()!!.component!!.className)
        // The value is still "number", so the blocked tap changed nothing.
        assertEquals("number", lockMethod)
        // Membership is switched on without relaunching, so the test relies on membership being
        // checked when the button is clicked.
        isMember = true
        idle()
        activity.binding.btnTime.performClick()
        assertEquals("time", lockMethod)
    }

    @Test
    fun cancellingProtectionClearsTheLock() {
        val activity = launch(UnlockWayActivity::class.java)
        idle()
        activity.binding.btnCancelProtect.performClick()
        idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<CommonTipsDialog>().single()
        // tvRight is the confirming button; the lock is cleared only after it is clicked.
        dialog.binding.tvRight.performClick()
        assertEquals("", lockMethod)
        assertEquals("", unlockPassword)
    }
}
