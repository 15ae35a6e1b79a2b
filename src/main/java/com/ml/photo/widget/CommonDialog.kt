package com.ml.photo.widget

import androidx.core.view.isVisible
import com.common.frame.base.BaseDialogFragment
import com.common.frame.extension.dpToPx
import com.common.frame.extension.setSingleClick
import com.common.frame.utils.Res
import com.ml.photo.R
import com.ml.photo.databinding.DialogCommonBinding

/** Title, text and two buttons set through chained setters; each button closes the dialog after its listener. */
class CommonDialog : BaseDialogFragment<DialogCommonBinding>() {
    private var title = "提示"
    private var content = ""
    private var leftText = "取消"
    private var rightText = "确定"
    private var leftTextColor = R.color.color_666666
    private var rightTextColor = R.color.color_FF6E17
    private var leftListener: (() -> Unit)? = null
    private var rightListener: (() -> Unit)? = null

    override fun getLayoutId() = R.layout.dialog_common

    override fun getMargin() = 60.dpToPx()

    override fun initView() {
        binding.tvTitle.text = title
        binding.tvContent.text = content
        binding.tvContent.isVisible = content.isNotEmpty()
        binding.tvCancel.text = leftText
        binding.tvCancel.setTextColor(Res.getColor(leftTextColor))
        binding.tvSure.text = rightText
        binding.tvSure.setTextColor(Res.getColor(rightTextColor))
    }

    override fun initListener() {
        binding.tvCancel.setSingleClick {
            leftListener?.invoke()
            dismissAllowingStateLoss()
        }
        binding.tvSure.setSingleClick {
            rightListener?.invoke()
            dismissAllowingStateLoss()
        }
    }

    fun setTitle(title: String) = apply { this.title = title }
    fun setContent(content: String) = apply { this.content = content }
    fun setLeftText(leftText: String) = apply { this.leftText = leftText }
    fun setRightText(rightText: String) = apply { this.rightText = rightText }
    fun setLeftTextColor(colorId: Int) = apply { this.leftTextColor = colorId }
    fun setRightTextColor(colorId: Int) = apply { this.rightTextColor = colorId }
    fun setOnLeftListener(listener: () -> Unit) = apply { this.leftListener = listener }
    fun setOnRightListener(listener: () -> Unit) = apply { this.rightListener = listener }
}
