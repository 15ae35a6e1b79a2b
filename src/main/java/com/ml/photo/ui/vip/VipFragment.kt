/*
 * Shows a membership purchase screen with a list of paid plans, a two-tab pager of child
 * fragments, agreement links and a countdown banner. Server results reach handleEvent keyed by
 * action string, and only after initView has created vipAdapter and commentFragment. "payList"
 * fills the plan list and the comment tab, shows the first plan's agreement and restarts the
 * countdown; "myInfo", requested on every onResume, also restarts it. Tapping a plan selects it
 * and rebuilds the agreement text. The open button checks the agreement, then opens the selected
 * plan's payUrl or the login screen. xshd is shared state, written by "payList" and read by
 * initCountDown.
 */
package com.ml.photo.ui.vip

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.common.frame.base.BaseFragment
import com.common.frame.base.FragmentPagerAdapter
import com.common.frame.base.setHtmlText
import com.common.frame.extension.appendClickable
import com.common.frame.extension.navigateTo
import com.common.frame.extension.setSingleClick
import com.common.frame.extension.setSpannedString
import com.common.frame.utils.TimeUtil
import com.hjq.toast.ToastUtils
import com.ml.photo.R
import com.ml.photo.adapter.VipAdapter
import com.ml.photo.bean.PayBean
import com.ml.photo.bean.PayInfo
import com.ml.photo.constant.countDownTime
import com.ml.photo.constant.isLogin
import com.ml.photo.constant.isMember
import com.ml.photo.databinding.FragmentVipBinding
import com.ml.photo.http.NetManager
import com.ml.photo.pay.PayListener
import com.ml.photo.pay.PayUtil
import com.ml.photo.ui.login.LoginActivity
import com.ml.photo.ui.main.MainActivity
import com.ml.photo.ui.web.WebActivity
import com.ml.photo.util.AppUtil
import com.ml.photo.widget.LimitedTimeOfferDialog
import kotlinx.coroutines.Job

class VipFragment : BaseFragment<VipViewModel, FragmentVipBinding>() {

    lateinit var vipAdapter: VipAdapter
    /**
     * Banner text from the last payList result. It stays "" until then, so a "myInfo" result
     * arriving first just hides the banner.
     */
    var xshd: String? = ""

    override fun layoutId() = R.layout.fragment_vip

    override fun initView() {
        vipAdapter = VipAdapter()
        binding.rvVip.adapter = vipAdapter
        // Must be assigned here, before payList is requested, because the "payList" branch of
        // handleEvent calls setData on it.
        commentFragment = CommentFragment()
        val fragmentList = mutableListOf<Fragment>(FunctionFragment(), commentFragment)
        val titleList = mutableListOf("功能权限", "用户评论")
        val adapter = FragmentPagerAdapter(childFragmentManager, fragmentList, titleList)
        // Keeping every page offscreen stops the pager from tearing down either child fragment
        // when tabs switch.
        binding.viewPager.offscreenPageLimit = fragmentList.size
        binding.viewPager.adapter = adapter
        binding.tabLayout.setViewPager(binding.viewPager)
        binding.tabLayout.currentTab = 1
        viewModel.payList()
    }

    override fun initData() {
        binding.btnBack.isVisible = arguments?.getBoolean("isShowBack") == true
    }

    override fun initListener() {
        binding.btnBack.setSingleClick {
            activity?.finish()
        }
        vipAdapter.setOnItemClickListener { adapter, view, position ->
            onVipItemClick(adapter, view, position)
        }
        binding.tvOpenMember.setSingleClick {
            // Agreement state lives in the checkbox's isSelected flag (toggled at 89), and is only
            // enforced while llPayAgree is visible. With an empty plan list the tap does nothing.
            if (binding.llPayAgree.isVisible && !binding.cbAgree.isSelected)
                ToastUtils.show("请同意协议")
            else if (vipAdapter.data.size > 0) {
                val vipItem = vipAdapter.selectItem
                NetManager.save(statisticsName = "点击VIP", statisticsContent = "立即开通" + vipItem.id)
                // On a ViVo device a user who is not logged in is sent to login instead of
                // payment; otherwise the selected plan's payUrl opens in a web page.
                if (AppUtil.isViVo() && !isLogin()) {
                    navigateTo(LoginActivity::class.java)
                } else {
                    navigateTo(WebActivity::class.java, Bundle().apply {
                        putString("title", "会员支付")
                        putString("url", vipItem.payUrl)
                    })
                }
            }
        }
        binding.cbAgree.setSingleClick {
            it.isSelected = !it.isSelected
        }
    }

    private fun onVipItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Selecting first means selectItem, read for the statistics call below, already reports
        // the tapped plan.
        vipAdapter.setSelect(position)
        val vipItem = vipAdapter.getItem(position)
        showAgree(vipItem)
        NetManager.save(statisticsName = "点击付费-${vipAdapter.selectItem.name}")
    }

    override fun onResume() {
        super.onResume()
        viewModel.myInfo()
    }

    override fun handleEvent(action: String, result: Any) {
        when (action) {
            "myInfo" -> {
                initCountDown()
            }
            "payList" -> {
                val payInfo = result as PayInfo
                xshd = payInfo.xshd
                vipAdapter.setList(payInfo.memberList)
                commentFragment.setData(payInfo.categoryDesc)
                // With no plans, the button and agreement keep whatever they showed before.
                if (payInfo.memberList.isNotEmpty()) {
                    val vipItem = payInfo.memberList[0]
                    showAgree(vipItem)
                }
                // The offer dialog needs all three: non-blank xsfl, a non-member, and a positive
                // countDownTime.
                if (!payInfo.xsfl.isNullOrBlank() && !isMember() && countDownTime > 0) {
                    LimitedTimeOfferDialog(payInfo.xsfl).show(this)
                }
                initCountDown()
            }
            "aliPay" -> {
                PayUtil.startAliPay(activity, result as String, object : PayListener {
                    override fun paySuccess() {
                        ToastUtils.show("支付成功")
                        startActivity(Intent(context, MainActivity::class.java)
                            .apply {
                                // NEW_TASK is set because the intent is built with the fragment's
                                // context rather than started from an activity.
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                putExtra("tabName", "mine")
                            })
                    }
                })
            }
        }
    }

    private fun showAgree(vipItem: PayBean) {
        binding.tvOpenMember.setHtmlText(vipItem.payButton)
        // The container is hidden only when both agreements are absent; either one alone still
        // shows the line.
        if (vipItem.memberagree == null && vipItem.subsagree == null) {
            binding.llAgreeContainer.isGone = true
        } else {
            binding.llAgreeContainer.isVisible = true
            binding.tvPayAgree.setSpannedString(SpannedString(SpannableStringBuilder().apply {
                append("支付即表示同意")
                vipItem.memberagree?.let { agree ->
                    appendClickable("《${agree.memberagreename}》", R.color.link_color) {
                        WebActivity.startTo(context, agree.memberagreeurl, agree.memberagreename)
                    }
                }
                vipItem.subsagree?.let { agree ->
                    if (vipItem.memberagree != null) {
                        append("与")
                    }
                    appendClickable("《${agree.subsagreename}》", R.color.link_color) {
                        WebActivity.startTo(context, agree.subsagreeurl, agree.subsagreename)
                    }
                }
            }))
        }
    }

    private fun initCountDown() {
        val tips = xshd
        if (tips.isNullOrBlank() || isMember()) {
            binding.tvVipTips.isGone = true
        } else {
            // countDownTime is treated as an absolute end time in milliseconds; e.g. 90,500 ms
            // ahead passes 90 seconds to countDown.
            val timeMillis = countDownTime - System.currentTimeMillis()
            if (timeMillis > 0) {
                (binding.tvVipTips.tag as? Job)?.cancel()
                binding.tvVipTips.tag = TimeUtil.countDown(timeMillis / 1000, onTick = {
                    val s = it / 60 % 60
                    val l = it % 60
                    val valStr = "$tips   倒计时${TimeUtil.fixNum(s)}分${TimeUtil.fixNum(l)}秒"
                    binding.tvVipTips.setHtmlText(valStr)
                }, onFinish = {
                    binding.tvVipTips.isGone = true
                }, scope = lifecycleScope)
            } else {
                binding.tvVipTips.isGone = true
            }
        }
    }

    /**
     * Initialized in initView; reading it before then throws.
     */
    lateinit var commentFragment: CommentFragment
}
