/*
 * Walks the auto-hide screen through the usage-access permission, which is read through
 * AppOpsManager. With access denied, the auto-hide switch first shows a conditions dialog, and its
 * confirm opens the system usage-access settings for a result. Once the mode is set to allowed,
 * coming back from that screen stores the switch. The screen-hide switch then needs a tips dialog
 * confirmed, and turning auto-hide off again clears both settings.
 */
package com.ml.photo.ui.safety

import android.app.Activity
import android.app.AppOpsManager
import android.os.Looper
import android.os.Process
import android.provider.Settings
import com.common.frame.widget.CommonTipsDialog
import com.ml.photo.AppTest
import com.ml.photo.constant.isAutoHide
import com.ml.photo.constant.isMember
import com.ml.photo.constant.isScreenAutoHide
import com.ml.photo.widget.UseConditionDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class AutoHideActivityTest : AppTest() {
    @Test
    fun switchesAreStoredOnceUsageAccessIsGranted() {
        isMember = true
        isAutoHide = false
        // Both stored settings start off, so each true below comes from the screen.
        isScreenAutoHide = false
        val app = RuntimeEnvironment.getApplication()
        val appOps = shadowOf(app.getSystemService(AppOpsManager::class.java))
        // MODE_IGNORED makes the app lack usage access, so the first click can only show the
        // dialog and stores nothing.
        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_IGNORED)
        val activity = Robolectric.buildActivity(AutoHideActivity::class.java).setup().get()

        activity.binding.autoHideSwitch.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(isAutoHide)
        (activity.supportFragmentManager.findFragmentByTag("UseConditionDialog") as UseConditionDialog).binding.btnConfirm.performClick()
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, settings.intent.action)

        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        // The result code is RESULT_CANCELED, yet the switch is stored: the activity goes by the
        // app-op mode, which is now MODE_ALLOWED, not by the code.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        assertTrue(isAutoHide)
        assertTrue(activity.binding.autoHideSwitch.isSelected)

        activity.binding.screenHideSwitch.performClick()
        // Idles so the tips dialog has been added before it is looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle()
        (activity.supportFragmentManager.findFragmentByTag("CommonTipsDialog") as CommonTipsDialog).binding.tvRight.performClick()
        assertTrue(isScreenAutoHide)

        // Turning auto-hide off also clears the screen setting, so screen-hide cannot stay on
        // without auto-hide.
        activity.binding.autoHideSwitch.performClick()
        assertFalse(isAutoHide)
        assertFalse(isScreenAutoHide)
    }
}
