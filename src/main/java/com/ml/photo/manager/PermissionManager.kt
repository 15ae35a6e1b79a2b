/*
 * Gates features behind Android runtime permissions and invokes a callback once they are held. The
 * public require methods choose a permission set by API level and all funnel into the
 * five-argument requirePermission, except all-files access on Android 11 and later. That method
 * shows an explanatory PermissionTipsDialog before the system prompt. It records a refusal as 1 in
 * a persisted deny map. Later calls for a refused, still-ungranted key show only a settings tip
 * and never re-prompt. Every path does nothing unless the current activity is a FragmentActivity.
 */
package com.ml.photo.manager

import android.Manifest
import android.annotation.SuppressLint
import android.os.Build
import android.os.Environment
import androidx.fragment.app.FragmentActivity
import com.common.frame.extension.openManageStoragePermission
import com.common.frame.extension.openSetting
import com.common.frame.lifecycle.ActivityManager
import com.common.frame.permission.PermissionHelper
import com.common.frame.utils.Res
import com.common.frame.utils.Utils
import com.common.frame.widget.CommonTipsDialog
import com.ml.photo.constant.getPermissionDenyList
import com.ml.photo.constant.setPermissionDenyList
import com.ml.photo.util.PermissionsHelper
import com.ml.photo.widget.PermissionTipsDialog
import com.ml.photo.R

object PermissionManager {

    @SuppressLint("InlinedApi")
    fun requireCameraStorePermission(
        functionName: String = "相机和存储",
        callback: () -> Unit,
    ) {
        // On API 33 (TIRAMISU) and later, the three READ_MEDIA permissions replace the external
        // storage pair; the spread operator flattens the chosen array after CAMERA.
        requirePermission(
            arrayOf(
                Manifest.permission.CAMERA,
                *if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arrayOf(
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_AUDIO,
                    )
                } else {
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    )
                }
            ),
            functionName,
            callback
        )
    }

    @SuppressLint("InlinedApi")
    fun requireCameraAudioStorePermission(
        functionName: String = "相机、录音和存储",
        callback: () -> Unit,
    ) {
        requirePermission(
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.MODIFY_AUDIO_SETTINGS,
                *if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arrayOf(
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_AUDIO,
                    )
                } else {
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    )
                }
            ),
            functionName,
            callback
        )
    }

    @SuppressLint("InlinedApi")
    fun requireCameraPermission(
        functionName: String = "拍摄",
        callback: () -> Unit,
    ) {
        requirePermission(
            arrayOf(
                Manifest.permission.CAMERA,
                *if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Unlike the other camera variants, only image access is requested here on API
                    // 33 and later.
                    arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                    )
                } else {
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    )
                }
            ),
            functionName,
            callback
        )
    }

    @SuppressLint("InlinedApi")
    fun requireStorePermission(
        functionName: String = "存储",
        callback: () -> Unit,
    ) {
        requirePermission(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_AUDIO,
                )
            } else {
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                )
            },
            functionName,
            callback
        )
    }

    /**
     * On Android 11 (R) and later, all-files access is checked with
     * Environment.isExternalStorageManager and its refusal is stored in the deny map under
     * functionName itself; below R it falls back to the external storage pair through
     * requirePermission.
     */
    fun requireManageStoragePermission(
        functionName: String = "所有文件管理",
        callback: () -> Unit,
    ) {
        (ActivityManager.getCurrentActivity() as? FragmentActivity)?.let { activity ->
            val content = "为了确保您在使用时能够实现${functionName}功能，\"" + Res.getString(R.string.app_name) + "\"需要申请所有文件管理权限"
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Continues when access is already held or this functionName has not been refused.
                // A stored refusal with no access goes straight to the settings tip.
                if (Environment.isExternalStorageManager() || getPermissionDenyList()[functionName] != 1) {
                    if (Environment.isExternalStorageManager()) {
                        callback.invoke()
                    } else {
                        PermissionTipsDialog()
                            .setContent(content)
                            .setCallback {
                                // Requests the all-files permission through PermissionsHelper,
                                // which is separate from the PermissionHelper used for ordinary
                                // runtime permissions.
                                PermissionsHelper.checkPermissions("android.permission.MANAGE_EXTERNAL_STORAGE") {
                                    onAllow {
                                        callback.invoke()
                                    }
                                    onRefuse {
                                        setPermissionDenyList(functionName, 1)
                                        // Passing true makes the tip's settings button open the
                                        // all-files access page rather than the app settings.
                                        showTips(activity, "请在手机系统权限开启所有文件管理权限", true)
                                    }
                                }
                            }
                            .show(activity)
                    }
                } else {
                    // Previously refused: send the user to the system settings instead
                    showTips(activity, "请在手机系统权限开启所有文件管理权限", true)
                }
            } else {
                requirePermission(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    ),
                    functionName,
                    callback
                )
            }
        }
    }

    /**
     * Read-modify-write of the persisted map; the single-argument setPermissionDenyList called
     * inside is the imported one that stores the whole map. Nothing in this object ever clears an
     * entry.
     */
    fun setPermissionDenyList(name: String, value: Int) {
        val map = getPermissionDenyList()
        map[name] = value
        setPermissionDenyList(map)
    }

    /**
     * Builds a readable label and a deny key from the permissions, then delegates. Example: CAMERA
     * plus the three READ_MEDIA permissions gives "相机、文件管理存储、", key "相机文件管理存储" and label
     * "相机、文件管理存储". Permissions without a case, such as MODIFY_AUDIO_SETTINGS, add nothing.
     */
    fun requirePermission(
        perms: Array<String>,
        functionName: String,
        callback: () -> Unit,
    ) {
        val permissionName = StringBuilder()
        perms.forEach {
            when (it) {
                Manifest.permission.CAMERA -> {
                    permissionName.append("相机、")
                }
                Manifest.permission.RECORD_AUDIO -> {
                    permissionName.append("音频、")
                }
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO,
                -> {
                    // Adds the storage label once, however many storage or media permissions are
                    // in the array.
                    if (!permissionName.contains("文件管理存储、")) {
                        permissionName.append("文件管理存储、")
                    }
                }
            }
        }
        // The key is taken before the trailing separator is removed; since every separator is
        // stripped anyway, the same permission mix always maps to the same key.
        val denyKey = permissionName.toString().replace("、", "")
        permissionName.deleteCharAt(permissionName.length - 1)
        requirePermission(
            perms,
            denyKey,
            "为了确保您在使用时能够实现${functionName}功能，\"" + Res.getString(R.string.app_name) + "\"需要申请$permissionName"
                    + "权限",
            "请在手机系统权限开启${permissionName}权限",
            callback
        )
    }

    /**
     * Grant state is checked before anything is shown. If permissions were granted later in system
     * settings, the callback runs even when the deny map still says 1.
     */
    fun requirePermission(
        perms: Array<String>,
        permissionName: String,
        content: String,
        tips: String,
        callback: () -> Unit,
    ) {
        (ActivityManager.getCurrentActivity() as? FragmentActivity)?.let { activity ->
            if (!isGranted(perms) && getPermissionDenyList()[permissionName] == 1) {
                // Refused before and still not granted, so no system prompt is shown; the callback
                // is not invoked on this path.
                showTips(activity, tips)
                // The lambda passed to let is inlined, so this return leaves requirePermission
                // itself.
                return
            }
            if (isGranted(perms)) {
                callback.invoke()
            } else {
                // The explanation dialog comes first; the system request starts only from its
                // callback.
                PermissionTipsDialog()
                    .setContent(content)
                    .setCallback {
                        PermissionHelper.request(activity, perms) {
                            onAllow {
                                callback.invoke()
                            }
                            onRefuse {
                                // Marks the key as refused so the next call for the same
                                // permission mix skips straight to the tip.
                                setPermissionDenyList(permissionName, 1)
                                showTips(activity, tips)
                            }
                        }
                    }
                    .show(activity)
            }
        }
    }

    /**
     * Shows a dialog whose right button leads to system settings. isManageStorage picks the
     * all-files access page over the app's settings page.
     */
    fun showTips(
        activity: FragmentActivity,
        content: String = "请在手机系统权限开启对应权限",
        isManageStorage: Boolean = false,
    ) {
        CommonTipsDialog().setTitle("权限获取")
            .setContent(content)
            .setRightText("设置")
            .setRightCallback {
                if (isManageStorage) {
                    activity.openManageStoragePermission()
                } else {
                    activity.openSetting()
                }
            }
            .show(activity)
    }

    /**
     * Checks against the application context, so the result does not depend on which activity is
     * current.
     */
    private fun isGranted(permissionList: Array<String>): Boolean {
        return PermissionHelper.isGranted(Utils.getApp(), permissionList)
    }
}
