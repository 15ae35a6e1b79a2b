/*
 * Shows each dialog fragment in a bare FragmentActivity launched before every test, checks its
 * text, presses a button and checks that it closed. One counter tallies listener calls, so each
 * expected total includes every earlier press in the same test. The upgrade test also follows the
 * download to disk and the install intent it starts.
 */
package com.ml.photo.widget

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.common.frame.base.BaseDialogFragment
import com.common.frame.web.BaseWebActivity
import com.ml.photo.readFileProviderPathsAnew
import com.ml.photo.AppTest
import com.ml.photo.MyApp
import com.ml.photo.constant.appInfo
import com.ml.photo.constant.unlockPassword
import com.ml.photo.http.NetManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

class DialogsTest : AppTest() {
    private lateinit var host: FragmentActivity
    /**
     * JUnit builds a new instance per test, so this starts at zero in each; the count test
     * overwrites it instead of adding.
     */
    private var called = 0

    @Before
    fun host() {
        host = launch(FragmentActivity::class.java)
    }

    /** Shows [dialog], checks that [text] shows [content], presses [button] and checks the dialog closed. */
    private fun <D : BaseDialogFragment<*>> press(dialog: D, content: String = "", text: D.() -> CharSequence = { "" }, button: D.() -> View) {
        dialog.show(host)
        idle()
        assertTrue(dialog.dialog!!.isShowing)
        // With the defaults every text contains the empty string, so this check only matters when
        // content is given.
        assertTrue(dialog.text().contains(content))
        dialog.button().performClick()
        idle()
        assertFalse(dialog.isAdded)
    }

    @Test
    fun confirmDialogsShowTheirContentAndTheirButtonsCallTheirListeners() {
        press(StorePermissionDialog().apply { listener = { called++ } }) { binding.btnConfirm }
        // Set first so the next assertion proves the open button clears it.
        MyApp.openPermission = true
        press(FloatPermissionDialog().apply { listener = { called++ } }) { binding.tvOpen }
        assertFalse(MyApp.openPermission)
        // Agreeing runs the callback, the third call after the two presses above.
        press(PermissionTipsDialog().setContent("需要相机权限").setCallback { called++ }, "需要相机权限", { binding.tvContent.text }) { binding.tvAgree }
        assertEquals(3, called)
        // Cancelling skips the callback, so the count stays at three.
        press(PermissionTipsDialog().setCallback { called++ }, "《隐私协议》", { binding.tvTips.text }) { binding.tvCancel }
        assertEquals(3, called)
        press(ProgramStopDialog()) { binding.tvConfirm }
        unlockPassword = "2580"
        // The tips must show the password set just above, and cancelable() is checked before the
        // dialog is shown.
        press(SearchTipsDialog().also { assertFalse(it.cancelable()) }, "2580", { binding.tvPasswordTips.text }) { binding.btnClose }
        press(SeparateCreateTipsDialog(), "操作教程", { binding.tvContent.text }) { binding.btnVideoTeach }
        // The teaching button opens this dialog under that tag; the cast fails the test if none
        // exists.
        val video = host.supportFragmentManager.findFragmentByTag("VideoTeachDialog") as VideoTeachDialog
        assertTrue(video.dialog!!.isShowing)
        video.binding.ivClose.performClick()
        idle()
        assertFalse(video.isAdded)

        val install = InstallPermissionDialog(host).setOnListener(object : InstallPermissionDialog.OnListener {
            override fun goToSet() { called++ }
        })
        install.show()
        install.mBinding.tvGoToSet.performClick()
        // No idle() comes before this check, so goToSet must run within the click itself.
        assertEquals(4, called)

        val toast = ToastDialog().setContent("已隐藏").setDuration(500)
        toast.show(host)
        idle()
        assertEquals("已隐藏", toast.binding.tvContent.text.toString())
        // One second of main-looper time passes the 500 ms duration set above, so the toast must
        // have closed itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(toast.isAdded)
    }

    @Test
    fun countDialogOffersOneToNineAndGivesTheTappedCount() {
        // The lambda fires the item listener for position 4, for which the listener must store 5,
        // then returns the list for press to click.
        press(CountDialog().apply { listener = { called = it } }, "9", { adapter.data.joinToString() }) {
            binding.rcvCount.also { adapter.getOnItemClickListener()!!.onItemClick(adapter, it, 4) }
        }
        assertEquals(5, called)
    }

    @Test
    fun upgradeDownloadsTheFileTheConfigNamesAndOffersToInstallIt() {
        appInfo = runBlocking { NetManager.getAppInfo() }.data
        val dialog = UpgradeDialog().setTitle("发现新版本").setContent("修复问题").setRightText("升级").setRightCallback { called++ }
        dialog.show(host)
        idle()
        assertEquals("修复问题", dialog.binding.tvContent.text.toString())
        dialog.binding.btnRight.performClick()
        assertEquals("正在下载", dialog.binding.btnRight.text.toString())
        waitUntil { dialog.binding.btnRight.text.toString() == "立即安装" }
        // single() fails unless exactly one file was downloaded.
        val file = File(host.filesDir, "download").listFiles()!!.single()
        assertTrue(file.readText().startsWith("apk download/"))
        Thread.sleep(1000) // the button takes one press a second
        readFileProviderPathsAnew()
        dialog.binding.btnRight.performClick()
        val install = nextStarted(host)
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The right callback ran on both presses, download and install.
        assertEquals(2, called)
    }

    @Test
    fun installPermissionVideoOpensTheWebPage() {
        shadowOf(host.application).checkActivities(true) // an undeclared activity fails to start, as on a phone
        val dialog = InstallPermissionDialog(host)
        dialog.show()
        dialog.mBinding.tvWatchVideo.performClick()
        // Runs the web activity on the intent the dialog started, then checks the title it shows.
        val web = launch(BaseWebActivity::class.java, nextStarted(host))
        assertEquals("操作视频", web.findViewById<TextView>(com.common.frame.R.id.tv_title).text.toString())
    }
}
