/*
 * Inflates the dialog's binding in onCreateView, then runs initView and initListener once the view
 * exists. In onStart it sizes and places the window: the width is the screen width minus twice the
 * margin, the height wraps the content, and the background is transparent. The show overloads
 * choose the fragment manager from the owner: an activity's support manager, or a fragment's child
 * manager.
 */
package com.common.frame.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.common.frame.lifecycle.ActivityManager
import com.common.frame.utils.ScreenUtil

/**
 * Dialog built on a binding. Subclasses give the layout, margin, gravity and animation either
 * as a function (getLayoutId()) or as a property (layoutId); both forms reach the window.
 */
@Suppress("INAPPLICABLE_JVM_NAME")
abstract class BaseDialogFragment<VB : ViewDataBinding> : DialogFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    /** The arguments, created on first use, so a constructor can fill them. */
    val dialogArgument: Bundle
        get() = arguments ?: Bundle().also { arguments = it }

    @get:JvmName("layoutIdValue")
    open val layoutId: Int get() = 0

    @JvmName("layoutIdOf")
    open fun getLayoutId(): Int = layoutId

    /** The horizontal inset in px on each side. */
    @get:JvmName("marginValue")
    open val margin: Int get() = 0

    @JvmName("marginOf")
    open fun getMargin(): Int = margin

    @get:JvmName("gravityValue")
    open val gravity: Int get() = Gravity.CENTER

    @JvmName("gravityOf")
    open fun getGravity(): Int = gravity

    /** A window animation style, 0 for none. */
    @get:JvmName("animationValue")
    open val animation: Int get() = 0

    @JvmName("animationOf")
    open fun getAnimation(): Int = animation

    /**
     * For example, a 1080 px screen with a margin of 60 gives a 960 px window.
     */
    open fun getWidth(): Int = ScreenUtil.getScreenWidth(requireContext()) - 2 * getMargin()

    open fun cancelable(): Boolean = true

    abstract fun initView()
    abstract fun initListener()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Set before inflation, so a back press or an outside touch is already governed by
        // cancelable() once the dialog shows.
        isCancelable = cancelable()
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Ties the binding's LiveData observers to the view's lifecycle rather than to the
        // fragment's, so they stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    override fun onStart() {
        super.onStart()
        // This runs after super.onStart(), when the dialog exists; if there is no dialog or
        // window, nothing is set.
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(getGravity())
            // An animation of 0 is skipped, so the window keeps its default animation.
            if (getAnimation() != 0) setWindowAnimations(getAnimation())
        }
    }

    /** Shows on the current activity. */
    fun show() = show(ActivityManager.currentActivity as? FragmentActivity)

    /** Shows on [owner], a FragmentActivity or a Fragment; null shows nothing. */
    fun show(owner: LifecycleOwner?, tag: String? = javaClass.simpleName) {
        // Any other owner type, or null, shows nothing. A FragmentActivity is tested first, and
        // the tag defaults to the class's simple name.
        when (owner) {
            is FragmentActivity -> show(owner.supportFragmentManager, tag)
            is Fragment -> show(owner.childFragmentManager, tag)
        }
    }
}
