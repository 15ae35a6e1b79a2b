/*
 * Drives the mine tab of the main screen end to end against the test server held by AppTest. The
 * first test signs in on the login screen with the code the server records, then reopens the main
 * screen from the intent the login screen started. It checks that the header follows the server's
 * membership after a pause and resume, then logs out and checks that the stored login state is
 * reset. The second test opens the tab through a tabName extra and checks that its list holds each
 * entry only once, and that the boot-start row leads to the operation guide.
 */
package com.ml.photo.ui.mine

import android.app.AlertDialog
import android.content.Intent
import com.common.frame.widget.CommonTipsDialog
import com.ml.photo.AppTest
import com.ml.photo.constant.isLogin
import com.ml.photo.constant.isMember
import com.ml.photo.constant.userId
import com.ml.photo.ui.guide.OperationGuideActivity
import com.ml.photo.ui.login.LoginActivity
import com.ml.photo.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowAlertDialog

class MineFragmentTest : AppTest() {

    /**
     * Idles first so the navigation list has laid out its rows, since position 4 is the mine tab's
     * row. The tab must then be the only MineFragment the activity holds, or single() throws.
     */
    private fun mineTab(activity: MainActivity): MineFragment {
        idle()
        activity.binding.rvNavigation.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        return activity.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
    }

    @Test
    fun theHeaderShowsTheSignedInUserAndTheMembershipAndLogOutClearsThem() {
        isLogin = false
        isMember = false
        val main = launch(MainActivity::class.java)
        mineTab(main).binding.avatarView.performClick()
        val login = launch(LoginActivity::class.java, nextStarted(main))
        val phone = "13912345678"
        login.binding.etPhone.setText(phone)
        login.binding.tvGetCode.performClick()
        // The code is sent asynchronously, so the test polls the server's record of issued codes
        // rather than reading it at once.
        waitUntil { server.codes.containsKey(phone) }
        login.binding.etCode.setText(server.codes[phone])
        login.binding.btnLogin.performClick()
        // Lets the login request complete so the tips dialog is shown, and its right button is
        // then pressed to go on.
        idle()
        (login.supportFragmentManager.findFragmentByTag(CommonTipsDialog::class.java.simpleName) as CommonTipsDialog)
            .binding.tvRight.performClick()

        // Built with Robolectric rather than launch so the test keeps the controller and can pause
        // and resume it later.
        val controller = Robolectric.buildActivity(MainActivity::class.java, nextStarted(login)).setup()
        val mine = mineTab(controller.get())
        // The list comes from the server, so the header checks run only after one known entry has
        // arrived.
        waitUntil { mine.adapter.data.any { it.useWord == "常见问题" } }
        assertEquals(phone, mine.binding.nameView.text.toString())
        assertEquals("开通VIP  享更多特权", mine.binding.vipView.text.toString())

        server.setMember(true) // the test's own call: the user has paid
        // Pausing and resuming the same activity is what makes the tab fetch the membership again,
        // hence the wait for the new text.
        controller.pause().resume() // back in the app, the tab syncs
        waitUntil { mine.binding.vipView.text.toString() == "会员截止2099-12-31" }

        mine.binding.logoutView.performClick()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Idles so the logout reaches the stored flags and the header before they are read.
        idle()
        assertFalse(isLogin)
        assertEquals("0", userId)
        assertEquals("点击登录", mine.binding.nameView.text.toString())
        assertEquals("开通VIP  享更多特权", mine.binding.vipView.text.toString())
        controller.pause().stop().destroy()
    }

    @Test
    fun theMineTabListsBootStartOnceAndItOpensTheOperationGuide() {
        val main = launch(MainActivity::class.java, Intent().putExtra("tabName", "mine"))
        val fragment = main.supportFragmentManager.fragments.single { it is MineFragment } as MineFragment
        waitUntil { fragment.adapter.data.any { it.useWord == "开机启动" } }
        val words = fragment.adapter.data.map { it.useWord }
        // Comparing the list with its distinct() copy fails if any word is listed twice.
        assertEquals(words.distinct(), words)
        idle()
        // The row is found by its index in the words, so the click does not depend on where the
        // server places it.
        fragment.binding.recyclerView.findViewHolderForAdapterPosition(words.indexOf("开机启动"))!!.itemView.performClick()
        assertEquals(OperationGuideActivity::class.java.name, nextStarted(main).component!!.className)
    }
}
