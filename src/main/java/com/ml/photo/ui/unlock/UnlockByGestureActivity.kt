/*
 * Shows a gesture-pattern lock screen. initView builds a GestureLockView bound to the container
 * and hands it a listener. Each drawn code comes back through onGestureCodeInput, which rejects
 * codes under four characters and compares the rest with unlockPassword. On a match it opens
 * MainActivity or calls unlockSuccess, depending on goMain, and then finishes. On a mismatch it
 * calls unlockFail, shows a red shaking tip and resets the pattern.
 */
package com.ml.photo.ui.unlock

import android.text.TextUtils
import android.util.Log
import android.view.animation.AnimationUtils
import com.common.frame.base.BaseViewModel
import com.common.frame.base.setHtmlText
import com.common.frame.extension.navigateTo
import com.common.frame.listener.BindEventListener
import com.ml.photo.R
import com.ml.photo.constant.unlockPassword
import com.ml.photo.databinding.ActivityUnlockByGestureBinding
import com.ml.photo.ui.main.MainActivity
import gesturelock.GestureLockCallbacks
import gesturelock.GestureLockView

/**
 * @Description: 手势解锁
 */
@BindEventListener
class UnlockByGestureActivity : BaseUnlockActivity<BaseViewModel, ActivityUnlockByGestureBinding>() {
    override fun layoutId() = R.layout.activity_unlock_by_gesture
    override fun showTitleBar(): Boolean = false
    /**
     * Assigned in initView. The listener below reads it only when a code arrives, which is after
     * the assignment.
     */
    lateinit var mGestureContentView: GestureLockView
    override fun initView() {
        setTitleBarBgColor(R.color.white)

        val listener = object : GestureLockCallbacks.OnGestureCodeListener {
            override fun onGestureCodeInput(inputCode: String) {
                if (!isInputPassValidate(inputCode)) {
                    binding.tvTips.setHtmlText("<font color='#EA1A1A'>最少链接4个点, 请重新输入</font>")
                    // Too-short input is rejected before any comparison, so unlockFail is not
                    // called for it.
                    mGestureContentView.resetView(0)
                } else {
                    // Exact string equality against the code GestureLockView reports.
                    if (inputCode == unlockPassword) {
                        //输入正确
                        mGestureContentView.resetView(0)
                        if (goMain) {
                            navigateTo(MainActivity::class.java)
                        } else {
                            unlockSuccess()
                        }
                        // Runs on both success paths, so this lock screen is closed either way.
                        finish()
                    } else {
                        unlockFail()
                        binding.tvTips.setHtmlText("<font color='#EA1A1A'>密码错误，请重新绘制</font>")
                        val animation = AnimationUtils.loadAnimation(
                            this@UnlockByGestureActivity,
                            R.anim.shake
                        )
                        binding.tvTips.startAnimation(animation)
                        // The two other paths pass 0 to resetView, while the failure path passes
                        // 1300.
                        mGestureContentView.resetView(1300)
                    }
                }
            }

            // Left empty; all decisions happen in onGestureCodeInput.
            override fun checkedSuccess() {}
            override fun checkedFail() {}
        }
        mGestureContentView = GestureLockView(this, listener)
        mGestureContentView.setParentView(binding.gestureContainer)
    }

    override fun onResume() {
        super.onResume()
        Log.d("隐私锁", "显示")
    }
    /**
     * Returns false for an empty code or one under four characters. For example, "123" gives false
     * and "1234" gives true.
     */
    private fun isInputPassValidate(inputPassword: String): Boolean {
        return if (TextUtils.isEmpty(inputPassword) || inputPassword.length < 4) {
            false
        } else true
    }
}
