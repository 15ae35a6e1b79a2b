/*
 * Shows two HTML texts taken from appInfo.dataDictionary, plus a close icon. Tapping the second
 * text opens a web page and closes the dialog. The texts are read once, in initView.
 */
package com.ml.photo.widget

import com.common.frame.base.BaseDialogFragment
import com.common.frame.base.setHtmlText
import com.common.frame.extension.setSingleClick
import com.common.frame.utils.ScreenUtil
import com.ml.photo.R
import com.ml.photo.constant.appInfo
import com.ml.photo.constant.oaid
import com.ml.photo.databinding.DialogGainWelfareBinding
import com.ml.photo.ui.web.WebActivity

class GainWelfareDialog : BaseDialogFragment<DialogGainWelfareBinding>() {
    override fun getLayoutId() = R.layout.dialog_gain_welfare

    override fun initView() {
        binding.tvDesc.setHtmlText(appInfo.dataDictionary.payafterfldesc)
        binding.tvUse.setHtmlText(appInfo.dataDictionary.payafterlqsy)
    }

    override fun initListener() {
        binding.ivClose.setSingleClick {
            dismissAllowingStateLoss()
        }
        binding.tvUse.setSingleClick {
            // Builds the URL by appending ?oaid= and the oaid value to the dictionary URL.
            val url = appInfo.dataDictionary.payafterflurl+"?oaid=$oaid"
            WebActivity.startTo(context, url, "")
            // The web page is started before this dialog is dismissed.
            dismissAllowingStateLoss()
        }
    }

    override fun getMargin() = ScreenUtil.dip2px(requireContext(), 21f)
}
