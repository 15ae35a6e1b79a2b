/*
 * Checks PermissionManager's flow on a bare FragmentActivity: its tips dialog, the system request,
 * and the settings prompt that follows a denial. agreeAndAnswer plays the user and then the
 * system. It grants the requested permissions to the application when asked and delivers the
 * matching result codes. pressSettingsPrompt expects the app-details settings page to open. Each
 * test starts with an empty permissionDenyList, so no earlier denial skips the tips dialog.
 */
package com.ml.photo.manager

import android.content.pm.PackageManager
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.common.frame.widget.CommonTipsDialog
import com.ml.photo.AppTest
import com.ml.photo.constant.permissionDenyList
import com.ml.photo.widget.PermissionTipsDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class PermissionManagerTest : AppTest() {
    private lateinit var host: FragmentActivity
    private var ran = false

    @Before
    fun host() {
        permissionDenyList = emptyMap()
        host = launch(FragmentActivity::class.java)
    }

    private fun dialog(tag: String) = host.supportFragmentManager.findFragmentByTag(tag)

    /** Agrees in the tips dialog, then answers the system's request. */
    private fun agreeAndAnswer(granted: Boolean) {
        (dialog("PermissionTipsDialog") as PermissionTipsDialog).binding.tvAgree.performClick()
        idle()
        val request = shadowOf(host).lastRequestedPermission
        // Granting on the application makes a later permission check agree with the result
        // delivered below.
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        @Suppress("DEPRECATION")
        host.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
        idle()
    }

    /** The settings prompt is showing; its button opens the app's settings page. */
    private fun pressSettingsPrompt() {
        (dialog("CommonTipsDialog") as CommonTipsDialog).binding.tvRight.performClick()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextStarted(host).action)
        idle()
    }

    @Test
    fun aGrantedRequestRunsTheAction() {
        PermissionManager.requireCameraPermission { ran = true }
        idle()
        agreeAndAnswer(true)
        assertTrue(ran)
        assertNull(dialog("CommonTipsDialog"))
    }

    @Test
    fun aDeniedRequestIsRecordedAndTheNextGoesStraightToSettings() {
        PermissionManager.requireStorePermission { ran = true }
        idle()
        agreeAndAnswer(false)
        assertFalse(ran)
        // The denial is counted once, under its group's key.
        assertEquals(mapOf("文件管理存储" to 1), permissionDenyList)
        pressSettingsPrompt()

        PermissionManager.requireStorePermission { ran = true }
        idle()
        // With a denial on record, the second request skips the tips dialog and goes straight to
        // the settings prompt.
        assertNull(dialog("PermissionTipsDialog"))
        pressSettingsPrompt()
        // Settings was opened but nothing was granted, so the action still has not run.
        assertFalse(ran)
    }
}
