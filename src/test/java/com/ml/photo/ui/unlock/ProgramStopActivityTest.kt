/*
 * Checks that the home button on the program-stop screen starts an intent with the home category,
 * leaving for the launcher, and finishes the screen.
 */
package com.ml.photo.ui.unlock

import com.ml.photo.ui.LockTestSupport.launch
import com.ml.photo.ui.LockTestSupport.closeAll
import com.ml.photo.ui.LockTestSupport.nextStarted
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.ml.photo.ui.LockTestSupport.idle

@RunWith(RobolectricTestRunner::class)
class ProgramStopActivityTest {
    @After
    fun tearDown() = closeAll()

    @Test
    fun homeButtonLeavesToTheLauncher() {
        val activity = launch(ProgramStopActivity::class.java)
        // Idles the main looper so posted setup work has run before the button is clicked.
        idle()
        activity.binding.btnHome.performClick()
        assertTrue(nextStarted()!!.hasCategory(Intent.CATEGORY_HOME))
        assertTrue(activity.isFinishing)
    }
}
