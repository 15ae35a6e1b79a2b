package com.ml.photo.ui.home

import com.ml.photo.constant.camouflageMode
import com.ml.photo.constant.isMember
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.ApiServer

@RunWith(RobolectricTestRunner::class)
class CamouflageUnlockActivityTest {
    @Test
    fun memberTurnsCrashModeOnAndOff() {
        ApiServer.start()
        isMember = true
        camouflageMode = false
        val activity = Robolectric.buildActivity(CamouflageUnlockActivity::class.java).setup().get()
        activity.binding.swMode.performClick()
        assertTrue(camouflageMode)
        assertTrue(activity.binding.swMode.isSelected)
        activity.binding.swMode.performClick()
        assertFalse(camouflageMode)
    }
}
