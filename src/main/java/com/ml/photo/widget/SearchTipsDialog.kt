/*
 * Shows a fixed tip dialog whose HTML text embeds the unlock password, and closes through its
 * close button.
 */
package com.ml.photo.widget

import com.common.frame.base.BaseDialogFragment
import com.common.frame.base.setHtmlText
import com.common.frame.extension.setSingleClick
import com.common.frame.utils.Res
import com.common.frame.utils.ScreenUtil
import com.ml.photo.R
import com.ml.photo.constant.unlockPassword
import com.ml.photo.databinding.DialogSearchTipsBinding

class SearchTipsDialog : BaseDialogFragment<DialogSearchTipsBinding>() {
    override fun initView() {
        setHtmlText(
            binding.tvPasswordTips,
            Res.getString(R.string.desc_search_shortcuts_tips, unlockPassword, unlockPassword)
        )
    }

    /**
     * Returning false keeps the dialog from being cancelled, so dismissal goes through btnClose.
     */
    override fun cancelable(): Boolean = false

    override fun getLayoutId(): Int = R.layout.dialog_search_tips

    override fun getMargin(): Int = ScreenUtil.dip2px(requireContext(), 50f)

    override fun initListener() {
        binding.btnClose.setSingleClick {
            dismissAllowingStateLoss()
        }
    }
}
