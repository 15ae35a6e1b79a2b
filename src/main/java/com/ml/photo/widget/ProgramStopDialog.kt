/*
 * A notice dialog with no view setup whose only action, the confirm button, dismisses it.
 */
package com.ml.photo.widget

import com.common.frame.base.BaseDialogFragment
import com.common.frame.extension.dpToPx
import com.common.frame.extension.setSingleClick
import com.ml.photo.R
import com.ml.photo.databinding.DialogProgramStopBinding

class ProgramStopDialog : BaseDialogFragment<DialogProgramStopBinding>() {

    override fun initView() {

    }

    override fun initListener() {
        binding.tvConfirm.setSingleClick {
            dismissAllowingStateLoss()
        }
    }

    override val layoutId: Int
        get() = R.layout.dialog_program_stop

    /**
     * Margin for the base class: 60 dp converted to pixels for the screen density.
     */
    override val margin: Int
        get() = 60.dpToPx()
}
