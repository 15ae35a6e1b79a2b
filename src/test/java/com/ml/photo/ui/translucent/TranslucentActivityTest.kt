package com.ml.photo.ui.translucent

import com.common.frame.bean.MessageEvent
import com.ml.photo.constant.isShowAgreement
import com.ml.photo.ui.main.MainActivity
import com.ml.photo.service.ListenerService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.greenrobot.eventbus.EventBus
import server.ApiServer

@RunWith(RobolectricTestRunner::class)
class TranslucentActivityTest {
    @Test
    fun startsTheWatcherServiceAndCloses() {
        isShowAgreement = false
        val activity = Robolectric.buildActivity(TranslucentActivity::class.java).create().get()
        assertEquals(ListenerService::class.java.name, shadowOf(activity).nextStartedService.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun openServiceEventStartsItThroughMain() {
        ApiServer.start()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        EventBus.getDefault().post(MessageEvent("openService"))
        assertEquals(TranslucentActivity::class.java.name, shadowOf(main.get()).nextStartedActivity.component!!.className)
        main.pause().stop().destroy()
    }
}
