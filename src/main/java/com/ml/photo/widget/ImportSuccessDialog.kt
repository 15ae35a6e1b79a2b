/*
 * A notice shown after an import whose toggle sets the shared showImportSuccessDialog flag and
 * whose confirm button closes it; the base class is told it is not cancelable.
 */
package com.ml.photo.widget

import com.common.frame.base.BaseDialogFragment
import com.common.frame.extension.dpToPx
import com.common.frame.extension.setSingleClick
import com.ml.photo.R
import com.ml.photo.constant.showImportSuccessDialog
import com.ml.photo.databinding.DialogImportSuccessBinding

class ImportSuccessDialog : BaseDialogFragment<DialogImportSuccessBinding>() {

    override fun initView() {

    }

    override fun initListener() {
        binding.tvNoMoreTips.setOnClickListener {
            // Toggle first, then read the new state below: a selected toggle sets the flag to
            // false, meaning the dialog should not show again.
            binding.tvNoMoreTips.isSelected = !binding.tvNoMoreTips.isSelected
            showImportSuccessDialog = !it.isSelected
        }
        binding.tvConfirm.setSingleClick {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Returns false so the base dialog is set up as not cancelable.
     */
    override fun cancelable(): Boolean {
        return false
    }

    override val layoutId: Int
        get() = R.layout.dialog_import_success

    override val margin: Int
        get() = 60.dpToPx()

}
