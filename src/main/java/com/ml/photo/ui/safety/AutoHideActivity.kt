/*
 * Runs the auto-hide settings screen, with one switch for auto hide and one for hiding only after
 * the phone locks. Each switch first requires membership and usage-access permission, otherwise it
 * shows the VIP dialog or a dialog that sends the user to the system usage-access settings. Switch
 * state is read from and written to isAutoHide and isScreenAutoHide, and the lock-screen row is
 * shown only while auto hide is on. When the user comes back from the settings screen,
 * onActivityResult turns auto hide on if the permission is now granted.
 */
package com.ml.photo.ui.safety

import android.content.Intent
import android.provider.Settings
import android.view.View
import com.common.frame.base.BaseActivity
import com.common.frame.base.BaseViewModel
import com.common.frame.bean.MessageEvent
import com.common.frame.extension.setSingleClick
import com.common.frame.permission.PermissionHelper
import com.common.frame.widget.CommonTipsDialog
import com.ml.photo.MyApp
import com.ml.photo.R
import com.ml.photo.constant.isAutoHide
import com.ml.photo.constant.isMember
import com.ml.photo.constant.isScreenAutoHide
import com.ml.photo.constant.appInfo
import com.ml.photo.databinding.ActivityAutoHideBinding
import com.ml.photo.http.NetManager
import com.ml.photo.manager.DialogManager
import com.ml.photo.ui.web.WebActivity
import com.ml.photo.widget.UseConditionDialog
import org.greenrobot.eventbus.EventBus

class AutoHideActivity : BaseActivity<BaseViewModel, ActivityAutoHideBinding>() {

    override fun layoutId() = R.layout.activity_auto_hide

    override fun initData() {
        binding.autoHideSwitch.isSelected = isAutoHide
        binding.screenHideSwitch.isSelected = isScreenAutoHide
        binding.llScreenSwitch.visibility = if (isAutoHide) View.VISIBLE else View.GONE
        // The video link is hidden when the configured URL is blank, because initListener opens
        // that same URL.
        binding.tvGo.visibility = if(appInfo.dataDictionary.zdycUrl.isBlank()) View.GONE else View.VISIBLE
    }

    private fun onAutoHideClick(view: View){
        if (!isMember) {

            DialogManager.showOpenVipDialog(this)
            return
        }
        if (!PermissionHelper.hasUseConditionPermission()){
            showUseConditionDialog()
            return
        }
        if (!isAutoHide) {
            NetManager.save(content = "打开自动隐藏开关")
            EventBus.getDefault().post(MessageEvent("freezeApp"))
            // The lock-screen row appears only once auto hide is turned on.
            binding.llScreenSwitch.visibility = View.VISIBLE
        } else {
            // Turning auto hide off also clears lock-screen hiding, so that option is never left
            // on without auto hide.
            isScreenAutoHide = false
            binding.screenHideSwitch.isSelected = false
            binding.llScreenSwitch.visibility = View.GONE
        }
        // This relies on the view's selected state matching isAutoHide. For example, if it is
        // unselected, isAutoHide becomes true and then the view is selected.
        isAutoHide = !view.isSelected
        view.isSelected = !view.isSelected
    }

    private fun onScreenHideClick(view: View){
        if (!isMember) {
            DialogManager.showOpenVipDialog(this)
            return
        }
        if (!PermissionHelper.hasUseConditionPermission()){
            showUseConditionDialog()
            return
        }
        // Turning this on waits for confirmation, and only the right button's callback sets the
        // flag. Cancelling leaves it off, while turning it off needs no confirmation.
        if (!isScreenAutoHide){
            CommonTipsDialog()
                .setContent("打开后仅每次手机锁屏后应用自动隐藏，其他时间不会自动隐藏")
                .setLeftText("取消")
                .setRightText("确定")
                .setRightCallback {
                    NetManager.save(content = "打开仅锁屏隐藏开关")
                    isScreenAutoHide = true
                    view.isSelected = true
                }
                .show(this)
        } else {
            isScreenAutoHide = false
            view.isSelected = false
        }
    }
    private fun showUseConditionDialog(){
        UseConditionDialog().apply {
            setListener {
                // The flag is cleared before the system settings screen opens and set back to true
                // in onResume.
                MyApp.canOpenLock = false
                val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                // Result is handled in onActivityResult with request code 10
                this@AutoHideActivity.startActivityForResult(intent, 10)
            }
        }.show(this)

    }

    override fun initView() {
        setToolbarTitle("自动隐藏")
        NetManager.save(content = "进入应用自动隐藏")
        binding.autoHideSwitch.setOnClickListener { onAutoHideClick(it) }
        binding.screenHideSwitch.setOnClickListener { onScreenHideClick(it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is not checked. The permission itself is checked again, so auto hide
        // turns on only if access was actually granted.
        if (requestCode ==10 && PermissionHelper.hasUseConditionPermission()) {
            NetManager.save(content = "隐藏模块开启应用使用情况权限")
            binding.autoHideSwitch.isSelected = true
            binding.llScreenSwitch.visibility = View.VISIBLE
            isAutoHide = true
        }
    }

    override fun onResume() {
        super.onResume()
        MyApp.canOpenLock = true
    }

    override fun initListener() {
        binding.tvGo.setSingleClick {
            WebActivity.startTo(this,appInfo.dataDictionary.zdycUrl,"视频介绍")
        }

    }

}
