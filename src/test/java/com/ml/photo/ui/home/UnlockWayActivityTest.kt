package com.ml.photo.ui.home

import com.common.frame.widget.CommonTipsDialog
import com.ml.photo.constant.isExpiredMembership
import com.ml.photo.constant.isMember
import com.ml.photo.constant.lockMethod
import com.ml.photo.constant.unlockPassword
import com.ml.photo.ui.LockTestSupport.idle
import com.ml.photo.ui.vip.VipActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ApiServer

@RunWith(RobolectricTestRunner::class)
class UnlockWayActivityTest {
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
        val activity = Robolectric.buildActivity(UnlockWayActivity::class.java).setup().get()
        idle()
        activity.binding.btnNumber.performClick()
        assertEquals(VipActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals("number", lockMethod)
        isMember = true
        idle()
        activity.binding.btnTime.performClick()
        assertEquals("time", lockMethod)
    }

    @Test
    fun cancellingProtectionClearsTheLock() {
        val activity = Robolectric.buildActivity(UnlockWayActivity::class.java).setup().get()
        idle()
        activity.binding.btnCancelProtect.performClick()
        idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<CommonTipsDialog>().single()
        dialog.binding.tvRight.performClick()
        assertEquals("", lockMethod)
        assertEquals("", unlockPassword)
    }
}
