/*
 * Extension functions for views, text, RecyclerView, ViewPager and ViewPager2: grid spacing, image
 * and clickable spans, pager adapters and self-sizing pagers, click throttling and double taps,
 * margins, tinting and GIF loading. Most install a listener, decoration or adapter and return.
 * setSingleClick and setDoubleClickListener keep their last-click time in a local captured by the
 * listener, so each call has its own state. Several helpers post work to the view's queue so that
 * it runs after pending layout.
 */
package com.common.frame.extension

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Px
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.common.frame.base.CommonFragmentStateAdapter
import com.common.frame.widget.CenterAlignImageSpan
import com.common.frame.widget.MyFlexboxLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import java.io.File

/**
 * 网格布局中按列平均分配左右间距
 * @param position Int item的位置
 * @param space Int 间距
 * @param spanCount Int 列数
 */
fun Rect.addItemGridSpace(position: Int, space: Int, spanCount: Int) {
    // Example with spanCount 3 and space 10: average is 13, and the columns get left/right offsets
    // of 10/3, 7/6 and 4/9. Each item gives up 13 px, and adjacent items are 10 apart. spanCount
    // must be non-zero.
    val average = (spanCount + 1) * space / spanCount
    // The column comes from the position alone, so every item is taken to span one column, with
    // the first item in column 0.
    val column = position % spanCount
    val nextColumn = column + 1
    val offset = space * nextColumn
    left = offset - column * average
    right = average * nextColumn - offset
}

/**
 * 追加一个图片Span，可选点击回调
 */
fun SpannableStringBuilder.appendImageSpan(
    imageSpan: CenterAlignImageSpan,
    onImageClick: (() -> Unit)? = null
): SpannableStringBuilder {
    val start = length
    // The single space is the character that the image span draws over.
    append(" ")
    // The image span and the click span cover the same one-character range, so a tap on the image
    // lands on the click span.
    setSpan(imageSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    if (onImageClick != null) {
        // Clicks reach this span only when the TextView uses LinkMovementMethod, which
        // setSpannedString sets.
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onImageClick.invoke()
            }
        }, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    return this
}

//ViewPager2根据每个fragment的高度，使布局高度能够自适应
fun ViewPager2.updatePagerHeightForChild(fragmentList: List<Fragment>) {
    // Each call adds another callback, so calling it twice measures twice on every page change.
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        // position indexes fragmentList directly, so a list shorter than the adapter throws
        // IndexOutOfBoundsException.
        override fun onPageSelected(position: Int) {
            // Pages whose fragment view is not created yet are skipped. List order must match
            // pager positions.
            fragmentList[position].view?.let {
                // Posting lets the page finish layout, so its width is known before measuring.
                it.post {
                    // The width is exact and the height unbounded, so measuredHeight is the page's
                    // natural content height.
                    it.measure(
                        View.MeasureSpec.makeMeasureSpec(
                            it.width,
                            View.MeasureSpec.EXACTLY
                        ),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )

                    // The layout params are reassigned only on a change, to avoid an extra
                    // relayout.
                    if (this@updatePagerHeightForChild.layoutParams.height != it.measuredHeight) {
                        // The same params object is assigned back because assigning layoutParams
                        // is what requests the relayout.
                        val layoutParams = this@updatePagerHeightForChild.layoutParams
                        layoutParams.height = it.measuredHeight
                        this@updatePagerHeightForChild.layoutParams = layoutParams
                    }
                }
            }
        }
    })
}

/**
 * 设置是否被选中
 * @param resId Int 被选中的View的id
 */
fun View.setSelected(resId: Int) {
    // Compares with this view's own id: for siblings A and B, calling setSelected(A.id) on both
    // selects A and deselects B, so only views with that id end up selected.
    this.isSelected = this.id == resId
}

/**
 * Every progress change is forwarded, whether it came from the user or from code; the touch start
 * and stop callbacks do nothing.
 */
fun android.widget.SeekBar.setOnChangeListener(onProgressChanged: OnProgressChanged) {
    setOnSeekBarChangeListener(object : android.widget.SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: android.widget.SeekBar?, progress: Int, fromUser: Boolean) {
            onProgressChanged(progress)
        }

        override fun onStartTrackingTouch(seekBar: android.widget.SeekBar?) {
        }

        override fun onStopTrackingTouch(seekBar: android.widget.SeekBar?) {
        }

    })
}

fun android.widget.EditText.setMaxLength(length: Int){
    if (length > 0) {
        // This replaces any existing filters. A length of 0 or less leaves them untouched.
        filters = arrayOf(android.text.InputFilter.LengthFilter(length))
    }
}

/**
 * 双击View
 * param ignoreTime 间隔时间
 */
@SuppressLint("ClickableViewAccessibility")
fun View?.setDoubleClickListener(ignoreTime: Int = 300, onclick: (v: View) -> Unit) {
    // lastClickTime starts at 0, so the first tap counts as a double tap only if the device uptime
    // is under ignoreTime.
    var lastClickTime = 0L
    // Returning true consumes every touch, so ordinary click listeners on this view never fire.
    this?.setOnTouchListener { v, event ->
        if (event.action == MotionEvent.ACTION_DOWN) {
            val downTime = event.downTime
            downTime.toString().debugLog()
            // downTime is uptime in ms. lastClickTime is updated even after a double tap, so a
            // third quick tap fires again.
            if (downTime - lastClickTime < ignoreTime) {
                // With ignoreTime 300, taps at 1000 and 1250 are 250 apart, so the second fires
                // onclick; a tap at 1600 is 350 after 1250 and does not.
                onclick(v)
                "双击".debugLog()
            }
            lastClickTime = downTime
        }
        true
    }
}

fun TextView.setCanScroll() {
    // Lets the text scroll within the view when it overflows; this replaces any LinkMovementMethod
    // set earlier.
    movementMethod = android.text.method.ScrollingMovementMethod()
}

/**
 * 设置可点击的富文本
 */
fun TextView.setSpannedString(spanned: SpannedString?) {
    // LinkMovementMethod routes taps to ClickableSpans, including those added by appendClickable
    // and appendImageSpan.
    movementMethod = LinkMovementMethod.getInstance()
    // A transparent highlight hides the pressed-link background.
    highlightColor = Color.TRANSPARENT
    // A null argument shows empty text.
    text = spanned ?: ""
}

/**
 * 滚动到底部
 */
fun NestedScrollView.scrollBottom() {
    // Posted so it scrolls after pending layout has sized the content.
    post {
        fullScroll(View.FOCUS_DOWN)
    }
}

/**
 * View 异步请求 宽高
 */

fun View.postGetWH(callback: (width: Int, height: Int) -> Unit) {
    // Posted so that the size is read after a pending layout pass; before the first layout both
    // values are 0.
    post { callback(width, height) }
}

/**
 * Receives only the new progress, which is what setOnChangeListener passes.
 */
typealias OnProgressChanged = (progress: Int) -> Unit

/**
 * Items flow left to right, wrap onto new lines and pack at the start of each line.
 */
fun getFlexboxLayoutManager(context: Context?): FlexboxLayoutManager {
    val flexboxLayoutManager = MyFlexboxLayoutManager(context);
    flexboxLayoutManager.flexDirection = FlexDirection.ROW

    flexboxLayoutManager.flexWrap = FlexWrap.WRAP
    flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
    return flexboxLayoutManager
}

/**
 * 批量设置点击事件
 * @param ignoreTime Int 再次点击的间隔
 * @receiver List<View>
 * @param onclick Function1<View, Unit> 点击事件回调
 */
fun List<View>.setSingleClick(ignoreTime: Int = 1000, onclick: (v: View) -> Unit) {
    for (view in this) {
        view.setSingleClick(ignoreTime, onclick = onclick)
    }
}

/**
 * 防快速点击
 * lastClickMills 上一次点击的时间
 * thisClickMills 本次点击的时间
 * 如果超过设置的间隔就触发点击事件，否则什么也不做
 * @param onclick Function1<View, Unit> 点击事件回调
 */
fun View?.setSingleClick(ignoreTime: Int = 1000, onclick: (v: View) -> Unit) {
    // Each call keeps its own timestamp. In the list version, every view is throttled separately.
    var lastClickMills: Long = 0//上一次点击的时间
    this?.let {
        it.setOnClickListener { v ->

            try {
                // The first click always fires, since lastClickMills starts at 0. With ignoreTime
                // 1000, clicks at t, t+400 and t+1100 fire at t and t+1100.
                var thisClickMills = System.currentTimeMillis()
                // The time advances only on accepted clicks, so the interval counts from the last
                // click that fired.
                if (thisClickMills - lastClickMills >= ignoreTime) {
                    lastClickMills = thisClickMills

                    onclick.invoke(v)
                }
            } catch (ex: Exception) {
                // Exceptions thrown by onclick are printed and not rethrown.
                ex.printStackTrace()
            }
        }
    }
}

fun View.setMargins(
    @Px leftMargin: Int,
    @Px topMargin: Int,
    @Px rightMargin: Int,
    @Px bottomMargin: Int
) {
    // Throws unless the current layout params are MarginLayoutParams. Reassigning them requests a
    // relayout.
    val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin)
    this.layoutParams = layoutParams
}

fun EditText.setOnSearchListener(callback: (word: String) -> Unit) {
    // Enter is acted on at key-up only, so one press calls back once; returning false leaves the
    // key event to the view's usual handling as well.
    this.setOnKeyListener { _, keyCode, keyEvent ->
        if ((keyCode == KeyEvent.KEYCODE_ENTER) && (keyEvent.action == KeyEvent.ACTION_UP)) {
            callback(this.text.toString())
        }
        return@setOnKeyListener false
    }
}

fun RecyclerView.addItemDecorationListener(callback: (outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) -> Unit) {
    // Adds a new decoration on each call; the callback fills outRect for each child, for example
    // with Rect.addItemGridSpace.
    this.addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            callback(outRect, view, parent, state)
        }
    })
}

fun ImageView.loadImg(file: File?) {
    // The file is decoded as a GIF through asGif, and Glide.with(context) ties the request to the
    // lifecycle of that context.
    Glide.with(context)
        .asGif()
        .load(file)
        .into(this)
}
fun ViewPager2.setViewPager(
    lifecycle: LifecycleOwner,
    fragmentList: List<Fragment>,
    isUserInputEnabled: Boolean = true){
    // Any other LifecycleOwner leaves the adapter unchanged.
    when(lifecycle){
        is FragmentActivity ->{
            // Each branch passes the owner smart-cast to its own type, so the matching adapter
            // constructor is called.
            adapter = CommonFragmentStateAdapter(lifecycle,fragmentList)
        }
        is Fragment -> {
            adapter = CommonFragmentStateAdapter(lifecycle,fragmentList)
        }
    }
    // With false, swiping is off and pages change only from code.
    this.isUserInputEnabled = isUserInputEnabled
    // This keeps every page alive. An empty list gives 0, which ViewPager2 does not accept.
    offscreenPageLimit = fragmentList.size
}

fun View.getCenterLocation():IntArray{
    val location = intArrayOf(0,0)
    this.getLocationOnScreen(location)
    // Centre in screen coordinates: a view at (100, 200) that is 50 wide and 30 tall gives (125,
    // 215), and integer division drops odd halves.
    return intArrayOf(location[0]+this.width/2,location[1]+this.height/2)
}

/**
 * ImageView 设置颜色
 * param colorStr 设置颜色
 */
fun ImageView.setTint(colorStr:String,drawable: Drawable=this.drawable){
    // mutate() on a new copy keeps the filter from tinting other drawables that share the constant
    // state. A null constantState clears the image.
    val tinted = drawable.constantState?.newDrawable()?.mutate()
    // parseColor throws on an unrecognised colour string.
    tinted?.setColorFilter(Color.parseColor(colorStr), PorterDuff.Mode.SRC_IN)
    setImageDrawable(tinted)
}

/**
 * ViewPager 适配器
 * param fm FragmentManager 管理 fragment
 * param fragments fragment集合
 */
fun ViewPager.setAdapter(fm: FragmentManager, fragments: List<Fragment>, titles: List<String>?=null) {
    // Fully qualified, so this is the FragmentPagerAdapter class in com.common.frame.base; titles
    // may be null.
    adapter = com.common.frame.base.FragmentPagerAdapter(fm,fragments,titles)

    // As in setViewPager, all pages stay alive; for ViewPager an empty list gives 0, which
    // ViewPager raises to its minimum of 1.
    offscreenPageLimit = fragments.size
}


/**
 * With change animations off, items are not cross-faded when notifyItemChanged rebinds them; an
 * animator that is not a SimpleItemAnimator is left as it is.
 */
fun RecyclerView.cancelAnimator(){
    (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
}
