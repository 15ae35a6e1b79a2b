package com.ml.photo.ui.vip

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.alipay.sdk.app.PayTask
import com.common.frame.utils.Utils
import com.ml.photo.constant.isMember
import com.ml.photo.pay.PayListener
import com.ml.photo.pay.PayUtil
import kotlinx.coroutines.Job
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// A plain Application: paying needs none of the app's start-up
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AliPayTest {

    /** Pays an order through PayUtil and waits until the payment has answered. */
    private fun pay(activity: FragmentActivity): Boolean {
        var paid = false
        PayUtil.startAliPay(activity, "order", object : PayListener {
            override fun paySuccess() {
                paid = true
            }
        })
        val job = activity.lifecycleScope.coroutineContext[Job]!!
        val end = System.currentTimeMillis() + 5000
        while (job.children.any() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return paid
    }

    @Test
    fun anOrderIsAnsweredUnpaidUnlessTheTestPaysIt() {
        Utils.init(RuntimeEnvironment.getApplication())
        isMember = false
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        assertFalse(pay(activity))
        assertFalse(isMember)

        PayTask.payNext = true
        assertTrue(pay(activity))
        assertFalse(pay(activity))
    }
}
