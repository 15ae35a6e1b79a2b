/*
 * Reads strings, formatted with args, and colours from the application held by Utils, so
 * Utils.init must run first.
 */
package com.common.frame.utils

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

/** Resources of the application. */
object Res {
    fun getString(@StringRes id: Int, vararg args: Any): String = Utils.app.getString(id, *args)

    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(Utils.app, id)
}
