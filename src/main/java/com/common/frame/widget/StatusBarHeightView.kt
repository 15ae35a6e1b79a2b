/*
 * Makes a view that either stands in for the status bar with a fixed height, or pushes its content
 * below the status bar through top padding. The system status_bar_height dimension is read once at
 * construction, and the use_type attribute picks the mode. onMeasure applies the fixed height only
 * in mode 0.
 */
package com.common.frame.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.common.frame.R

class StatusBarHeightView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Stays 0 when the platform dimension is not found, so mode 0 then measures to zero height.
     */
    private var statusBarHeight = 0

    /**
     * 0 是statusbar view（高度等于状态栏高度），1 是顶部加上状态栏高度内边距的 view
     */
    private var type = 0

    init {
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(resourceId)
        }
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.StatusBarHeightView)
            type = array.getInt(R.styleable.StatusBarHeightView_use_type, 0)
            array.recycle()
        }
        if (type == 1) {
            // Applied once here, so a later setPadding call can replace this top inset.
            setPadding(paddingLeft, statusBarHeight, paddingRight, paddingBottom)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (type == 0) {
            setMeasuredDimension(
                getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), statusBarHeight
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
