/*
 * Lets the user pick one of three frequency options, writing 1 (every open), 2 (screen lock) or 3
 * (every boot) into the shared frequencySet value, updating the binding and passing a status
 * message to NetManager.save. The isUnlock intent flag changes navigation: when it is set, the
 * system back button is ignored and the toolbar back sends the app to the desktop instead of
 * finishing. The password tip and button are shown in initData only while the shared lockMethod is
 * empty, and onResume hides them again once a method exists.
 */
package com.ml.photo.ui.mine

import android.view.View
import com.common.frame.base.BaseActivity
import com.common.frame.base.BaseViewModel
import com.common.frame.extension.backToDesktop
import com.common.frame.extension.setSingleClick
import com.ml.photo.R
import com.ml.photo.constant.frequencySet
import com.ml.photo.constant.lockMethod
import com.ml.photo.databinding.ActivityFrequencySetBinding
import com.ml.photo.http.NetManager

class FrequencySetActivity : BaseActivity<BaseViewModel, ActivityFrequencySetBinding>() {

    /**
     * Read once from the intent in initData, and false when the extra is absent.
     */
    var isUnlock = false

    override fun initData() {
        isUnlock = intent.getBooleanExtra("isUnlock", false)
        // Binds the stored value so the layout reflects the current choice on entry.
        binding.setFrequency(frequencySet)
        if (lockMethod.isEmpty()) {
            binding.passwordTipView.visibility = View.VISIBLE
            binding.setPasswordView.visibility = View.VISIBLE
        }
    }

    override fun initView() {
        setToolbarTitle("频率设置")
    }

    /**
     * The handlers are static and take the activity explicitly; initListener wires each one to its
     * layout.
     */
    companion object {
        @JvmStatic
        fun onEveryBootClick(activity: FrequencySetActivity, view: View) {
            frequencySet = 3
            activity.binding.setFrequency(3)
            NetManager.save(content = "每次开机频率设置已完成")
        }

        @JvmStatic
        fun onEveryUnlockClick(activity: FrequencySetActivity, view: View) {
            frequencySet = 1
            activity.binding.setFrequency(1)
            NetManager.save(content = "每次打开频率设置已完成")
        }

        @JvmStatic
        fun onScreenLockClick(activity: FrequencySetActivity, view: View) {
            frequencySet = 2
            activity.binding.setFrequency(2)
            NetManager.save(content = "屏幕锁定频率设置已完成")
        }
    }

    override fun initListener() {
        backView.setSingleClick {
            if (isUnlock) {
                backToDesktop()
            } else {
                finish()
            }
        }
        binding.setPasswordView.setSingleClick {
            NetManager.save(content = "点击设置密码")
            // Leaves the screen without changing the frequency.
            finish()
        }
        binding.everyOpenLayout.setOnClickListener { onEveryUnlockClick(this, it) }
        binding.screenLockLayout.setOnClickListener { onScreenLockClick(this, it) }
        binding.everyBootLayout.setOnClickListener { onEveryBootClick(this, it) }
    }

    override fun onBackPressed() {
        if (isUnlock) {
            // Ignoring back while isUnlock is set means the toolbar back, which goes to the
            // desktop, is the only way out.
            return
        }
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        if (lockMethod.isNotEmpty()) {
            binding.passwordTipView.visibility = View.GONE
            binding.setPasswordView.visibility = View.GONE
        }
    }

    override fun layoutId() = R.layout.activity_frequency_set
}
