/*
 * One test walks through all three ways the login screen ends up logged in. The phone path
 * requests a code, and the test server records it under the number. A wrong code sent with the
 * agreement unticked first raises the agreement dialog. Accepting that dialog ticks isChecked and
 * lets the request reach the server, which answers with its error toast. The issued code then logs
 * in with loginMode "手机号登录". The WeChat path is driven by a "wxCode" EventBus event. Last, the
 * main looper is pushed past the code button's countdown.
 */
package com.ml.photo.ui.login

import android.os.Looper
import com.common.frame.bean.MessageEvent
import com.common.frame.widget.CommonTipsDialog
import com.ml.photo.AppTest
import com.ml.photo.constant.isLogin
import com.ml.photo.constant.loginMode
import com.ml.photo.constant.userId
import com.ml.photo.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.greenrobot.eventbus.EventBus
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class LoginActivityTest : AppTest() {

    @Test
    fun aPhoneCodeLogsInOnceTheAgreementIsAccepted() {
        isLogin = false
        val activity = launch(LoginActivity::class.java)
        val phone = "13800000000"
        activity.binding.etPhone.setText(phone)
        activity.binding.tvGetCode.performClick()
        // Both conditions are needed: the server must hold the code, and the button must be
        // disabled, which shows that its countdown has started.
        waitUntil { server.codes.containsKey(phone) && !activity.binding.tvGetCode.isEnabled }

        // unticked: the agreement dialog; accepting it logs in, and a wrong code gets the server's message
        activity.binding.etCode.setText("wrong")
        activity.binding.btnLogin.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog is looked up by a tag equal to CommonTipsDialog's simple class name.
        val dialog = activity.supportFragmentManager.findFragmentByTag(CommonTipsDialog::class.java.simpleName) as CommonTipsDialog
        assertFalse(activity.viewModel.isChecked.get()!!)
        dialog.binding.tvRight.performClick()
        assertTrue(activity.viewModel.isChecked.get()!!)
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertFalse(isLogin)

        Thread.sleep(1100) // each view takes one click a second, by the wall clock
        // server.codes holds the exact code issued for this number, so this second attempt must
        // succeed.
        activity.binding.etCode.setText(server.codes[phone])
        activity.binding.btnLogin.performClick()
        assertEquals(MainActivity::class.java.name, nextStarted(activity).component!!.className)
        assertTrue(isLogin)
        assertEquals("手机号登录", loginMode)
        // A successful login replaces the userId of "0" with an id from the server.
        assertTrue(userId != "0")

        // WeChat's answer comes back as the "wxCode" event
        isLogin = false
        val again = launch(LoginActivity::class.java)
        // The event is posted on the default bus, and the newly launched LoginActivity handles it
        // by logging in.
        EventBus.getDefault().post(MessageEvent("wxCode", "wx-code"))
        assertEquals(MainActivity::class.java.name, nextStarted(again).component!!.className)
        assertTrue(isLogin)
        assertEquals("微信登录", loginMode)

        // the code button counts 60 s down
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertTrue(activity.binding.tvGetCode.isEnabled)
        assertEquals("获取验证码", activity.binding.tvGetCode.text.toString())
    }
}
