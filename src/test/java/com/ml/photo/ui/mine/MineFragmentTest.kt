package com.ml.photo.ui.mine

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.ml.photo.AppTest
import com.ml.photo.bean.UserBean
import com.ml.photo.constant.isLogin
import com.ml.photo.constant.isMember
import com.ml.photo.constant.userId
import com.ml.photo.constant.userInfo
import com.ml.photo.ui.guide.OperationGuideActivity
import com.ml.photo.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

class MineFragmentTest : AppTest() {

    @Test
    fun theServersRowsShowAndLogOutClearsTheUser() {
        isMember = false
        isLogin = true
        userId = "7"
        userInfo = UserBean()
        val host = launch(AppCompatActivity::class.java)
        val fragment = MineFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitUntil { fragment.adapter.data.any { it.useWord == "常见问题" } }
        assertEquals(true, fragment.viewModel.login.get())

        fragment.binding.logoutView.performClick()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(isLogin)
        assertEquals("0", userId)
        assertEquals(false, fragment.viewModel.login.get())
        assertEquals("点击登录", fragment.viewModel.userName.get())
    }

    @Test
    fun theMineTabListsBootStartOnceAndItOpensTheOperationGuide() {
        val main = launch(MainActivity::class.java, Intent().putExtra("tabName", "mine"))
        val fragment = main.supportFragmentManager.fragments.single { it is MineFragment } as MineFragment
        waitUntil { fragment.adapter.data.any { it.useWord == "开机启动" } }
        val words = fragment.adapter.data.map { it.useWord }
        assertEquals(words.distinct(), words)
        idle()
        fragment.binding.recyclerView.findViewHolderForAdapterPosition(words.indexOf("开机启动"))!!.itemView.performClick()
        assertEquals(OperationGuideActivity::class.java.name, nextStarted(main).component!!.className)
    }
}
