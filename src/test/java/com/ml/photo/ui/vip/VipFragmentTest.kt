/*
 * Hosts the VIP fragment in a bare activity, waits for the test server's two plans and checks that
 * choosing the second plan updates the pay button. Paying must open the web screen only while the
 * agreement box is ticked. With the box unticked, the click shows a toast and starts nothing.
 * Ticked again, it opens the plan's payment page with the plan's id in the url.
 */
package com.ml.photo.ui.vip

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.ml.photo.AppTest
import com.ml.photo.constant.isMember
import com.ml.photo.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class VipFragmentTest : AppTest() {

    @Test
    fun aServedPlanOpensItsPaymentPageOnceTheAgreementIsTicked() {
        isMember = false
        val host = launch(AppCompatActivity::class.java)
        val fragment = VipFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The plans come from the server asynchronously, hence the wait for both rows.
        waitUntil { fragment.vipAdapter.itemCount == 2 }

        // Position 1 is the second plan, and idling lets the button text follow the choice.
        fragment.binding.rvVip.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The button shows the chosen plan's price.
        assertEquals("¥98 立即开通", fragment.binding.tvOpenMember.text.toString())
        assertTrue(fragment.binding.tvPayAgree.text.contains("会员协议"))

        // the tick is on at first: take it off, then "开通" refuses
        assertTrue(fragment.binding.cbAgree.isSelected)
        fragment.binding.cbAgree.performClick()
        fragment.binding.tvOpenMember.performClick()
        assertEquals("请同意协议", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(host).nextStartedActivity)

        // Without this pause the next clicks would fall inside the one-second limit and be
        // dropped, so no activity would start.
        Thread.sleep(1100) // each view takes one click a second, by the wall clock
        fragment.binding.cbAgree.performClick()
        fragment.binding.tvOpenMember.performClick()
        val started = shadowOf(host).nextStartedActivity
        assertEquals(WebActivity::class.java.name, started.component!!.className)
        // The plan at position 1 has id 2, so the page is pay.html?id=2 on the test server.
        assertEquals(server.url() + "pay.html?id=2", started.getStringExtra("url"))
        assertEquals("会员支付", started.getStringExtra("title"))
    }
}
