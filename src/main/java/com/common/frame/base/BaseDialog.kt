/*
 * Base for plain dialogs whose content is a data-binding layout. The binding is inflated on its
 * first access, from setContentView in onCreate, using getLayoutId(). onCreate then clears the
 * window background, applies the gravity and calls initView and then initListener.
 */
package com.common.frame.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** A plain dialog on a binding; layout and gravity as a function or as a property. */
@Suppress("INAPPLICABLE_JVM_NAME")
abstract class BaseDialog<VB : ViewDataBinding>(context: Context) : Dialog(context) {

    val mBinding: VB by lazy {
        DataBindingUtil.inflate<VB>(LayoutInflater.from(context), getLayoutId(), null, false)
    }

    /**
     * The property and getLayoutId() would both compile to getLayoutId(), so both get other JVM
     * names. A subclass must override one of them, because the default 0 names no layout.
     */
    @get:JvmName("layoutIdValue")
    open val layoutId: Int get() = 0

    @JvmName("layoutIdOf")
    open fun getLayoutId(): Int = layoutId

    @get:JvmName("gravityValue")
    open val gravity: Int get() = Gravity.CENTER

    @JvmName("gravityOf")
    open fun getGravity(): Int = gravity

    abstract fun initView()
    abstract fun initListener()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android accepts window features only before content is set, so this must precede
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(mBinding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(getGravity())
        initView()
        initListener()
    }

    /**
     * The width and height are in px, and the height defaults to wrap content.
     */
    fun setWidthHeight(width: Int, height: Int = ViewGroup.LayoutParams.WRAP_CONTENT) {
        window?.setLayout(width, height)
    }
}
