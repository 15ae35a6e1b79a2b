/*
 * Builds and shows the app's dialogs from one object: camera permission prompts, new-folder and
 * rename inputs, delete, export and move confirmations, export and import notices, and the
 * membership gate. Each method sets up a dialog through a builder chain, shows it on the given
 * lifecycle owner or activity, and passes the user's choice back through a caller-supplied
 * callback. Several methods read or write shared flags (refuseCameraPermission, showExportTips,
 * isExpiredMembership, showImportSuccessDialog), so a choice in one dialog changes what later
 * calls show. Cancelling an export or delete posts a "checkAll" false MessageEvent on the default
 * EventBus.
 */
package com.ml.photo.manager

import android.Manifest
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PermissionUtils
import com.common.frame.bean.MessageEvent
import com.common.frame.extension.getString
import com.common.frame.extension.navigateTo
import com.common.frame.extension.openSetting
import com.common.frame.permission.PermissionHelper
import com.common.frame.utils.Res
import com.common.frame.widget.CommonTipsDialog
import com.ml.photo.bean.CommonItem
import com.ml.photo.bean.FileBean
import com.ml.photo.constant.isExpiredMembership
import com.ml.photo.constant.refuseCameraPermission
import com.ml.photo.constant.showExportTips
import com.ml.photo.constant.showImportSuccessDialog
import com.ml.photo.ui.vip.VipActivity
import com.ml.photo.widget.CommonDialog
import com.ml.photo.widget.CommonInputDialog
import com.ml.photo.widget.FileToolsDialog
import com.ml.photo.widget.ImportSuccessDialog
import com.ml.photo.widget.MoveFileDialog
import com.ml.photo.widget.PermissionTipsDialog
import com.ml.photo.R
import org.greenrobot.eventbus.EventBus

object DialogManager {

    /**
     * 显示相机权限弹窗
     */
    fun showCameraPermissionDialog(callback: () -> Unit) {
        // From API 33 (TIRAMISU) the storage part of the request is READ_MEDIA_IMAGES; older
        // versions ask for read and write external storage instead, and CAMERA is in both sets.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
        (ActivityUtils.getTopActivity() as? FragmentActivity)?.let { activity ->
            when {
                //同意了
                PermissionUtils.isGranted(*permissions) -> {
                    // With every permission already granted, no dialog is shown and the action
                    // runs at once.
                    callback()
                }
                //之前拒绝过权限
                refuseCameraPermission -> {
                    // After an earlier refusal the system request is not made again; the user is
                    // only offered the settings screen.
                    showTips(
                        activity,
                        "请在手机系统权限开启相机和存储权限，以便\"${Res.getString(R.string.app_name)}\"实现入侵抓拍功能",
                    )
                }
                else -> {
                    // On a first attempt an explanation dialog comes first, and only its confirm
                    // button starts the system permission request.
                    PermissionTipsDialog()
                        .setContent("为了确保您在使用时能够实现入侵抓拍功能，\"${Res.getString(R.string.app_name)}\"需要申请相机和文件管理存储权限")
                        .setCallback {
                            PermissionHelper.request(
                                activity,
                                permissions
                            ) {
                                onAllow {
                                    callback()
                                }
                                onRefuse {
                                    // The flag is set before the dialog opens, so the next call to
                                    // this method takes the showTips branch instead of requesting
                                    // again.
                                    refuseCameraPermission = true
                                    showNoPermissionDialog(
                                        activity,
                                        "请在手机系统权限开启相机和存储权限，以便\"${Res.getString(R.string.app_name)}\"实现入侵抓拍功能"
                                    )
                                }
                            }
                        }
                        .show(activity)
                }
            }
        }
    }


    /**
     * 显示去设置弹窗
     */
    fun showTips(activity: FragmentActivity, content: String) {
        CommonTipsDialog()
            .setTitle("权限获取")
            .setContent(content)
            .setRightText("设置")
            .setRightCallback { activity.openSetting() }
            .show(activity)
    }

    /**
     * 显示没有权限弹窗
     */
    fun showNoPermissionDialog(context: LifecycleOwner, content: String) {
        CommonDialog()
            .setContent(content)
            .setRightText("前往设置")
            .setOnRightListener {
                // Both branches pass the same request code 6666; a lifecycle owner that is neither
                // a FragmentActivity nor a Fragment gets no action when the button is tapped.
                when (context) {
                    is FragmentActivity -> context.openSetting(6666)
                    is Fragment -> context.openSetting(6666)
                }
            }
            .show(context)
    }

    /**
     * 显示新建文件夹弹窗
     */
    fun showNewFolderDialog(context: LifecycleOwner, callback: (String) -> Unit) {
        CommonInputDialog()
            .setTitle("新建文件夹")
            .setOnRightListener {
                // Empty or whitespace-only input is ignored and the callback is not called; rename
                // below keeps the same rule.
                if (it.isNotBlank()) callback(it)
            }
            .show(context)
    }

    /**
     * 显示重命名弹窗
     */
    fun showRenameDialog(context: LifecycleOwner, callback: (String) -> Unit) {
        CommonInputDialog()
            .setTitle("重命名")
            .setOnRightListener {
                if (it.isNotBlank()) callback(it)
            }
            .show(context)
    }

    /**
     * 显示删除便签弹窗
     */
    fun showDeleteNoteDialog(context: LifecycleOwner, callback: () -> Unit) {
        // Here the left button deletes and the right one cancels, the reverse of the delete-file
        // dialog.
        CommonDialog()
            .setTitle("删除笔记")
            .setContent("请确认是否删除？")
            .setLeftText("删除")
            .setLeftTextColor(R.color.color_EEA4A8)
            .setOnLeftListener { callback() }
            .setRightText("取消")
            .setRightTextColor(R.color.color_999999)
            .show(context)
    }

    /**
     * 显示文件导出弹窗
     */
    fun showExportToPhoneDialog(context: LifecycleOwner, callback: () -> Unit) {
        // No left text is set, so the left button keeps its default label; tapping it posts
        // "checkAll" false on the default EventBus.
        CommonDialog()
            .setTitle("文件导出")
            .setContent("是否将选中隐藏文件恢复到手机目录中")
            .setRightText("导出")
            .setOnLeftListener { EventBus.getDefault().post(MessageEvent("checkAll", false)) }
            .setOnRightListener { if (showExportTips) showExportTipsDialog(context);callback() }
            .show(context)
    }

    /**
     * 显示删除选中文件弹窗
     */
    fun showDeleteFileDialog(context: LifecycleOwner, callback: () -> Unit) {
        CommonDialog()
            .setTitle("删除文件")
            .setContent("删除文件无法恢复，是否将选中文件/文件夹隐藏目录中删除？")
            .setLeftText("取消")
            .setRightText("删除")
            .setRightTextColor(R.color.color_EEA4A8)
            .setOnLeftListener {
                EventBus.getDefault().post(MessageEvent("checkAll", false))
            }
            .setOnRightListener { callback() }
            .show(context)
    }

    /**
     * 显示移动选中文件弹窗
     */
    fun showMoveFileDialog(
        context: LifecycleOwner,
        list: List<FileBean>,
        callback: (FileBean) -> Unit
    ) {
        MoveFileDialog(list)
            .apply { setListener(callback) }
            .show(context)
    }

    /**
     * 显示文件工具弹窗
     */
    fun showFileToolsDialog(
        context: LifecycleOwner,
        list: List<CommonItem>,
        callback: (String) -> Unit
    ) {
        FileToolsDialog(list)
            .apply { setListener(callback) }
            .show(context)
    }

    /**
     * 显示导出提示弹窗
     */
    fun showExportTipsDialog(
        context: LifecycleOwner,
        num: Int,
        callback: (Boolean) -> Unit
    ) {
        // The left button reports true, meaning delete the source files; the right reports false,
        // meaning keep them.
        CommonDialog()
            .setTitle("温馨提示")
            .setContent("有${num}个文件即将导入当前文件夹是否删除手机系统内原文件？")
            .setLeftText("删除源文件")
            .setRightText("保留源文件")
            .setOnLeftListener { callback(true) }
            .setOnRightListener { callback(false) }
            .show(context)
    }

    /**
     * Tapping "不再提示" clears showExportTips, so later exports through showExportToPhoneDialog no
     * longer show this notice.
     */
    fun showExportTipsDialog(context: LifecycleOwner) {
        CommonTipsDialog()
            .setContent(R.string.export_tips.getString())
            .setLeftText("不再提示")
            .setRightText("好的")
            .setLeftCallback { showExportTips = false }
            .show(context)
    }

    /**
     * 显示开通VIP弹窗
     */
    fun showOpenVipDialog(activity: FragmentActivity) {
        // Expired members see an upsell prompt whose right button opens VipActivity; everyone else
        // is taken to VipActivity directly.
        if (isExpiredMembership) {
            CommonTipsDialog()
                .setContent("高级功能，请开通会员后永久使用")
                .setShowLeftBtn(false)
                .setRightText("开通会员")
                .setRightCallback { activity.navigateTo(VipActivity::class.java) }
                .show(activity)
        } else {
            activity.navigateTo(VipActivity::class.java)
        }
    }

    fun showImportSuccessDialog(context: LifecycleOwner) {
        // Without parentheses the name refers to the imported flag, not to this method, so the
        // dialog appears only while that flag is true.
        if (showImportSuccessDialog) ImportSuccessDialog().show(context)
    }

}
