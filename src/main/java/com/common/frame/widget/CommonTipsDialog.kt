/*
 * A confirm dialog built by chaining setters, which store values in fields and return the dialog.
 * initView copies the fields into the layout once, and initListener makes each button run its
 * callback and then dismiss.
 */
package com.common.frame.widget

import android.text.SpannedString
import androidx.core.view.isVisible
import com.common.frame.R
import com.common.frame.base.BaseDialogFragment
import com.common.frame.databinding.DialogCommomTipsBinding
import com.common.frame.extension.setSpannedString
import com.common.frame.utils.ScreenUtil

/** A title, a text and up to two buttons; each button closes the dialog after its callback. */
class CommonTipsDialog : BaseDialogFragment<DialogCommomTipsBinding>() {
    private var title = ""
    private var content = ""
    /**
     * When set, spanned replaces content in the text view.
     */
    private var spanned: SpannedString? = null
    private var leftText = "取消"
    private var rightText = "确定"
    private var showLeftBtn = true
    private var leftCallback: (() -> Unit)? = null
    private var rightCallback: (() -> Unit)? = null

    override fun getLayoutId() = R.layout.dialog_commom_tips

    /**
     * 50 dp in px, handed to BaseDialogFragment as the margin.
     */
    override fun getMargin() = ScreenUtil.dip2px(requireContext(), 50f)

    /**
     * Setters must run before the view is created, since initView reads the fields only once.
     */
    fun setTitle(title: String) = apply { this.title = title }
    fun setContent(content: String) = apply { this.content = content }
    fun setSpanned(spanned: SpannedString) = apply { this.spanned = spanned }
    fun setLeftText(text: String) = apply { leftText = text }
    fun setRightText(text: String) = apply { rightText = text }
    fun setShowLeftBtn(show: Boolean) = apply { showLeftBtn = show }
    fun setLeftCallback(callback: () -> Unit) = apply { leftCallback = callback }
    fun setRightCallback(callback: () -> Unit) = apply { rightCallback = callback }

    override fun initView() {
        binding.tvTitle.text = title
        // An empty title hides the title view, while the right button is always shown.
        binding.tvTitle.isVisible = title.isNotEmpty()
        if (spanned != null) binding.tvContent.setSpannedString(spanned) else binding.tvContent.text = content
        binding.tvLeft.text = leftText
        binding.tvLeft.isVisible = showLeftBtn
        binding.tvRight.text = rightText
    }

    override fun initListener() {
        binding.tvLeft.setOnClickListener {
            leftCallback?.invoke()
            // dismissAllowingStateLoss lets the button close the dialog even after state has been
            // saved; the callback runs first.
            dismissAllowingStateLoss()
        }
        binding.tvRight.setOnClickListener {
            rightCallback?.invoke()
            dismissAllowingStateLoss()
        }
    }
}
