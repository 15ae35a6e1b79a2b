/*
 * Asks for runtime permissions and checks the ones already held. The request paths
 * (checkPermission with a Boolean callback, and checkPermissions with handlers set through
 * ListenerBuilder) both build a PermissionRequest on ActivityManager.currentActivity and turn its
 * granted or denied callback into the caller's listener. If there is no current activity, a
 * request returns at once and no listener is ever called. The synchronous checks use
 * PermissionChecker, AppOpsManager and Settings. getPermissionState builds a JSON report on top of
 * isGranted. The only shared state is the mutable ALL_PERMISSIONS array, which checkAllPermissions
 * reads each time it is called.
 */
package com.ml.photo.util

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.RECORD_AUDIO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import android.provider.Settings

import androidx.annotation.RequiresApi
import androidx.core.content.PermissionChecker

import permission.PermissionCallback
import permission.PermissionChecks
import permission.PermissionLists
import permission.PermissionRequest

import com.common.frame.lifecycle.ActivityManager
import com.common.frame.utils.Utils

import java.security.Permission

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object PermissionsHelper {
    /**
     * Public and reassignable, so checkAllPermissions requests whatever this holds at call time;
     * ACCESS_FINE_LOCATION is not in it and is only asked for by checkGpsPermission.
     */
    var ALL_PERMISSIONS = arrayOf(
        CAMERA,
        WRITE_EXTERNAL_STORAGE,
        RECORD_AUDIO,
        READ_EXTERNAL_STORAGE
    )

    /**
     * 检查全部权限
     */
    fun checkAllPermissions(listener: ListenerBuilder.() -> Unit) =
        checkPermissions(ALL_PERMISSIONS, listener)

    /**
     * 检查录音权限
     */
    fun checkAudioPermission(listener: (b: Boolean) -> Unit) =
        checkPermission(arrayOf(RECORD_AUDIO), listener)

    /**
     * 检查录音文件权限
     */
    fun checkAudioFilePermission(listener: (b: Boolean) -> Unit) =
        checkPermission(arrayOf(RECORD_AUDIO, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE), listener)

    /**
     * 摄像头权限检测
     */
    fun checkCameraPermission(listener: (b: Boolean) -> Unit) =
        checkPermission(arrayOf(CAMERA), listener)

    /**
     * 文件操作相关权限
     */
    fun checkFilePermission(listener: (b: Boolean) -> Unit) =
        checkPermission(arrayOf(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE), listener)

    /**
     * 卫星定位
     */
    fun checkGpsPermission(listener: (b: Boolean) -> Unit) =
        checkPermission(arrayOf(ACCESS_FINE_LOCATION), listener)

    /**
     * 获取应用列表权限
     */
    fun checkGetInstalledAppsPermission(listener: (b: Boolean) -> Unit) =
        checkPermission(arrayOf("com.android.permission.GET_INSTALLED_APPS"), listener)

    /**
     * 检测悬浮窗权限
     */
    fun checkFloatPermission(context: Context): Boolean {
        // Only on API 26 exactly does AppOps count as well, so MODE_ALLOWED or even MODE_IGNORED
        // reports the overlay as permitted there even when canDrawOverlays returns false.
        return if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val status = manager.checkOpNoThrow(
                AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW,
                Process.myUid(),
                context.packageName
            )
            // 同时参考 AppOps 中的悬浮窗状态
            Settings.canDrawOverlays(context) || (status == AppOpsManager.MODE_ALLOWED || status == AppOpsManager.MODE_IGNORED)
        } else {
            // Every other API level relies on canDrawOverlays alone.
            Settings.canDrawOverlays(context)
        }
    }

    /**
     * 检查权限，动态申请
     */
    fun checkPermission(permissions: Array<String>, listener: ((b: Boolean) -> Unit)? = null) {
        // With no current activity nothing is requested and the listener is never invoked, so
        // callers cannot tell this case from a pending request.
        val activity = ActivityManager.currentActivity ?: return
        val request = PermissionRequest(activity)
        request.add(permissions)
        request.request(object : PermissionCallback {
            override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                // The listener gets allGranted rather than the granted list, so a partial grant
                // comes through as false.
                listener?.invoke(allGranted)
            }

            override fun onDenied(permissionList: List<String>, doNotAskAgain: Boolean) {
                // False is reported here only when every requested permission was denied; for
                // example, with three requested and one denied the sizes are 3 and 1, so nothing
                // is reported here and the caller learns of the result only through onGranted.
                if (permissions.size == permissionList.size) {
                    listener?.invoke(false)
                }
            }

        })
    }

    fun checkPermissions(permissions: Array<String>, callback: ListenerBuilder.() -> Unit) {
        // The caller's lambda runs here, before the activity check, so handlers are registered
        // even when no request follows.
        val listenerBuilder = ListenerBuilder().apply(callback)
        val activity = ActivityManager.currentActivity ?: return
        val request = PermissionRequest(activity)
        request.add(permissions)
        request.request(object : PermissionCallback {
            override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                // Receives the granted list even when allGranted is false, so onAllow can run for
                // a partial grant in the same round as onRefuse.
                listenerBuilder.onAllow?.invoke(permissions)
            }

            override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                listenerBuilder.onRefuse?.invoke(permissions)
                // onRefuse gets every denied permission. onNeverAsk gets the subset that PermissionChecks.isDoNotAskAgain
                // accepts for that one permission, and it is called even when that subset is
                // empty.
                listenerBuilder.onNeverAsk?.invoke(permissions.filter {
                    //  判断权限是否不再询问
                    PermissionChecks.isDoNotAskAgain(activity, PermissionLists.asList(*arrayOf(it)))
                })
            }
        })
    }

    /**
     * Wraps one permission in an array so it takes the same request path and handlers.
     */
    fun checkPermissions(permission: String, callback: ListenerBuilder.() -> Unit) {
        checkPermissions(arrayOf(permission), callback)
    }

    fun isGranted(ctx: Context, permission: String?): Boolean {
        // A null permission counts as not granted instead of being passed to PermissionChecker.
        if (permission == null) return false

        return PermissionChecker.checkSelfPermission(ctx, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * 这个是循环判断
     *
     * @param ctx
     * @param permissions
     * @return
     */
    fun isGranted(ctx: Context, permissions: Array<String>?): Boolean {
        // Null or empty input returns false, so an empty array is not treated as all granted.
        if (permissions == null || permissions.isEmpty()) {
            return false
        }

        for (i in permissions.indices) {
            // Stops at the first permission that is not PERMISSION_GRANTED; for [CAMERA,
            // RECORD_AUDIO] with CAMERA denied, RECORD_AUDIO is never checked.
            if (PermissionChecker.checkSelfPermission(ctx, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }

        return true
    }

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    fun isNotificationEnabled(context: Context): Boolean {
        // Reads the notification op through reflection, calling the integer-op overload of
        // checkOpNoThrow with the app's uid and package name.
        val manager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val appInfo = context.applicationInfo
        val pkg = context.applicationContext.packageName
        val uid = appInfo.uid
        return try {
            val managerClass = Class.forName(AppOpsManager::class.java.name)
            val checkOpNoThrowMethod = managerClass.getMethod("checkOpNoThrow",
                Integer.TYPE,
                Integer.TYPE,
                String::class.java)
            val field = managerClass.getDeclaredField("OP_POST_NOTIFICATION")
            // OP_POST_NOTIFICATION is static, so the object passed to get is ignored and the
            // constant is read.
            val opPostNotification = field[Integer.TYPE] as Int
            val value = checkOpNoThrowMethod.invoke(manager, opPostNotification, uid, pkg) as Int
            value == AppOpsManager.MODE_ALLOWED
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 查询传入权限的授权状态
     *
     * @return 权限状态的 json 数组，每项包含 checkTime、permissionType、isGranted(GRANTED / REFUSED)
     */
    fun getPermissionState(context: Context, permissionsTocheck: Array<String>): JSONArray {
        // Adds one entry per input permission, in input order, each with its own timestamp; a
        // JSONException drops only that entry, so the array can be shorter than the input.
        val states = JSONArray()
        for (i in permissionsTocheck.indices) {
            try {
                val entry = JSONObject()
                entry.put("checkTime", System.currentTimeMillis())
                entry.put("permissionType", permissionsTocheck[i])

                // Uses the single-permission isGranted, so each entry's GRANTED or REFUSED
                // reflects only its own permission.
                if (isGranted(context, permissionsTocheck[i])) {
                    entry.put("isGranted", "GRANTED")
                } else {
                    entry.put("isGranted", "REFUSED")
                }
                states.put(entry)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
        return states

    }

    /**
     * 获取 AndroidManifest 中声明的全部权限
     */
    fun getAllPermissions(): Array<String> {
        // Reads the package that Utils.app belongs to, so the result is that package's requested
        // permissions.
        val packageName = Utils.app.packageName
        val packageManager = Utils.app.packageManager
        var allPermissions = arrayOf<String>()
        try {
            //传入PackageManager.GET_PERMISSIONS得到AndroidManifest里所有权限,返回PackageInfo
            allPermissions = packageManager
                .getPackageInfo(packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
            // requestedPermissions is null when the manifest requests no permissions; that case
            // and an unknown package both return an empty array.
            if (allPermissions == null) {
                return arrayOf()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            return arrayOf()
        }

        return allPermissions
    }

    fun getPermissionStr(vararg permissions: Permission): Array<String> {
        // Keeps input order: the result has one name per Permission, at the same index.
        return Array(permissions.size) { permissions[it].name }
    }

    /**
     * Receiver for the checkPermissions lambda. Calling a setter again replaces the earlier
     * handler, and any handler left unset is skipped through the null-safe invoke.
     */
    class ListenerBuilder {
        internal var onAllow: ((List<String>) -> Unit)? = null

        internal var onRefuse: ((List<String>) -> Unit)? = null

        internal var onNeverAsk: ((List<String>) -> Unit)? = null

        // permission result listener permission granted callback
        fun onAllow(action: (List<String>) -> Unit) {
            onAllow = action
        }

        // permission result listener permission denied callback
        fun onRefuse(action: (List<String>) -> Unit) {
            onRefuse = action
        }

        fun onNeverAsk(action: (List<String>) -> Unit) {
            onNeverAsk = action
        }
    }

    /**
     * 权限申请对外已经暴露接口
     */
    public interface OnPermissionListener {
        /**
         * 成功允许授权
         *
         * @param permission
         */
        fun onAllow(permission: String?)

        /**
         * 拒绝授权
         *
         * @param permission
         */
        fun onRefuse(permission: String?)

        /**
         * 拒绝授权并且不再询问
         *
         * @param permission
         */
        fun onRefuseAndNeverAskAgain(permission: String?)

        /**
         * 回调结果
         *
         * @param allowed    成功授权的列表
         * @param refused    拒绝的权限列表
         * @param neverAsk   拒绝且不再询问的权限列表
         */
        fun onFinish(allowed: Array<String>?, refused: Array<String>?, neverAsk: Array<String>?)
    }

    public interface OnListener {
        fun onAllow(allowed: Array<String>)
        fun onRefuse(refused: Array<String>)
    }

    public interface OnAllowListener {
        /**
         * 成功允许授权
         *
         * @param allow
         */
        fun onAllow(allow: Boolean)
    }

    public interface OnRefuseListener {
        /**
         * 拒绝授权
         *
         * @param permission
         */
        fun onRefuse(permission: String?)
    }

    /**
     * Adapter that makes the three per-permission callbacks no-ops, so a subclass has to implement
     * only onFinish.
     */
    public abstract class OnSimplePermissionListener : OnPermissionListener {
        override fun onAllow(permission: String?) {}

        override fun onRefuse(permission: String?) {}

        override fun onRefuseAndNeverAskAgain(permission: String?) {}
    }
}
