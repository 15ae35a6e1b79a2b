package com.ml.photo.service

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import com.ml.photo.MyApp
import com.ml.photo.constant.frequencySet
import com.ml.photo.constant.isFirstStart
import com.ml.photo.constant.isShowAgreement
import com.ml.photo.constant.lockListInfo
import com.ml.photo.constant.lockMethod
import com.ml.photo.constant.lockScreenCanUnlock
import com.ml.photo.constant.unlockPassword
import com.ml.photo.ui.LockTestSupport.idle
import com.ml.photo.ui.LockTestSupport.press
import com.ml.photo.ui.LockTestSupport.waitUntil
import com.ml.photo.ui.main.MainActivity
import com.ml.photo.ui.splash.SplashActivity
import com.ml.photo.ui.start.StartUnlockByNumberActivity
import com.ml.photo.ui.unlock.UnlockByNumberActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import server.ApiServer

@RunWith(RobolectricTestRunner::class)
class ListenerServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var service: ServiceController<ListenerService>

    @Before
    fun setUp() {
        ApiServer.start()
        lockListInfo = "[\"com.example.notes\"]"
        lockMethod = "number"
        unlockPassword = "1234"
        frequencySet = 1
        lockScreenCanUnlock = false
        MyApp.startLock = false
        service = Robolectric.buildService(ListenerService::class.java).create()
    }

    @After
    fun tearDown() {
        service.destroy()
    }

    private fun toForeground(pkg: String) {
        val usage = app.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        Thread.sleep(2)
        shadowOf(usage).addEvent(pkg, System.currentTimeMillis() - 1, UsageEvents.Event.MOVE_TO_FOREGROUND)
        idle()
    }

    @Test
    fun lockedAppAsksOnceUntilItLeavesTheForeground() {
        toForeground("com.example.notes")
        val ask = shadowOf(app).nextStartedActivity
        assertEquals(UnlockByNumberActivity::class.java.name, ask.component!!.className)
        assertEquals("com.example.notes", ask.getStringExtra("packageName"))

        val unlock = Robolectric.buildActivity(UnlockByNumberActivity::class.java, ask).setup()
        press(unlock.get().keyboardAdapter, "1234")
        assertTrue(unlock.get().isFinishing)
        unlock.pause().stop().destroy()
        toForeground(app.packageName)
        toForeground("com.example.notes")
        assertNull(shadowOf(app).nextStartedActivity)

        toForeground("com.example.launcher")
        toForeground("com.example.notes")
        assertEquals(UnlockByNumberActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun screenOffShowsTheStartUpLockOnceUnderFrequencyTwo() {
        frequencySet = 2
        isShowAgreement = true
        isFirstStart = false
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        idle()
        assertTrue(lockScreenCanUnlock)
        assertEquals(StartUnlockByNumberActivity::class.java.name, splash())
        assertFalse(lockScreenCanUnlock)
        assertEquals(MainActivity::class.java.name, splash())
    }

    /** Starts the app from the launcher and answers the screen the splash goes on to. */
    private fun splash(): String {
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        var next: Intent? = null
        waitUntil { shadowOf(app).nextStartedActivity.also { next = it } != null }
        return next!!.component!!.className
    }
}
