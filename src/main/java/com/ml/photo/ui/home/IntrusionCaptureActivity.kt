/*
 * Shows and edits two stored settings, intrusionCapture and captureCount. initData shows their
 * current values, and the listeners change them while keeping the switch's selected state and the
 * count label in step with what is stored.
 */
package com.ml.photo.ui.home

import com.common.frame.base.BaseActivity
import com.common.frame.base.BaseViewModel
import com.common.frame.extension.navigateTo
import com.common.frame.extension.setSingleClick
import com.ml.photo.R
import com.ml.photo.constant.captureCount
import com.ml.photo.constant.intrusionCapture
import com.ml.photo.constant.isMember
import com.ml.photo.databinding.ActivityIntrusionCaptureBinding
import com.ml.photo.manager.DialogManager
import com.ml.photo.ui.photo.PhotoActivity
import com.ml.photo.widget.CountDialog

/** 解锁报警: the capture switch (members, camera permission), the wrong-input count and the captured photos. */
class IntrusionCaptureActivity : BaseActivity<BaseViewModel, ActivityIntrusionCaptureBinding>() {

    override fun layoutId() = R.layout.activity_intrusion_capture

    override fun initData() {
        binding.swCapture.isSelected = intrusionCapture
        binding.tvCount.text = "${captureCount}次"
    }

    override fun initView() {
        setToolbarTitle("解锁报警")
    }

    override fun initListener() {
        // Turning the switch off takes effect at once. Turning it on waits for the
        // camera-permission dialog's callback, so the setting stays off until that callback runs.
        // For non-members nothing changes.
        binding.swCapture.setOnClickListener { view ->
            when {
                !isMember -> DialogManager.showOpenVipDialog(this)
                intrusionCapture -> {
                    intrusionCapture = false
                    view.isSelected = false
                }
                else -> DialogManager.showCameraPermissionDialog {
                    intrusionCapture = true
                    view.isSelected = true
                }
            }
        }
        binding.llCount.setSingleClick {
            CountDialog().apply {
                // The chosen count is stored and shown, for example 3 shows as "3次". The label is
                // reached through the outer activity because inside apply the receiver is the
                // dialog.
                listener = {
                    captureCount = it
                    this@IntrusionCaptureActivity.binding.tvCount.text = "${it}次"
                }
            }.show(this)
        }
        binding.tvPhoto.setSingleClick { navigateTo(PhotoActivity::class.java) }
    }
}
