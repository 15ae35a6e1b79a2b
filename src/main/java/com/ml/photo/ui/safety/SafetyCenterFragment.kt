/*
 * Shows a list of security features, each with an on or off state, plus a banner ad. The list is
 * rebuilt from the current settings on every onResume, so returning from a feature screen shows
 * the updated state. A click is matched by the item's title text, logged through NetManager, and
 * opens that feature's activity. The adapter is created in initView, and both initItemData and
 * initListener depend on it.
 */
package com.ml.photo.ui.safety

import com.common.frame.base.BaseFragment
import com.common.frame.base.BaseViewModel
import com.common.frame.extension.navigateTo
import com.ml.photo.R
import com.ml.photo.adapter.SafetyCenterAdapter
import com.ml.photo.bean.SafetyCenterBean
import com.ml.photo.constant.appInfo
import com.ml.photo.constant.camouflageMode
import com.ml.photo.constant.currentLogo
import com.ml.photo.constant.intrusionCapture
import com.ml.photo.constant.isAutoHide
import com.ml.photo.constant.isMember
import com.ml.photo.constant.lockMethod
import com.ml.photo.constant.securityQuestion
import com.ml.photo.databinding.FragmentSafetyCenterBinding
import com.ml.photo.http.NetManager
import com.ml.photo.manager.AdManager
import com.ml.photo.ui.camouflage.IconCamouflageActivity
import com.ml.photo.ui.home.CamouflageUnlockActivity
import com.ml.photo.ui.home.IntrusionCaptureActivity
import com.ml.photo.ui.home.UnlockWayActivity
import com.ml.photo.ui.mine.FrequencySetActivity
import com.ml.photo.ui.way.SecretProtectionActivity

class SafetyCenterFragment :
    BaseFragment<BaseViewModel, FragmentSafetyCenterBinding>() {

    /**
     * This is created in initView, and it must exist before onResume or initListener uses it.
     */
    lateinit var adapter: SafetyCenterAdapter
    lateinit var itemList: MutableList<SafetyCenterBean>

    override fun layoutId() = R.layout.fragment_safety_center

    override fun initData() {}

    /**
     * Each call builds a new list from the current setting values, so no stale entry survives a
     * refresh.
     */
    private fun initItemData() {
        // The last field is the on state shown for each entry. Intrusion capture and crash mode
        // count as on only for members (so does auto hide), and the frequency entry is always on.
        itemList = mutableListOf(
            SafetyCenterBean(
                R.drawable.icon_switch_logo,
                "图标替换",
                "将暗影相册换成另一种图标，更难发现",
                currentLogo > 0
            ),
            SafetyCenterBean(R.drawable.icon_auto_hide, "应用自动隐藏", "离开应用后自动隐藏，防止被他人发现", isAutoHide && isMember),
            SafetyCenterBean(
                R.drawable.icon_lock_method,
                "加密保护",
                "输入密码才能打开暗影相册",
                !lockMethod.isBlank()
            ),
            SafetyCenterBean(
                R.drawable.icon_intrusion,
                "解锁报警",
                "非法打开暗影相册抓拍，找出偷窥者",
                intrusionCapture && isMember
            ),
            SafetyCenterBean(
                R.drawable.icon_security,
                "密保设置",
                "忘记密码时轻松找回",
                !securityQuestion.isBlank()
            ),
            SafetyCenterBean(
                R.drawable.icon_camouflage,
                "崩溃模式",
                "非法打开暗影相册将强制退出应用",
                camouflageMode && isMember
            ),
            SafetyCenterBean(
                R.drawable.icon_app_frequency,
                "应用锁频率设置",
                "设置加密保护后生效",
                true
            )
        )
        // The icon replacement entry is only offered when enabled in the app config
        if (!appInfo.dataDictionary.tbth) {
            // This removes the first entry, so it works only while the icon replacement entry
            // stays first in the list above.
            itemList.removeAt(0)
        }
        // This replaces the adapter's whole content with the rebuilt list.
        adapter.setList(itemList)
    }

    override fun onResume() {
        super.onResume()
        initItemData()
    }

    override fun initView() {
        adapter = SafetyCenterAdapter()
        binding.recyclerList.adapter = adapter
        // The banner is requested once, when the view is set up, and not again on each resume.
        AdManager.loadBannerAd("BANNER_AD_ID",binding.banner,300,130)
    }

    override fun initListener() {
        // The title is looked up through the adapter's own items, so positions stay right even
        // after the first entry is removed. Each branch string must match a title in initItemData
        // exactly, because a title with no match is silently ignored.
        adapter.setOnItemClickListener { _, _, position ->
            when (adapter.getItem(position).title) {
                "加密保护" -> {
                    NetManager.save(content = "点击加密保护")
                    navigateTo(UnlockWayActivity::class.java)
                }
                "崩溃模式" -> {
                    NetManager.save(content = "点击崩溃模式")
                    navigateTo(CamouflageUnlockActivity::class.java)
                }
                "解锁报警" -> {
                    NetManager.save(content = "点击解锁报警")
                    navigateTo(IntrusionCaptureActivity::class.java)
                }
                "应用锁频率设置" -> {
                    NetManager.save(content = "点击应用锁频率设置")
                    navigateTo(FrequencySetActivity::class.java)
                }
                "图标替换" -> {
                    NetManager.save(content = "点击图标替换")
                    navigateTo(IconCamouflageActivity::class.java)
                }
                "密保设置" -> {
                    NetManager.save(content = "点击密保设置")
                    navigateTo(SecretProtectionActivity::class.java)
                }
                "应用自动隐藏" -> {
                    NetManager.save(content = "点击应用自动隐藏")
                    navigateTo(AutoHideActivity::class.java)
                }
            }
        }
    }
}
