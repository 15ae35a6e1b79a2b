/*
 * Runs ListenerService against Robolectric's usage-stats and broadcast shadows to check when the
 * service asks for an unlock. setUp locks one package, sets number unlocking with code 1234 and
 * frequency 1, and then creates the service. toForeground feeds a foreground event for the service
 * to read. LockTestSupport's launch, nextStarted and closeAll carry activities between steps. The
 * first test expects one unlock prompt per visit to the locked app. The second sends screen-off
 * under frequency 2 and follows the splash through the start-up lock to MainActivity.
 */
package com.ml.photo.service

import com.ml.photo.ui.LockTestSupport.launch
import com.ml.photo.ui.LockTestSupport.closeAll
import com.ml.photo.ui.LockTestSupport.nextStarted
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import com.ml.photo.MyApp
import com.ml.photo.constant.frequencySet
import com.ml.photo.constant.isFirstStart
import com.ml.photo.constant.isMember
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
        // lockListInfo holds a JSON array of package names, so com.example.notes is the only
        // locked app.
        lockListInfo = "[\"com.example.notes\"]"
        lockMethod = "number"
        unlockPassword = "1234"
        frequencySet = 1
        isMember = false
        lockScreenCanUnlock = false
        // MyApp.startLock is static and outlives a test, so it is cleared here.
        MyApp.startLock = false
        service = Robolectric.buildService(ListenerService::class.java).create()
    }

    @After
    fun tearDown() {
        // Activities are closed before the service is destroyed, so no test leaves the app in the
        // foreground.
        closeAll()
        service.destroy()
    }

    private fun toForeground(pkg: String) {
        val usage = app.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        // The 2 ms pause puts each event's timestamp, now minus 1 ms, after the previous event's,
        // so the event just added is always the newest.
        Thread.sleep(2)
        shadowOf(usage).addEvent(pkg, System.currentTimeMillis() - 1, UsageEvents.Event.MOVE_TO_FOREGROUND)
        idle()
    }

    @Test
    fun lockedAppAsksOnceUntilItLeavesTheForeground() {
        toForeground("com.example.notes")
        // A locked package in the foreground starts UnlockByNumberActivity, naming that package in
        // the extras.
        val ask = nextStarted()!!
        assertEquals(UnlockByNumberActivity::class.java.name, ask.component!!.className)
        assertEquals("com.example.notes", ask.getStringExtra("packageName"))

        val unlock = Robolectric.buildActivity(UnlockByNumberActivity::class.java, ask).setup()
        // Typing 1234, the stored unlockPassword, finishes the unlock screen.
        press(unlock.get().keyboardAdapter, "1234")
        assertTrue(unlock.get().isFinishing)
        unlock.pause().stop().destroy()
        // Passing through the app itself and then back to the notes app must not ask again.
        toForeground(app.packageName)
        toForeground("com.example.notes")
        assertNull(nextStarted())

        // Leaving to another package ends the unlocked state, so the next visit asks again.
        toForeground("com.example.launcher")
        toForeground("com.example.notes")
        assertEquals(UnlockByNumberActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun screenOffShowsTheStartUpLockOnceUnderFrequencyTwo() {
        frequencySet = 2
        // These flags are set as they would be after a completed first start.
        isShowAgreement = true
        isFirstStart = false
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        idle()
        // Screen-off sets lockScreenCanUnlock, and the start-up lock shown at the next launch
        // clears it.
        assertTrue(lockScreenCanUnlock)
        assertTrue(splash().contains(StartUnlockByNumberActivity::class.java.name))
        assertFalse(lockScreenCanUnlock)
        // Under frequency 2 a second launch shows no lock; every intent started is for
        // MainActivity.
        assertEquals(listOf(MainActivity::class.java.name), splash().distinct())
    }

    /** Starts the app from the launcher and answers the screens the splash goes on to. */
    private fun splash(): List<String> {
        // Drains intents left by earlier steps, so only this launch's intents are collected.
        while (nextStarted() != null) Unit
        launch(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
        val started = mutableListOf<String>()
        // Waits for at least one intent; the extra idle and drain below then pick up any that the
        // splash starts afterwards.
        waitUntil { generateSequence { nextStarted() }.forEach { started.add(it.component!!.className) }; started.isNotEmpty() }
        idle()
        generateSequence { nextStarted() }.forEach { started.add(it.component!!.className) }
        return started
    }
}
