/*
 * Shows a centered, screen-wide tips dialog whose text and confirm label come from a TipsEvent.
 * show stores the event and fills the bound views. Confirming passes that stored event to the
 * listener, if one was set, and then dismisses, while close and cancel only dismiss.
 */
package com.common.frame.widget

import android.content.Context
import android.view.Gravity
import androidx.core.view.isVisible
import com.common.frame.R
import com.common.frame.base.BaseDialog
import com.common.frame.base.setHtmlText
import com.common.frame.bean.TipsEvent
import com.common.frame.databinding.DialogTipsBinding
import com.common.frame.utils.ScreenUtil

class TipsDialog(context: Context) : BaseDialog<DialogTipsBinding>(context) {
    var event: TipsEvent? = null
    lateinit var listener: (TipsEvent) -> Unit

    /**
     * Renamed on the JVM because the lateinit property already generates a setListener method with
     * the same signature.
     */
    @JvmName("listenerOf")
    fun setListener(listener: (TipsEvent) -> Unit) {
        this.listener = listener
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_tips
    }

    override fun initView() {
        setWidthHeight(ScreenUtil.getScreenWidth(context))
    }

    override fun initListener() {
        mBinding.close.setOnClickListener {
            dismiss()
        }
        mBinding.cancel.setOnClickListener {
            dismiss()
        }
        mBinding.confirm.setOnClickListener {
            // Checked because reading an unset lateinit property throws.
            if (this::listener.isInitialized) {
                event?.let { listener.invoke(it) }
            }
            dismiss()
        }
    }

    fun show(event: TipsEvent, showCancel: Boolean = false) {
        show()
        this.event = event
        mBinding.tvContent.setHtmlText(event.tips)
        mBinding.confirm.text = event.button
        // Cancel stays hidden unless the caller asks for it, since showCancel defaults to false.
        mBinding.cancel.isVisible = showCancel
    }
}
