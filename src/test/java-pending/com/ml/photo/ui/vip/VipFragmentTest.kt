package com.ml.photo.ui.vip

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.common.frame.utils.Utils
import com.ml.photo.bean.PayBean
import com.ml.photo.bean.PayInfo
import com.ml.photo.constant.isMember
import com.ml.photo.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

// Still to come with the server stand-in: the plans come from payList instead of the event below;
// a test's own call makes the user paid and the next myInfo turns isMember on.
@RunWith(RobolectricTestRunner::class)
class VipFragmentTest {

    @Test
    fun aSelectedPlanOpensItsPaymentPageOnceTheAgreementIsTicked() {
        Utils.init(RuntimeEnvironment.getApplication())
        isMember = false
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = VipFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val plans = listOf(
            PayBean("1", "月卡", "https://pay.example/1", "开通月卡", PayBean.MemberAgree("会员协议", "https://pay.example/agree")),
            PayBean("2", "年卡", "https://pay.example/2", "开通年卡", PayBean.MemberAgree("会员协议", "https://pay.example/agree"))
        )
        fragment.handleEvent("payList", PayInfo(memberList = plans))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, fragment.vipAdapter.itemCount)

        fragment.binding.rvVip.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("开通年卡", fragment.binding.tvOpenMember.text.toString())
        assertTrue(fragment.binding.tvPayAgree.text.contains("《会员协议》"))

        // the tick is on at first: take it off, then "开通" refuses
        assertTrue(fragment.binding.cbAgree.isSelected)
        fragment.binding.cbAgree.performClick()
        fragment.binding.tvOpenMember.performClick()
        assertEquals("请同意协议", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(host).nextStartedActivity)

        Thread.sleep(1100) // each view takes one click a second, by the wall clock
        fragment.binding.cbAgree.performClick()
        fragment.binding.tvOpenMember.performClick()
        val started = shadowOf(host).nextStartedActivity
        assertEquals(WebActivity::class.java.name, started.component!!.className)
        assertEquals("https://pay.example/2", started.getStringExtra("url"))
        assertEquals("会员支付", started.getStringExtra("title"))
    }
}
