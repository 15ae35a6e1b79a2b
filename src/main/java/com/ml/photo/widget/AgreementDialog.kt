package com.ml.photo.widget

import com.common.frame.base.BaseDialogFragment
import com.common.frame.extension.dpToPx
import com.common.frame.extension.setSingleClick
import com.ml.photo.R
import com.ml.photo.databinding.DialogAgreementBinding

/** The privacy agreement of the first start: the listener hears true on agree, false on decline. */
class AgreementDialog : BaseDialogFragment<DialogAgreementBinding>() {

    private var listener: ((Boolean) -> Unit)? = null

    fun setListener(listener: (Boolean) -> Unit) {
        this.listener = listener
    }

    override fun getLayoutId() = R.layout.dialog_agreement

    override fun getMargin() = 40.dpToPx()

    override fun cancelable() = false

    override fun initView() {}

    override fun initListener() {
        binding.tvAgree.setSingleClick {
            dismissAllowingStateLoss()
            listener?.invoke(true)
        }
        binding.tvDisagree.setSingleClick {
            dismissAllowingStateLoss()
            listener?.invoke(false)
        }
    }
}
