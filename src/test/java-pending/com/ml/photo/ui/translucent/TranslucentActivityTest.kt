package com.ml.photo.ui.translucent

import com.ml.photo.constant.isShowAgreement
import com.ml.photo.service.ListenerService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TranslucentActivityTest {
    @Test
    fun startsTheWatcherServiceAndCloses() {
        isShowAgreement = false
        val activity = Robolectric.buildActivity(TranslucentActivity::class.java).create().get()
        assertEquals(ListenerService::class.java.name, shadowOf(activity).nextStartedService.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
