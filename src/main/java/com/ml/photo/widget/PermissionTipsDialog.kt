/*
 * A consent dialog that shows HTML content and a line with two clickable agreement links, each
 * opening WebActivity. Callers chain setContent and setCallback before showing it; the callback
 * runs only on agree, while cancel just dismisses.
 */
package com.ml.photo.widget

import androidx.core.text.buildSpannedString
import com.common.frame.base.BaseDialogFragment
import com.common.frame.base.setHtmlText
import com.common.frame.extension.appendClickable
import com.common.frame.extension.setSingleClick
import com.common.frame.utils.ScreenUtil
import com.ml.photo.R
import com.ml.photo.constant.setSpannedString
import com.ml.photo.databinding.DialogPermissionTipsBinding
import com.ml.photo.ui.web.WebActivity

class PermissionTipsDialog : BaseDialogFragment<DialogPermissionTipsBinding>() {

    var listener: (() -> Unit)? = null

    /**
     * Read only in initView, so setContent must be called before the view is built to take effect.
     */
    var content = ""

    override fun initView() {
        binding.tvContent.setHtmlText(content)
        // Plain text, then a blue clickable 《用户协议》 link, "和", and a blue clickable 《隐私协议》 link,
        // each opening its page with a matching title.
        binding.tvTips.setSpannedString(buildSpannedString {
            append("您可以查看")
            appendClickable("《用户协议》", R.color.text_blue) {
                WebActivity.startTo(context, "https://api.example/dun/agreement/userAgreeayxc.html", "用户协议")
            }
            append("和")
            appendClickable("《隐私协议》", R.color.text_blue) {
                WebActivity.startTo(context, "https://api.example/dun/agreement/privateAgreeayxc.html", "隐私协议")
            }
        })
    }

    override fun initListener() {
        binding.tvCancel.setSingleClick {
            dismissAllowingStateLoss()
        }

        binding.tvAgree.setSingleClick {
            // The callback runs before the dialog is dismissed.
            listener?.invoke()
            dismissAllowingStateLoss()
        }
    }

    /**
     * Returns this so it can be chained with setContent.
     */
    fun setCallback(listener: () -> Unit): PermissionTipsDialog {
        this.listener = listener
        return this
    }

    fun setContent(content: String): PermissionTipsDialog {
        this.content = content
        return this
    }

    override val layoutId: Int
        get() = R.layout.dialog_permission_tips

    override val margin: Int
        get() = ScreenUtil.dip2px(requireContext(), 50f)
}
