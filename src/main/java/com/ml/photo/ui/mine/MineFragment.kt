/*
 * Shows the profile tab: a list of menu entries backed by MineAdapter, plus controls for login,
 * membership, account cancellation and logout. initData builds four fixed entries, initView hands
 * that list to the adapter and initListener attaches the handlers, so that order is required
 * because mineList and adapter are lateinit. Each resume asks the view model to refresh and fetch
 * info, and a "myInfo" event then inserts any returned entries the adapter does not already hold.
 * Item taps go through the static onItemClick, which reports the tap and dispatches on the entry's
 * word to a screen, a share panel or a web page.
 */
package com.ml.photo.ui.mine

import android.app.AlertDialog
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.common.frame.base.BaseFragment
import com.common.frame.extension.navigateTo
import com.common.frame.extension.setSingleClick
import com.ml.photo.R
import com.ml.photo.adapter.MineAdapter
import com.ml.photo.bean.MineBean
import com.ml.photo.constant.appInfo
import com.ml.photo.constant.isLogin
import com.ml.photo.constant.isMember
import com.ml.photo.databinding.FragmentMineBinding
import com.ml.photo.http.NetManager
import com.ml.photo.ui.feedback.FeedbackActivity
import com.ml.photo.ui.guide.OperationGuideActivity
import com.ml.photo.ui.login.LoginActivity
import com.ml.photo.ui.vip.VipActivity
import com.ml.photo.ui.web.WebActivity
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

class MineFragment : BaseFragment<MineViewModel, FragmentMineBinding>() {

    lateinit var mineList: MutableList<MineBean>
    lateinit var adapter: MineAdapter

    override fun handleEvent(action: String, result: Any) {
        if (action == "myInfo") {
            // Extra entries are inserted after the first three fixed items
            (result as MutableList<MineBean>).withIndex().forEach {
                if (!adapter.data.contains(it.value)) {
                    // With the four initial entries, the first new entry at position 3 lands just
                    // before the last fixed one.
                    adapter.addData(it.index + 3, it.value)
                }
            }
        }
    }

    override fun initData() {
        // Only the privacy agreement entry carries a URL, which the else branch of onItemClick
        // opens.
        mineList = mutableListOf(
            MineBean("邀请好友"),
            MineBean(
                "隐私协议",
                "https://api.example/agreement/private.html"
            ),
            MineBean("意见反馈"),
            MineBean("隐私设置")
        )
    }

    companion object {
        @JvmStatic
        fun onItemClick(fragment: MineFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // Reads through the adapter so entries inserted by handleEvent are resolved at their
            // current positions.
            val item = fragment.adapter.getItem(position)
            NetManager.save(content = "点击${item.useWord}")
            when (item.useWord) {
                "开机启动" -> {
                    fragment.navigateTo(OperationGuideActivity::class.java)
                }
                "意见反馈" -> {
                    fragment.navigateTo(FeedbackActivity::class.java)
                }
                "邀请好友" -> {
                    // Share content comes from appInfo.dataDictionary, and the panel is limited to
                    // WeChat and WeChat Moments.
                    val umWeb = UMWeb(appInfo.dataDictionary.shareUrl)
                    umWeb.title = appInfo.dataDictionary.shareTitle
                    umWeb.setThumb(UMImage(fragment.activity, R.mipmap.share_logo))
                    umWeb.description = appInfo.dataDictionary.shareContent
                    ShareAction(fragment.requireActivity())
                        .withMedia(umWeb)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .open()
                }
                "隐私设置" -> {
                    fragment.navigateTo(PrivacySettingActivity::class.java)
                }
                "频率设置" -> {
                    fragment.navigateTo(FrequencySetActivity::class.java)
                }
                else -> {
                    // Any unmatched word, such as the privacy agreement, opens its wordUrl in
                    // WebActivity with the word as the title.
                    WebActivity.startTo(fragment.context, item.wordUrl, item.useWord)
                }
            }
        }
    }

    override fun initView() {
        adapter = MineAdapter(mineList)
        binding.recyclerView.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the contains check in handleEvent is what stops repeated
        // results from being inserted twice.
        viewModel.updateInfo()
        viewModel.myInfo()
    }

    override fun initListener() {
        binding.avatarView.setSingleClick {
            // Does nothing once the user is logged in.
            if (!isLogin()) {
                navigateTo(LoginActivity::class.java)
            }
        }
        binding.nameView.setSingleClick {
            if (!isLogin()) {
                navigateTo(LoginActivity::class.java)
            }
        }
        binding.vipView.setSingleClick {
            // Opens the membership screen with showTips set to false.
            navigateTo(VipActivity::class.java, "showTips" to false)
        }
        binding.cancelAccountView.setSingleClick {
            // The warning mentions the end of member service only for members; confirming calls
            // userCancel, and the cancel button just dismisses the dialog.
            val msg = if (isMember()) {
                "注销后会员服务将停止，请提前做好数据备份，确定要注销吗？"
            } else {
                "确定要注销吗？"
            }
            AlertDialog.Builder(context)
                .setMessage(msg)
                .setNegativeButton("取消", null)
                .setPositiveButton("注销") { _, _ ->
                    viewModel.userCancel()
                }
                .show()
        }
        binding.logoutView.setSingleClick {
            // Same confirmation pattern as account cancellation, ending in viewModel.logout.
            val msg = if (isMember()) {
                "退出后会员服务将停止，请提前做好数据备份，确定要退出登录吗？"
            } else {
                "确定要退出登录吗？"
            }
            AlertDialog.Builder(context)
                .setMessage(msg)
                .setNegativeButton("取消", null)
                .setPositiveButton("退出") { _, _ ->
                    viewModel.logout()
                }
                .show()
        }
        // Forwards taps to the static onItemClick together with this fragment.
        adapter.setOnItemClickListener { quickAdapter, view, position ->
            onItemClick(this, quickAdapter, view, position)
        }
    }

    override fun layoutId() = R.layout.fragment_mine
}
