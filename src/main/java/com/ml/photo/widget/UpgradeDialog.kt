/*
 * Shows a configurable two-button prompt that can also download and install an APK. Callers set
 * the text, visibility and callback fields, usually through the chained setters, before the dialog
 * is shown, because initView copies them into the views only once. The right button works as a
 * small state machine keyed on its own label: 升级 starts a download and becomes 正在下载, the
 * downloader's listener then sets 立即安装, and a click on that label installs. The left button runs
 * its callback and closes the dialog, while the right button never closes it.
 */
package com.ml.photo.widget

import android.content.DialogInterface
import android.view.View
import com.common.frame.base.BaseDialogFragment
import com.common.frame.extension.dpToPx
import com.common.frame.extension.setSingleClick
import com.common.frame.utils.Res
import com.ml.photo.R
import com.ml.photo.constant.appInfo
import com.ml.photo.databinding.DialogUpgradeBinding
import com.ml.photo.util.ApkDownloader

class UpgradeDialog : BaseDialogFragment<DialogUpgradeBinding>() {
    /**
     * Assigned only in initView; because it is lateinit, reading it before then throws.
     */
    lateinit var downloader: ApkDownloader
    var leftCallback: (() -> Unit)? = null
    var rightCallback: (() -> Unit)? = null
    var onDismiss: (() -> Unit)? = null
    var title: String = "提示"
    var content: String = ""
    var leftText: String = "取消"
    var rightText: String = "确定"
    var showLeftBtn: Boolean = true
    var showRightBtn: Boolean = true
    /**
     * Reported to the base dialog through cancelable().
     */
    var canCancelable: Boolean = true

    override fun getLayoutId(): Int {
        return R.layout.dialog_upgrade
    }

    override fun getMargin(): Int {
        return 60.dpToPx()
    }

    override fun cancelable(): Boolean {
        return canCancelable
    }

    override fun initView() {
        val context = requireContext()
        appInfo.upgrade?.updateUrl
        downloader = ApkDownloader(context,
            Res.getString(R.string.app_name) + ".apk"
        )

        binding.apply {
            tvTitle.text = title
            // Blank content, including whitespace only, hides the content view instead of showing
            // an empty line.
            tvContent.visibility = if (content.isNotBlank()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            tvContent.text = content

            btnLeft.text = leftText
            btnRight.text = rightText

            btnLeft.visibility = if (showLeftBtn) View.VISIBLE else View.GONE
            btnRight.visibility = if (showRightBtn) View.VISIBLE else View.GONE
        }

        downloader.apply {
            // Switch the right button to install when the downloader calls back
            listener = {
                binding.btnRight.text = "立即安装"
            }
        }
    }
    /**
     * Same as assigning the onDismiss property, but returns this so it can be chained with the
     * other setters.
     */
    fun setDismiss(onDismiss: () -> Unit): UpgradeDialog {
        this.onDismiss = onDismiss
        return this
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal handling, whichever way the dialog closes, including
        // through the left button.
        onDismiss?.invoke()
    }
    override fun initListener() {
        binding.apply {
            btnLeft.setSingleClick {
                leftCallback?.invoke()
                dismissAllowingStateLoss()
            }
            btnRight.setSingleClick {

                // The label is the only state. With the default 确定 neither branch matches, so a
                // caller must set the right text to 升级 before any download can happen.
                val buttonText = btnRight.text.toString()

               if (buttonText == "升级"){
                   //如果点击的是升级
                   downloader.download(appInfo.upgrade?.updateUrl, Res.getString(R.string.app_name) + System.currentTimeMillis() +  ".apk")
                   // While the label reads 正在下载, further clicks match no branch and start nothing
                   // until the downloader's listener switches the label.
                   binding.btnRight.text = "正在下载"

               } else if (buttonText == "立即安装"){
                    downloader.installApk()

               }

                // Called on every right click, whichever branch ran, and without dismissing the
                // dialog.
                rightCallback?.invoke()

            }
        }
    }



    /**
     * The setters only store values, so changes made after initView has run do not reach the
     * views.
     */
    fun setTitle(title: String): UpgradeDialog {
        this.title = title
        return this
    }

    fun setContent(content: String): UpgradeDialog {
        this.content = content
        return this
    }

    fun setCanCancelable(cancelable: Boolean): UpgradeDialog {
        this.canCancelable = cancelable
        return this
    }



    fun setLeftCallback(leftCallback: () -> Unit): UpgradeDialog {
        this.leftCallback = leftCallback
        return this
    }

    fun setRightCallback(rightCallback: () -> Unit): UpgradeDialog {
        this.rightCallback = rightCallback
        return this
    }

    fun setLeftText(leftText: String): UpgradeDialog {
        this.leftText = leftText
        return this
    }

    fun setRightText(rightText: String): UpgradeDialog {
        this.rightText = rightText
        return this
    }

    fun setShowLeftBtn(showLeftBtn: Boolean): UpgradeDialog {
        this.showLeftBtn = showLeftBtn
        return this
    }

    fun setShowRightBtn(showRightBtn: Boolean): UpgradeDialog {
        this.showRightBtn = showRightBtn
        return this
    }
}
