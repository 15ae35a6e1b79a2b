/*
 * Records a gesture pattern twice through a GestureLockView and, when both drawings agree, saves
 * the pattern code with setUnlockPassword and sets the lock method to "gesture". initView builds
 * the view with a listener, and its onGestureCodeInput does all the work. It rejects codes shorter
 * than four characters, stores the first accepted code in mFirstPassword and compares every later
 * code against it. mIsFirstInput becomes false after the first accepted code and never turns true
 * again, so after a mismatch only the confirmation has to be redrawn. initData reads the
 * isFirstOpen extra, which picks the screen shown after success.
 */
package com.ml.photo.ui.way

import android.os.Bundle
import android.text.TextUtils
import android.view.animation.AnimationUtils
import com.common.frame.base.BaseActivity
import com.common.frame.base.BaseViewModel
import com.common.frame.base.setHtmlText
import com.common.frame.extension.navigateTo
import com.hjq.toast.ToastUtils
import com.ml.photo.R
import com.ml.photo.constant.setLockMethod
import com.ml.photo.constant.setUnlockPassword
import com.ml.photo.databinding.ActivityGestureUnlockBinding
import com.ml.photo.http.NetManager
import com.ml.photo.ui.main.MainActivity
import gesturelock.GestureLockCallbacks
import gesturelock.GestureLockView

class GestureUnlockActivity : BaseActivity<BaseViewModel,ActivityGestureUnlockBinding>() {

    /***** 手势内容显示区域  */
    lateinit var mGestureContentView: GestureLockView
    /**是否为首次输入  */
    private var mIsFirstInput = true
    /**输入的手势上次密码  */
    private var mFirstPassword: String? = null
    private var isFirstOpen: Boolean = false

    override fun initView() {

        setToolbarTitle("创建密码")
        mGestureContentView = GestureLockView(this, object : GestureLockCallbacks.OnGestureCodeListener {
            override fun onGestureCodeInput(inputCode: String) {
                // A rejected code returns before mIsFirstInput is cleared, so a drawing that is
                // too short still leaves the user on the first round.
                if (!isInputPassValidate(inputCode)) { // 输入不合法
                    setHtmlText(binding.tvTips,"<font color='#EA1A1A'>最少链接4个点, 请重新输入</font>")
                    mGestureContentView.resetView(0)
                    return
                }
                if (mIsFirstInput) { // 首次输入，记录第一个密码
                    binding.tvTips.setText("请再次绘制手势密码")
                    mFirstPassword = inputCode
                    mGestureContentView.resetView(0)
                } else {
                    // mFirstPassword is null only until the first code is accepted, and this
                    // branch cannot be reached before then.
                    if (inputCode == mFirstPassword) {
                        ToastUtils.show("设置成功")
                        setUnlockPassword(inputCode)
                        NetManager.save(msg = "图案解锁设置已完成")
                        mGestureContentView.resetView(0)
                        setLockMethod("gesture")
                        // Unlike the digit screen, there is no finishWithResult path here;
                        // isFirstOpen alone picks the destination.
                        if (isFirstOpen) {
                            val bundle = Bundle().apply {
                                putBoolean("isFirstOpen",isFirstOpen)
                            }
                            navigateTo(SecretProtectionActivity::class.java,bundle)
                            finish()
                        } else  {
                            navigateTo(MainActivity::class.java)
                        }
                    } else {
                        setHtmlText(binding.tvTips,"<font color='#EA1A1A'>与上一次绘制不一致，请重新绘制</font>")
                        val animation = AnimationUtils.loadAnimation(this@GestureUnlockActivity, R.anim.shake)
                        binding.tvTips.startAnimation(animation)
                        // The reset here passes 1300 instead of the 0 used on the other branches.
                        mGestureContentView.resetView(1300)
                    }
                }
                mIsFirstInput = false
            }
            override fun checkedSuccess() {

            }

            override fun checkedFail() {

            }
        })
        // 设置手势解锁视图
        mGestureContentView.setParentView(binding.lockContainer)
    }

    /**
     * Length counts the characters of the code string, while the warning shown on failure asks for
     * at least four connected points.
     */
    private fun isInputPassValidate(inputPassword: String): Boolean {
        return !TextUtils.isEmpty(inputPassword) && inputPassword.length >= 4
    }

    override fun initData() {
        isFirstOpen = intent.getBooleanExtra("isFirstOpen",false)
    }

    override fun layoutId(): Int = R.layout.activity_gesture_unlock

}
