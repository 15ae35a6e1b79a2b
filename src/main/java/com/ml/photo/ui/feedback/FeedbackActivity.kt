/*
 * Collects feedback text and submits it. The toolbar's right button gets an ActivityClickListener,
 * and onRightButtonClick passes any non-empty text to FeedbackViewModel.feedback. When that
 * request produces the "feedback" event, a toast is shown and the screen closes.
 */
package com.ml.photo.ui.feedback

import android.text.TextUtils
import android.view.View
import com.common.frame.base.BaseActivity
import com.hjq.toast.ToastUtils
import com.ml.photo.R
import com.ml.photo.databinding.ActivityFeedbackBinding
import com.ml.photo.ui.calculator.ActivityClickListener

class FeedbackActivity : BaseActivity<FeedbackViewModel, ActivityFeedbackBinding>() {
    override fun handleEvent(action: String, result: Any) {
        // Only the "feedback" event posted by FeedbackViewModel.feedback is acted on; every other
        // action is ignored.
        if (action == "feedback") {
            ToastUtils.show("反馈成功")
            finish()
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_feedback
    }

    override fun initView() {
        setToolbarTitle("意见反馈")
        rightButton.text = "反馈"
        rightButton.setOnClickListener(ActivityClickListener(this, 1))
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    companion object {
        // Submits the entered feedback text, or asks for it when empty
        @JvmStatic
        fun onRightButtonClick(activity: FeedbackActivity, v: View?) {
            val content = activity.binding.etContent.text.toString()
            // TextUtils.isEmpty treats whitespace-only text as non-empty, so such text is still
            // submitted.
            if (TextUtils.isEmpty(content)) {
                ToastUtils.show("请输入反馈内容")
            } else {
                activity.viewModel.feedback(content)
            }
        }
    }
}
