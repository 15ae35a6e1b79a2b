/*
 * Shows which lock method is active and lets members switch it: number and gesture open their own
 * setup screens, time is applied here directly, and protection can be cleared after a confirmation
 * dialog. Members-only actions show the VIP dialog to non-members instead. The check marks are
 * recomputed from lockMethod on every resume, so changes made on other screens appear on return.
 */
package com.ml.photo.ui.home

import android.view.View
import androidx.core.view.isVisible
import com.common.frame.base.BaseActivity
import com.common.frame.base.BaseDialogFragment
import com.common.frame.base.BaseViewModel
import com.common.frame.extension.navigateTo
import com.common.frame.extension.setSingleClick
import com.common.frame.widget.CommonTipsDialog
import com.ml.photo.R
import com.ml.photo.constant.isMember
import com.ml.photo.constant.lockMethod
import com.ml.photo.constant.unlockPassword
import com.ml.photo.databinding.ActivityUnlockWayBinding
import com.ml.photo.http.NetManager
import com.ml.photo.manager.DialogManager
import com.ml.photo.ui.way.DigitalUnlockActivity
import com.ml.photo.ui.way.GestureUnlockActivity

/**
 * 解锁方式
 */
class UnlockWayActivity : BaseActivity<BaseViewModel, ActivityUnlockWayBinding>() {
    override fun layoutId() = R.layout.activity_unlock_way

    override fun initView() {
        setToolbarTitle("解锁方式")
    }

    /**
     * At most one mark is shown; an empty or unrecognised lockMethod, as after cancelling
     * protection, hides all three.
     */
    fun setWaySelect() {
        binding.ivNumberSel.isVisible = lockMethod == "number"
        binding.ivGestureSel.isVisible = lockMethod == "gesture"
        binding.ivTimeSel.isVisible = lockMethod == "time"
    }

    override fun initData() {
    }

    override fun initListener() {
        binding.btnNumber.setSingleClick {
            if (isMember())
                navigateTo(DigitalUnlockActivity::class.java)
            else DialogManager.showOpenVipDialog(this)
        }
        binding.btnGesture.setSingleClick {
            if (isMember())
                navigateTo(GestureUnlockActivity::class.java)
            else DialogManager.showOpenVipDialog(this)
        }
        binding.btnTime.setSingleClick {
            if (isMember()) {
                // Time unlock has no setup screen, so the choice is applied here and the marks are
                // refreshed directly, because no onResume follows.
                lockMethod = "time"
                NetManager.save(msg = "时间解锁设置已完成")
                setWaySelect()
            } else DialogManager.showOpenVipDialog(this)
        }
        binding.btnCurrentWay.setSingleClick {
            if (isMember()) {
                // Only gesture and number open a screen; with "time" or an empty method the tap
                // does nothing.
                when (lockMethod) {
                    "gesture" -> navigateTo(GestureUnlockActivity::class.java)
                    "number" -> navigateTo(DigitalUnlockActivity::class.java)
                }
            } else DialogManager.showOpenVipDialog(this)
        }
        binding.btnCancelProtect.setSingleClick {
            CommonTipsDialog()
                .setContent("确认取消密码保护？")
                .setRightCallback {
                    // Clearing both values turns protection off; unlike the other buttons, this
                    // one has no member check.
                    lockMethod = ""
                    unlockPassword = ""
                    setWaySelect()
                }.show(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-reading lockMethod here picks up any change made while another screen was on top.
        setWaySelect()
    }
}
