/*
 * Shows the operation guide screen. A tap on tvOpen opens the system Settings screen so the user
 * can change settings there.
 */
package com.ml.photo.ui.guide

import android.content.Intent
import android.provider.Settings
import com.common.frame.base.BaseActivity
import com.common.frame.base.BaseViewModel
import com.common.frame.extension.setSingleClick
import com.ml.photo.R
import com.ml.photo.databinding.ActivityOperationGuideBinding

class OperationGuideActivity : BaseActivity<BaseViewModel, ActivityOperationGuideBinding>() {
    override fun layoutId(): Int {
        return R.layout.activity_operation_guide
    }

    override fun initView() {
        setToolbarTitle("操作引导")
        binding.tvOpen.setSingleClick {
            val intent = Intent(Settings.ACTION_SETTINGS)
            // Settings starts as its own task rather than on top of this activity's stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    override fun initData() {
    }
}
