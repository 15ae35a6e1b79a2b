/*
 * Builds its layout in code: a rounded, translucent dark panel with a spinner above a text line
 * that setTips changes.
 */
package com.common.frame.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.common.frame.utils.ScreenUtil

/** A spinner with a line of text. */
class LoadingDialog(context: Context) : Dialog(context) {
    private val tipsView = TextView(context).apply {
        setTextColor(Color.WHITE)
        setPadding(0, ScreenUtil.dip2px(context, 10f), 0, 0)
    }

    init {
        // Must run before setContentView, which the platform requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val padding = ScreenUtil.dip2px(context, 20f)
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            background = GradientDrawable().apply {
                setColor(0xCC000000.toInt())
                cornerRadius = padding / 2f
            }
            addView(ProgressBar(context))
            addView(tipsView)
        })
        // The transparent window background leaves only the rounded panel visible.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Touches outside do not close it, but the back key still can, since cancelable is left at
        // its default.
        setCanceledOnTouchOutside(false)
    }

    fun setTips(tips: String) {
        tipsView.text = tips
    }
}
