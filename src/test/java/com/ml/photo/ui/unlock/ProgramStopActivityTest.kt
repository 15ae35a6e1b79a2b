package com.ml.photo.ui.unlock

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.ml.photo.ui.LockTestSupport.idle

@RunWith(RobolectricTestRunner::class)
class ProgramStopActivityTest {
    @Test
    fun homeButtonLeavesToTheLauncher() {
        val activity = Robolectric.buildActivity(ProgramStopActivity::class.java).setup().get()
        idle()
        activity.binding.btnHome.performClick()
        assertTrue(shadowOf(activity).nextStartedActivity.hasCategory(Intent.CATEGORY_HOME))
        assertTrue(activity.isFinishing)
    }
}
