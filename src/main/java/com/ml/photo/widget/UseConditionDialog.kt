/*
 * Shows an image loaded from a raw resource with Glide, plus a confirm button that closes the
 * dialog and then runs the caller's listener.
 */
package com.ml.photo.widget

import android.content.DialogInterface
import com.bumptech.glide.Glide
import com.common.frame.base.BaseDialogFragment
import com.common.frame.extension.dpToPx
import com.common.frame.extension.setSingleClick
import com.ml.photo.MyApp
import com.ml.photo.R
import com.ml.photo.databinding.DialogUseConditionBinding

class UseConditionDialog : BaseDialogFragment<DialogUseConditionBinding>() {

    var listener:(()-> Unit)? =null
    /**
     * The JvmName stops this function from clashing with the setter that the JVM already generates
     * for the listener property.
     */
    @JvmName("listen") fun setListener(l: () -> Unit) { listener = l }

    override fun getLayoutId(): Int {
        return R.layout.dialog_use_condition
    }
    override fun getMargin(): Int {
        return 50.dpToPx()
    }
    override fun initView() {
        Glide.with(binding.ivCondition.context)
            .load(R.raw.use_condition)
            .into(binding.ivCondition)
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Any dismissal clears the app-wide openPermission flag, not only a tap on the confirm
        // button.
        MyApp.openPermission = false
    }

    override fun initListener() {
        binding.btnConfirm.setSingleClick {
            dismissAllowingStateLoss()
            listener?.invoke()
        }
    }

}
