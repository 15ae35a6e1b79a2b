/*
 * Reports which of two buttons was tapped to the caller as a string key, then closes the dialog.
 */
package com.ml.photo.widget

import androidx.core.view.isGone
import com.common.frame.base.BaseDialogFragment
import com.common.frame.extension.dpToPx
import com.ml.photo.R
import com.ml.photo.constant.isCloseIndividuation
import com.ml.photo.databinding.DialogWatchUnlockBinding

class WatchUnlockDialog: BaseDialogFragment<DialogWatchUnlockBinding>() {

    /**
     * Receives "vip" or "watch"; the dialog itself takes no other action on either choice.
     */
    var listener:((String)-> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_watch_unlock
    }

    override fun getMargin(): Int {
        return 60.dpToPx()
    }

    override fun initListener() {
        binding.apply {
            // When isCloseIndividuation is true the watch option is hidden, leaving only the vip
            // button.
            tvConfirm.isGone = isCloseIndividuation
            tvVip.setOnClickListener {
                listener?.invoke("vip")
                dismissAllowingStateLoss()
            }
            tvConfirm.setOnClickListener {
                listener?.invoke("watch")
                dismissAllowingStateLoss()
            }
        }
    }

    override fun initView() {

    }
}
