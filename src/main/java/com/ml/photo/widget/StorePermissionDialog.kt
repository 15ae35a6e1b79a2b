/*
 * Shows a storage-permission hint image and, on confirm, dismisses itself before calling the
 * optional listener.
 */
package com.ml.photo.widget

import com.bumptech.glide.Glide
import com.common.frame.base.BaseDialogFragment
import com.common.frame.extension.dpToPx
import com.common.frame.extension.setSingleClick
import com.ml.photo.R
import com.ml.photo.databinding.DialogStorePermissionBinding

/**无存储权限时提示*/
class StorePermissionDialog : BaseDialogFragment<DialogStorePermissionBinding>() {

    /**
     * Set by the caller; when null, confirm only dismisses.
     */
    var listener: (() -> Unit)? = null

    override fun initView() {
        // Glide loads the bundled mipmap into ivPermission using the view's context.
        Glide.with(binding.ivPermission.context).load(R.mipmap.bg_access_storage_permissions)
            .into(binding.ivPermission)
    }

    override fun getLayoutId(): Int = R.layout.dialog_store_permission

    override fun getMargin(): Int = 60.dpToPx()

    override fun initListener() {
        binding.btnConfirm.setSingleClick {
            dismissAllowingStateLoss()
            listener?.invoke()
        }
    }
}
