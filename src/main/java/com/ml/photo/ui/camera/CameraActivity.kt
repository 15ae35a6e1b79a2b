package com.ml.photo.ui.camera

import com.common.frame.base.BaseActivity
import com.common.frame.base.BaseViewModel
import com.ml.photo.R
import com.ml.photo.databinding.ActivityCameraBinding

/** 入侵抓拍 (minimal screen for the lock screens to open; the capture itself belongs to the safety center) */
class CameraActivity : BaseActivity<BaseViewModel, ActivityCameraBinding>() {
    override fun layoutId() = R.layout.activity_camera
    override fun showTitleBar() = false
    override fun initData() {}
    override fun initView() {}
}
