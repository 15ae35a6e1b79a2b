/*
 * Lets the user either set a security question and answer, or, in forgot-password mode, check an
 * entered pair against the stored ones. initData copies securityMap into map, reads three intent
 * flags and requests the question list. The observer then fills the question field with the saved
 * securityQuestion, or else with the first fetched question. Confirm either matches the pair and
 * opens UnlockWayActivity, or stores it in map and serializes map into securityData. The flags
 * also decide whether the skip button shows and how back behaves.
 */
package com.ml.photo.ui.way

import android.view.View
import com.common.frame.base.BaseActivity
import com.common.frame.bean.MessageEvent
import com.common.frame.extension.backToDesktop
import com.common.frame.extension.navigateTo
import com.common.frame.extension.setSingleClick
import com.common.frame.extension.toJson
import com.hjq.toast.ToastUtils
import com.ml.photo.R
import com.ml.photo.constant.Constant
import com.ml.photo.constant.securityData
import com.ml.photo.constant.securityMap
import com.ml.photo.constant.securityQuestion
import com.ml.photo.databinding.ActivitySecretProtectionBinding
import com.ml.photo.http.NetManager
import com.ml.photo.ui.application.ApplicationListActivity
import com.ml.photo.ui.home.UnlockWayActivity
import com.ml.photo.ui.way.viewmodel.SecretProtectionViewModel
import com.ml.photo.ui.web.WebActivity
import com.ml.photo.widget.SecretProtectionDialog
import org.greenrobot.eventbus.EventBus

class SecretProtectionActivity : BaseActivity<SecretProtectionViewModel, ActivitySecretProtectionBinding>() {

    private var isFirstOpen = false

    private var isForgotPassword = false

    private var isUnlock = false

    override fun layoutId(): Int {
        return R.layout.activity_secret_protection
    }

    override fun initData() {
        // Clearing first means that, if initData runs again, map holds only securityMap's entries.
        map.clear()
        map.putAll(securityMap)
        isFirstOpen = intent.getBooleanExtra("isFirstOpen", false)
        isForgotPassword = intent.getBooleanExtra("isForgotPassword", false)
        isUnlock = intent.getBooleanExtra("isUnlock", false)
        viewModel.questionList()
    }

    override fun initListener() {
        binding.questionSelect.setSingleClick {
            val dialog = SecretProtectionDialog(viewModel.questionList.value)
            dialog.listener = {
                binding.questionText.setText(it)
            }
            dialog.show(this)
        }
        binding.confirmButton.setSingleClick {
            val question = binding.questionText.text.toString()
            val answer = binding.answerInput.text.toString()
            // Only blank answers are rejected: "   " fails, but " cat " is kept with its spaces
            // and must later match exactly.
            if (answer.isBlank()) {
                ToastUtils.show("答案不能为空！")
                return@setSingleClick
            }
            if (isForgotPassword) {
                var isCheck = false
                // This is an exact, case-sensitive match of both key and value: with map {"Q1" to
                // "cat"}, "Q1"/"cat" unlocks, while "Q1"/"Cat" shows the error toast.
                for ((k, v) in map) {
                    if (k == question && v == answer) {
                        isCheck = true
                        navigateTo(UnlockWayActivity::class.java)
                        break
                    }
                }
                if (!isCheck) {
                    ToastUtils.show("密保输入错误!")
                }
            } else {
                // On first open the app list is opened, and the code after this still saves the
                // pair and finishes this screen.
                if (isFirstOpen) {
                    navigateTo(ApplicationListActivity::class.java)
                }
                securityQuestion = question
                // This overwrites any earlier answer for the same question, and every pair in map
                // is written into securityData.
                map[question] = answer
                securityData = map.toJson()
                NetManager.save(content = "密保设置已完成")
                finish()
            }
        }

        // On first open an "openService" event is posted, and skip leaves without saving a pair.
        if (isFirstOpen) {
            EventBus.getDefault().post(MessageEvent("openService"))
            binding.skipButton.visibility = View.VISIBLE
            binding.skipButton.setSingleClick {
                navigateTo(ApplicationListActivity::class.java)
                finish()
            }
        }

        // In unlock mode, toolbar back goes to the desktop and the system back key is ignored, so
        // neither returns to the screen behind.
        getBackView().setSingleClick {
            if (isUnlock) {
                backToDesktop()
            } else {
                finish()
            }
        }
    }

    var map = hashMapOf<String, String>()

    override fun initView() {
        // The title reads isForgotPassword, so it is right only if initData has already run.
        setToolbarTitle(
            if (isForgotPassword) {
                "通过密保找回密码"
            } else {
                "设置密保问题"
            }
        )
        // The right button appears only once a question has been saved, and it opens the
        // Constant.service page.
        if (securityQuestion.isNotBlank()) {
            rightButton.text = "忘记密码"
            rightButton.setSingleClick {
                WebActivity.startTo(this, Constant.service, "在线客服")
            }
        }
    }

    override fun onBackPressed() {
        if (isUnlock) {
            return
        }
        super.onBackPressed()
    }

    override fun initObserve() {
        viewModel.questionList.observe(this) {
            // A saved question takes precedence over the fetched list, and an empty list leaves
            // the field unchanged.
            if (securityQuestion.isNotBlank()) {
                binding.questionText.setText(securityQuestion)
            } else {
                if (it.isNotEmpty()) {
                    binding.questionText.setText(it[0].question)
                }
            }
        }
    }
}
