/*
 * Shows a dialog with one editable text field and up to two buttons, and hands the typed text back
 * through the right-button callback. Callers chain the setters, each of which returns this same
 * dialog, before the dialog is shown. initListener keeps a clear icon visible only while the field
 * has text, and wires both buttons so that each runs its callback and then dismisses. Every
 * dismissal, including one from a button, ends in onDismiss, which runs the optional dismiss
 * callback last.
 */
package com.ml.photo.widget

import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.common.frame.base.BaseDialogFragment
import com.common.frame.extension.dpToPx
import com.common.frame.extension.setSingleClick
import com.common.frame.utils.Res
import com.ml.photo.R
import com.ml.photo.databinding.DialogCommonInputBinding

/**
 * Input dialog set up through chained setters before it is shown. initView copies title, content,
 * button texts, visibility and colors into the views once.
 */
class CommonInputDialog : BaseDialogFragment<DialogCommonInputBinding>() {
    var title = "提示"
    var content = ""
    var leftText = "取消"
    var rightText = "确定"
    var showLeftBtn = true
    var showRightBtn = true
    /**
     * Holds a color resource id, not a color value; initView turns it into a color with
     * Res.getColor.
     */
    var leftTextColor = R.color.color_666666
    var rightTextColor = R.color.color_FF6E17
    /**
     * Not read in this class except through cancelable(), which gives it to the base dialog class.
     */
    var canCancelable = true
    /**
     * Gets the field's text at click time, which may differ from the prefilled content.
     */
    var rightCallback: ((String) -> Unit)? = null
    var leftCallback: (() -> Unit)? = null
    var onDismiss: (() -> Unit)? = null
    override fun getLayoutId() = R.layout.dialog_common_input

    override fun initView() {
        binding.tvTitle.text = title
        binding.etContent.setText(content)
        binding.tvCancel.apply {
            text = leftText
            visibility = if (showLeftBtn) View.VISIBLE else View.GONE
            setTextColor(Res.getColor(leftTextColor))
        }

        binding.tvSure.apply {
            text = rightText
            visibility = if (showRightBtn) View.VISIBLE else View.GONE
            setTextColor(Res.getColor(rightTextColor))
        }
    }

    override fun initListener() {
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // An empty or null Editable hides the icon. For example, deleting the last
                // character gives length 0 and hides it.
                binding.ivClear.visibility = if ((s?.length ?: 0) > 0) View.VISIBLE else View.GONE
            }

        })
        // setText("") fires the watcher above, so clearing also hides this icon.
        binding.ivClear.setOnClickListener { binding.etContent.setText("") }
        binding.tvCancel.setSingleClick {
            // The callback runs before the dialog is dismissed.
            leftCallback?.invoke()
            // Lets the dialog close even after the host has saved its state, where a plain dismiss
            // would throw.
            dismissAllowingStateLoss()
        }

        binding.tvSure.setSingleClick {
            // An empty field passes "" rather than null.
            rightCallback?.invoke(binding.etContent.text.toString())
            dismissAllowingStateLoss()
        }
    }

    /**
     * The setters only change fields, so they must be called before initView copies the fields
     * into the views.
     */
    fun setTitle(title: String) = apply { this.title = title }

    fun setContent(content: String) = apply { this.content = content }

    fun setLeftText(leftText: String) = apply { this.leftText = leftText }

    fun setRightText(rightText: String) = apply { this.rightText = rightText }

    fun setLeftTextColor(colorId: Int) = apply { this.leftTextColor = colorId }

    fun setRightTextColor(colorId: Int) = apply { this.rightTextColor = colorId }

    fun setCanCancelable(cancelable: Boolean) = apply { this.canCancelable = cancelable }

    fun hideLeftBtn() = apply { this.showLeftBtn = false }

    fun hideRightBtn() = apply { this.showRightBtn = false }

    fun setOnLeftListener(leftCallback: () -> Unit) = apply { this.leftCallback = leftCallback }

    fun setOnRightListener(rightCallback: (String) -> Unit) =
        apply { this.rightCallback = rightCallback }

    /**
     * Margin of 60 dp, converted to pixels and given to the base class.
     */
    override fun getMargin() = 60.dpToPx()

    override fun cancelable() = canCancelable

    fun setDismiss(onDismiss: () -> Unit) = apply { this.onDismiss = onDismiss }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Here onDismiss names the property; after a button click it runs after that button's
        // callback.
        onDismiss?.invoke()
    }
}
