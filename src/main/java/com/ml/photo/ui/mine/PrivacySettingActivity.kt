/*
 * Lists privacy settings rows and reacts to each tap by the row's text. The permission rows all
 * open this app's details page in system settings. The last row toggles the isCloseIndividuation
 * flag and asks for confirmation only when turning it off. Either toggle finishes every tracked
 * activity and starts the app's launch intent, which restarts the app's screens.
 */
package com.ml.photo.ui.mine

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.common.frame.base.BaseActivity
import com.common.frame.base.BaseViewModel
import com.common.frame.lifecycle.ActivityManager
import com.ml.photo.R
import com.ml.photo.adapter.MineAdapter
import com.ml.photo.bean.MineBean
import com.ml.photo.constant.isCloseIndividuation
import com.ml.photo.databinding.ActivityPrivacySettingBinding

class PrivacySettingActivity : BaseActivity<BaseViewModel, ActivityPrivacySettingBinding>() {
    lateinit var adapter: MineAdapter

    override fun initView() {
        setToolbarTitle("隐私设置")
        // The last label is picked from the current flag and must match the strings tested in the
        // click handler.
        adapter = MineAdapter(mutableListOf(MineBean("管理系统摄像授权"), MineBean("管理系统悬浮窗授权"), MineBean("管理系统应用使用权限授权"), MineBean("管理系统存储授权"), MineBean(if (isCloseIndividuation) "个性化推荐已关闭（点击可开启）" else "关闭个性化推荐")))
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {

    }

    override fun initListener() {
        // Rows are matched by label, so any text that matches neither toggle string falls through
        // to the settings page.
        adapter.setOnItemClickListener { _, _, position ->
            when (adapter.getItem(position).useWord) {
                "关闭个性化推荐" -> {
                    AlertDialog.Builder(this)
                        .setTitle("关闭个性化推荐")
                        .setMessage("关闭后你将无法收到个性化推荐服务")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定") { _, _ ->
                            isCloseIndividuation = true
                            // The row text is updated before the restart, though the screen is
                            // finished right after.
                            adapter.data[position].useWord = "个性化推荐已关闭（点击可开启）"
                            adapter.notifyItemChanged(position)

                            ActivityManager.finishAllActivity()
                            val intent =
                                packageManager.getLaunchIntentForPackage(application.packageName);
                            intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            this.startActivity(intent);
                        }
                        .show()
                }
                "个性化推荐已关闭（点击可开启）" -> {
                    // Re-enabling skips the dialog and restarts at once.
                    isCloseIndividuation = false
                    ActivityManager.finishAllActivity()
                    val intent =
                        packageManager.getLaunchIntentForPackage(application.packageName);
                    intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    this.startActivity(intent);
                }
                else -> {
                    //跳转至应用详细设置页面
                    val intent = Intent()
                    // All four permission rows land on this same details page, addressed by the
                    // package URI.
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    intent.data = Uri.parse("package:$packageName")
                    this.startActivity(intent)
                }
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_privacy_setting
    }
}
