/*
 * Sets window flags and system UI visibility so content draws under a clear status bar and its
 * icons switch between light and dark.
 */
package com.common.frame.utils

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

/** Status bar look of an activity. */
object StatusBarUtil {
    /** Draws the content under a transparent status bar. */
    @Suppress("DEPRECATION")
    fun setTranslucentStatus(activity: Activity) {
        activity.window.run {
            // The translucent flag is cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set because
            // statusBarColor only takes effect that way.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // This replaces all visibility flags, so call setStatusBarDarkTheme after this method,
            // not before.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            statusBarColor = Color.TRANSPARENT
        }
    }

    /** Dark status bar icons when [dark], light ones otherwise. */
    @Suppress("DEPRECATION")
    fun setStatusBarDarkTheme(activity: Activity, dark: Boolean) {
        val decor = activity.window.decorView
        val flags = decor.systemUiVisibility
        // Only the light-status-bar bit changes, and the other flags are kept.
        decor.systemUiVisibility = if (dark) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}
