/*
 * Lets an activity or fragment ask for runtime permissions with onAllow and onRefuse blocks.
 * request fills a Builder and adds a PermissionFragment to the matching fragment manager, and that
 * fragment's all-granted answer picks which block runs. isGranted and hasUseConditionPermission
 * only check and never ask.
 */
package com.common.frame.permission

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.common.frame.utils.Utils

/** Runtime permissions through a headless [PermissionFragment]. */
object PermissionHelper {

    /**
     * Holds at most one block per outcome; calling onAllow twice keeps the last block.
     */
    class Builder {
        internal var allow: (() -> Unit)? = null
        internal var refuse: (() -> Unit)? = null
        fun onAllow(block: () -> Unit) { allow = block }
        fun onRefuse(block: () -> Unit) { refuse = block }
    }

    fun request(activity: FragmentActivity, permissions: Array<String>, block: Builder.() -> Unit) =
        request(activity.supportFragmentManager, permissions, block)

    /**
     * Uses the child fragment manager so the headless fragment lives and dies with the calling
     * fragment.
     */
    fun request(fragment: Fragment, permissions: Array<String>, block: Builder.() -> Unit) =
        request(fragment.childFragmentManager, permissions, block)

    private fun request(fm: FragmentManager, permissions: Array<String>, block: Builder.() -> Unit) {
        val builder = Builder().apply(block)
        // commitAllowingStateLoss lets the request go through even after the host has saved its
        // state.
        fm.beginTransaction().add(PermissionFragment.newInstance(permissions) { granted ->
            if (granted) builder.allow?.invoke() else builder.refuse?.invoke()
        }, PermissionFragment.TAG).commitAllowingStateLoss()
    }

    fun isGranted(context: Context?, permissions: Array<String>): Boolean {
        // A null context falls back to Utils.app, which needs Utils.init first; an empty array
        // gives true.
        val ctx = context ?: Utils.app
        return permissions.all { ContextCompat.checkSelfPermission(ctx, it) == PackageManager.PERMISSION_GRANTED }
    }

    /** Whether the app may read usage stats (the usage access setting). */
    fun hasUseConditionPermission(): Boolean {
        val app = Utils.app
        val appOps = app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName)
        else @Suppress("DEPRECATION") appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName)
        // Only MODE_ALLOWED counts, so MODE_DEFAULT and every other mode give false.
        return mode == AppOpsManager.MODE_ALLOWED
    }
}
