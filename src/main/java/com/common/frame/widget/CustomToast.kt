/*
 * Shows a message bubble centred in the activity's content FrameLayout: posting showTask to
 * handler adds and shows it, and hide posts its removal.
 */
package com.common.frame.widget

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.common.frame.utils.ScreenUtil

/** A toast drawn in the activity's own content view: [showTask] shows it, [hide] removes it. */
class CustomToast(activity: Activity) {
    /**
     * Bound to the main looper, so hide may be called from any thread; ToastTimer calls it when
     * its time runs out.
     */
    val handler = Handler(Looper.getMainLooper())
    private val content: ViewGroup = activity.findViewById(android.R.id.content)

    val messageView = TextView(activity).apply {
        // 12 dp pads the sides and rounds the corners, and the top and bottom get half that.
        val p = ScreenUtil.dip2px(activity, 12f)
        setPadding(p, p / 2, p, p / 2)
        setTextColor(Color.WHITE)
        background = GradientDrawable().apply {
            setColor(0xCC000000.toInt())
            cornerRadius = p.toFloat()
        }
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER
        )
    }

    val showTask = Runnable {
        // Adds the view only when it is detached, so posting showTask twice adds it once.
        if (messageView.parent == null) content.addView(messageView)
        messageView.visibility = View.VISIBLE
    }

    fun hide() {
        handler.post { content.removeView(messageView) }
    }
}
