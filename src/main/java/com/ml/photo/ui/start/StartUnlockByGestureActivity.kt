/*
 * Unlocks the app with a drawn pattern. A GestureLockView attached to binding.ll reports each
 * drawn code as a string. Codes shorter than 4 characters get a red tip and are not counted as
 * failures. Otherwise the code is compared with the stored unlockPassword, leading to
 * unlockSuccess, or to unlockFail plus a red tip that shakes before the view resets.
 */
package com.ml.photo.ui.start

import android.text.TextUtils
import android.view.animation.AnimationUtils
import com.common.frame.base.BaseViewModel
import com.common.frame.base.setHtmlText
import com.ml.photo.R
import com.ml.photo.constant.unlockPassword
import com.ml.photo.databinding.ActivityUnlockByGestureBinding
import gesturelock.GestureLockCallbacks
import gesturelock.GestureLockView

class StartUnlockByGestureActivity
    : BaseStartUnlock<BaseViewModel, ActivityUnlockByGestureBinding>() {

    lateinit var mGestureContentView: GestureLockView

    override fun layoutId(): Int {
        return R.layout.activity_unlock_by_gesture
    }

    override fun showTitleBar(): Boolean {
        return false
    }

    override fun initView() {
        setTitleBarBgColor(R.color.white)
        // All checking happens in onGestureCodeInput; the two checked callbacks below are left
        // empty.
        mGestureContentView = GestureLockView(this, object : GestureLockCallbacks.OnGestureCodeListener {
            override fun onGestureCodeInput(inputCode: String) {
                if (!isInputPassValidate(inputCode)) {
                    binding.tvTips.setHtmlText("<font color='#EA1A1A'>最少链接4个点, 请重新输入</font>")
                    // Too-short input returns before unlockFail, so it never adds to the failure
                    // or capture counters.
                    mGestureContentView.resetView(0)
                    return
                }

                //将刚才设置的手势密码与当前输入的手势密码做比较
                if (inputCode == unlockPassword) {
                    mGestureContentView.resetView(0)
                    unlockSuccess()
                } else {
                    // Only a full-length wrong pattern reaches unlockFail, which may already have
                    // started another screen before the tip is shown.
                    unlockFail()
                    binding.tvTips.setHtmlText("<font color='#EA1A1A'>密码错误，请重新绘制</font>")
                    val shake = AnimationUtils.loadAnimation(
                        this@StartUnlockByGestureActivity,
                        R.anim.shake
                    )
                    binding.tvTips.startAnimation(shake)
                    mGestureContentView.resetView(1300)
                }
            }

            override fun checkedFail() {}

            override fun checkedSuccess() {}
        })

        // The view must be attached to its parent container before it can take input; this is done
        // once, right after construction.
        mGestureContentView.setParentView(binding.ll)
    }

    /**
     * 至少连接4个点才算有效的手势输入
     */
    private fun isInputPassValidate(inputPassword: String): Boolean {
        // Examples: "" and "123" return false, while "1234" returns true.
        return !TextUtils.isEmpty(inputPassword) && inputPassword.length >= 4
    }
}
