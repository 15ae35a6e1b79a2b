package com.ml.photo.ui.login

import android.os.Looper
import com.common.frame.utils.Utils
import com.common.frame.widget.CommonTipsDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// Still to come with the server stand-in: getCode then login with the served code stores the user
// and opens MainActivity; a wrong code shows the server's message.
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    @Test
    fun loginAsksForTheAgreementAndTheCodeButtonCountsDown() {
        Utils.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.binding.etPhone.setText("13800000000")
        activity.binding.etCode.setText("1234")
        activity.binding.btnLogin.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(CommonTipsDialog::class.java.simpleName))
        assertFalse(activity.viewModel.isChecked.get()!!)

        // the code was sent: the button waits 60 s
        activity.handleEvent("loginCode", "")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.binding.tvGetCode.isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertTrue(activity.binding.tvGetCode.isEnabled)
        assertEquals("获取验证码", activity.binding.tvGetCode.text.toString())
    }
}
