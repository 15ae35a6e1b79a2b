/*
 * Tests that a member can toggle camouflage mode. Starting from the global camouflageMode set to
 * false, each click on swMode flips that global, and the first click also marks the switch
 * selected. ApiServer is started before launch, and closeAll runs after every test.
 */
package com.ml.photo.ui.home

import com.ml.photo.ui.LockTestSupport.launch
import com.ml.photo.ui.LockTestSupport.closeAll
import com.ml.photo.constant.camouflageMode
import com.ml.photo.constant.isMember
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.ApiServer

@RunWith(RobolectricTestRunner::class)
class CamouflageUnlockActivityTest {
    @After
    fun tearDown() = closeAll()

    @Test
    fun memberTurnsCrashModeOnAndOff() {
        ApiServer.start()
        // The shared globals are set before launch so that the activity starts from a known state.
        isMember = true
        camouflageMode = false
        val activity = launch(CamouflageUnlockActivity::class.java)
        activity.binding.swMode.performClick()
        assertTrue(camouflageMode)
        assertTrue(activity.binding.swMode.isSelected)
        activity.binding.swMode.performClick()
        assertFalse(camouflageMode)
    }
}
