/*
 * A limited-time offer popup that shows an HTML description and, for a non-member while the shared
 * deadline has not passed, a minute and second countdown. When time runs out, or at once if it
 * already has or the user is a member, it dismisses itself.
 */
package com.ml.photo.widget

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.common.frame.base.BaseDialogFragment
import com.common.frame.base.setHtmlText
import com.common.frame.extension.setSingleClick
import com.common.frame.utils.ScreenUtil
import com.common.frame.utils.TimeUtil
import com.ml.photo.R
import com.ml.photo.constant.countDownTime
import com.ml.photo.constant.isMember
import com.ml.photo.databinding.DialogLimitedTimeOfferBinding
import kotlinx.coroutines.Job

/***
 * 限时优惠弹窗
 */
class LimitedTimeOfferDialog() : BaseDialogFragment<DialogLimitedTimeOfferBinding>() {

    /**
     * Stores desc under "desc" in dialogArgument; initView reads that key back from arguments.
     */
    constructor(desc: String?) : this() {
        dialogArgument.putString("desc", desc)
    }

    override val layoutId: Int
        get() = R.layout.dialog_limited_time_offer

    override val margin: Int
        get() = ScreenUtil.dip2px(requireContext(), 21f)

    override fun initView() {
        val desc = arguments?.getString("desc")
        binding.tvWelfareContent.setHtmlText(desc)
        initCountDown()
    }

    private fun initCountDown() {
        // Milliseconds left until the shared countDownTime deadline; zero or less means the offer
        // is over.
        val remaining = countDownTime - System.currentTimeMillis()
        if (remaining > 0 && !isMember) {
            binding.tvCountDown.visibility = View.VISIBLE
            // Whatever an earlier call stored in the view's tag is cancelled if it is a Job, so
            // two timers never write the same text.
            val job = binding.tvCountDown.tag
            if (job is Job) {
                job.cancel()
            }
            // Counts down whole seconds on lifecycleScope and keeps the result in the tag, e.g.
            // 125400 ms left starts at 125.
            binding.tvCountDown.tag =
                TimeUtil.countDown(remaining / 1000, { between ->
                    val minutes = between / 60 % 60
                    val seconds = between % 60
                    binding.tvCountDown.text = StringBuilder("距优惠结束还有   ").append(TimeUtil.fixNum(minutes)).append(" 分 ")
                        .append(TimeUtil.fixNum(seconds)).append(" 秒").toString()
                }, {
                    // On finish the countdown is hidden and the dialog closes.
                    binding.tvCountDown.visibility = View.GONE
                    dismissAllowingStateLoss()
                }, lifecycleScope)
        } else {
            binding.tvCountDown.visibility = View.GONE
            dismissAllowingStateLoss()
        }
    }

    override fun initListener() {
        binding.ivClose.setSingleClick {
            dismissAllowingStateLoss()
        }

        binding.tvConfirm.setSingleClick {
            dismissAllowingStateLoss()
        }
    }
}
