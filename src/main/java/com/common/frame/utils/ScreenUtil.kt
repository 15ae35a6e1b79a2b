/*
 * Reads sizes from the display metrics and from the system status bar dimension.
 */
package com.common.frame.utils

import android.content.Context

/** Screen sizes in px unless the name says dp. */
object ScreenUtil {
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /**
     * Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, plus 0.5 is 28 px.
     */
    fun dip2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /**
     * Truncates: 1080 px at density 2.75 gives 392 dp.
     */
    fun getWidthDp(): Int = Utils.app.resources.displayMetrics.run { (widthPixels / density).toInt() }

    fun getScreenWidthInPx(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getScreenHeightInPx(context: Context): Int = context.resources.displayMetrics.heightPixels

    fun getStatusHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // Gives 0 when the platform has no status_bar_height resource.
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
