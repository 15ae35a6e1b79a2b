/*
 * Hosts a VipFragment with its back option on, records entry to the screen through NetManager, and
 * refreshes the user's info through the view model each time the screen resumes. A caller can pass
 * showTips as false in the extras to suppress the prompt toast.
 */
package com.ml.photo.ui.vip

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.common.frame.base.BaseActivity
import com.hjq.toast.ToastUtils
import com.ml.photo.R
import com.ml.photo.databinding.ActivityVipBinding
import com.ml.photo.http.NetManager

class VipActivity : BaseActivity<VipViewModel, ActivityVipBinding>() {
    /**
     * Missing extras or a non-Boolean value both count as true, so the toast shows by default.
     */
    private val showTips: Boolean by lazy {
        (intent?.extras?.get("showTips") as? Boolean) ?: true
    }

    override fun layoutId() = R.layout.activity_vip

    override fun showTitleBar() = false

    override fun fitsSystemWindows() = false

    override fun onResume() {
        super.onResume()
        viewModel.myInfo()
    }

    override fun initData() {
    }

    override fun initView() {
        NetManager.save(content = "进入会员界面")
        val fragment: Fragment = VipFragment().apply {
            arguments = Bundle().apply {
                putBoolean("isShowBack", true)
            }
        }
        supportFragmentManager.beginTransaction().replace(R.id.fl, fragment).commit()
        if (showTips)
            ToastUtils.show("请开通会员后重试")
    }
}
