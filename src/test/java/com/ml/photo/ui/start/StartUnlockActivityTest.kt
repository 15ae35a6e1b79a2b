/*
 * Tests the screens shown at app start for each lock method. The number screen must refuse a wrong
 * code without leaving, report the third wrong try to the test server and open the main screen on
 * the right code. The gesture and time screens open it on the right drawing, or on the current
 * hour and minute. With camouflageMode on, a wrong code leads to ProgramStopActivity instead.
 * ApiServer.start() is called in setup and again to reach the server's reports.
 */
package com.ml.photo.ui.start

import android.view.View
import com.ml.photo.ui.LockTestSupport.launch
import com.ml.photo.ui.LockTestSupport.closeAll
import com.ml.photo.ui.LockTestSupport.nextStarted
import com.ml.photo.constant.camouflageMode
import com.ml.photo.constant.intrusionCapture
import com.ml.photo.constant.lockMethod
import com.ml.photo.constant.unlockPassword
import com.ml.photo.ui.LockTestSupport.draw
import com.ml.photo.ui.LockTestSupport.press
import com.ml.photo.ui.LockTestSupport.waitUntil
import com.ml.photo.ui.main.MainActivity
import com.ml.photo.ui.unlock.ProgramStopActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class StartUnlockActivityTest {
    @After
    fun tearDown() = closeAll()

    @Before
    fun setUp() {
        ApiServer.start()
        camouflageMode = false
        // Camouflage and intrusion capture start off for every test, and the crash-mode test turns
        // camouflage on itself.
        intrusionCapture = false
    }

    @Test
    fun numberLockRefusesAWrongPasswordAndOpensMainOnTheRightOne() {
        lockMethod = "number"
        unlockPassword = "1234"
        val activity = launch(StartUnlockByNumberActivity::class.java)
        // the banner above the keypad shows once an ad has loaded
        waitUntil { activity.viewPager.visibility == View.VISIBLE }
        // Counts the reports already on the server, so only those sent after this point are
        // searched.
        val reports = ApiServer.start().reports.size
        // Three wrong entries of "1111" are made, and the tips text must then mention the wrong
        // password.
        repeat(3) { press(activity.keyboardAdapter, "1111") }
        assertTrue(activity.binding.tvTips.text.contains("密码错误"))
        assertNull(nextStarted())
        assertFalse(activity.isFinishing)
        // the third wrong one is reported
        waitUntil { ApiServer.start().reports.drop(reports).any { it["path"] == "event/retry" } }
        press(activity.keyboardAdapter, "1234")
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun gestureLockOpensMainOnTheRightDrawing() {
        lockMethod = "gesture"
        unlockPassword = "1236"
        val activity = launch(StartUnlockByGestureActivity::class.java)
        draw(activity.mGestureContentView, "1478")
        // A wrong drawing starts nothing, and the same screen takes the next try.
        assertNull(nextStarted())
        draw(activity.mGestureContentView, "1236")
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun timeLockAcceptsTheCurrentHourAndMinute() {
        lockMethod = "time"
        val activity = launch(StartUnlockByTimeActivity::class.java)
        // the minute may turn between reading the clock and the screen's check: then the second try holds
        val started = (1..2).firstNotNullOfOrNull {
            press(activity.keyboardAdapter, SimpleDateFormat("HHmm").format(Date(System.currentTimeMillis())))
            nextStarted()
        }
        assertEquals(MainActivity::class.java.name, started!!.component!!.className)
    }

    @Test
    fun crashModeSendsAWrongPasswordToTheDecoy() {
        lockMethod = "number"
        unlockPassword = "1234"
        camouflageMode = true
        val activity = launch(StartUnlockByNumberActivity::class.java)
        // With camouflage on, the wrong "4321" leads to ProgramStopActivity and closes the lock
        // screen, rather than only being refused.
        press(activity.keyboardAdapter, "4321")
        assertEquals(ProgramStopActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
