/*
 * Lets the user choose gesture or digit unlocking during first setup. It then opens the matching
 * unlock screen with isFirstOpen set to true and finishes itself. The choice is held only in the
 * selected state of the two image views, which setSelect keeps mutually exclusive.
 */
package com.ml.photo.ui.guide

import android.os.Bundle
import com.common.frame.base.BaseActivity
import com.common.frame.base.BaseViewModel
import com.common.frame.extension.navigateTo
import com.common.frame.extension.setSingleClick
import com.ml.photo.R
import com.ml.photo.databinding.ActivityGuideSettingBinding
import com.ml.photo.ui.way.DigitalUnlockActivity
import com.ml.photo.ui.way.GestureUnlockActivity

class GuideSettingActivity : BaseActivity<BaseViewModel, ActivityGuideSettingBinding>() {

    override fun layoutId(): Int {
        return R.layout.activity_guide_setting
    }

    override fun initView() {
        setToolbarTitle("请选择应用解锁方式")
        // Gesture is the default choice when the screen opens.
        setSelect(true)
    }

    override fun initData() {
    }

    override fun initListener() {
        binding.ivGesture.setOnClickListener {
            setSelect(true)
        }
        binding.ivDigit.setOnClickListener {
            setSelect(false)
        }
        binding.vNext.setSingleClick {
            // Anything that is not gesture falls through to digit, because setSelect keeps exactly
            // one of the two selected.
            if (binding.ivGesture.isSelected) {
                navigateTo(GestureUnlockActivity::class.java, Bundle().apply {
                    putBoolean("isFirstOpen", true)
                })
            } else {
                navigateTo(DigitalUnlockActivity::class.java, Bundle().apply {
                    putBoolean("isFirstOpen", true)
                })
            }
            // Finishing removes this picker from the back stack.
            finish()
        }
    }

    fun setSelect(isGesture: Boolean) {
        binding.ivGesture.isSelected = isGesture
        binding.ivDigit.isSelected = !isGesture
    }
}
