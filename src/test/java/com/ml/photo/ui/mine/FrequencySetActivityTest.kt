/*
 * Checks that each row on the frequency screen writes its own value into the shared frequencySet
 * setting. Starting from 1, the screen-lock row stores 2, the every-boot row stores 3 and the
 * every-open row stores 1 again.
 */
package com.ml.photo.ui.mine

import com.ml.photo.ui.LockTestSupport.launch
import com.ml.photo.ui.LockTestSupport.closeAll
import com.ml.photo.constant.frequencySet
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.ApiServer

@RunWith(RobolectricTestRunner::class)
class FrequencySetActivityTest {
    @After
    fun tearDown() = closeAll()

    @Test
    fun eachRowStoresItsFrequency() {
        ApiServer.start()
        // The setting starts at 1, so the first click has to change it for the assertion to show
        // anything.
        frequencySet = 1
        val activity = launch(FrequencySetActivity::class.java)
        activity.binding.screenLockLayout.performClick()
        assertEquals(2, frequencySet)
        activity.binding.everyBootLayout.performClick()
        assertEquals(3, frequencySet)
        activity.binding.everyOpenLayout.performClick()
        assertEquals(1, frequencySet)
    }
}
