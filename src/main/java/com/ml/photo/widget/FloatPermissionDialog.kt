/*
 * Shows an image that prompts the user to grant a permission, with one button that closes the
 * dialog and then runs listener. Any dismissal of the dialog, by button or otherwise, sets
 * MyApp.openPermission back to false.
 */
package com.ml.photo.widget

import android.content.DialogInterface
import com.bumptech.glide.Glide
import com.common.frame.base.BaseDialogFragment
import com.common.frame.extension.dpToPx
import com.common.frame.extension.setSingleClick
import com.ml.photo.MyApp
import com.ml.photo.R
import com.ml.photo.databinding.DialogFloatPermissionBinding

class FloatPermissionDialog : BaseDialogFragment<DialogFloatPermissionBinding>() {
    var listener: (() -> Unit)? = null

    override fun getLayoutId() = R.layout.dialog_float_permission

    override fun initView() {
        Glide.with(binding.ivImage.context).load(R.mipmap.open_permission).into(binding.ivImage)
    }

    override fun initListener() {
        binding.tvOpen.setSingleClick {
            // The dialog is dismissed before the listener runs, so the listener runs with the
            // dialog already closing.
            dismissAllowingStateLoss()
            listener?.invoke()
        }
    }

    override fun getMargin() = 50.dpToPx()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        MyApp.openPermission = false
    }
}
