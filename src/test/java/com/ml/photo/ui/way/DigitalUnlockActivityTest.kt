/*
 * Checks the number-lock setup screen, where a code counts only once it has been entered twice the
 * same way. A first entry followed by a different one stores nothing. Entering the first code
 * again then stores it as unlockPassword, sets lockMethod to number and opens the main screen.
 */
package com.ml.photo.ui.way

import com.ml.photo.ui.LockTestSupport.launch
import com.ml.photo.ui.LockTestSupport.closeAll
import com.ml.photo.ui.LockTestSupport.nextStarted
import com.ml.photo.constant.lockMethod
import com.ml.photo.constant.unlockPassword
import com.ml.photo.ui.LockTestSupport.press
import com.ml.photo.ui.main.MainActivity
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
class DigitalUnlockActivityTest {
    @After
    fun tearDown() = closeAll()

    @Before
    fun setUp() {
        ApiServer.start()
        lockMethod = ""
        // Both settings start empty, so the test reads only what the screen stores.
        unlockPassword = ""
    }

    @Test
    fun numberEnteredTwiceIsStored() {
        val activity = launch(DigitalUnlockActivity::class.java)
        press(activity.keyboardAdapter, "1234")
        press(activity.keyboardAdapter, "1235")
        assertEquals("", lockMethod)
        // The third entry matches the first, "1234", so a mismatch keeps the first code and asks
        // only for the confirmation again.
        press(activity.keyboardAdapter, "1234")
        assertEquals("1234", unlockPassword)
        assertEquals("number", lockMethod)
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
    }
}
