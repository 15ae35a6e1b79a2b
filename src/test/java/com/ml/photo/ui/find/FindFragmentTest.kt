package com.ml.photo.ui.find

import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.ml.photo.AppTest
import com.ml.photo.constant.appInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class FindFragmentTest : AppTest() {

    @Test
    fun theConfiguredBannersAreListedAndAMarketOneOpensTheStore() {
        val host = launch(AppCompatActivity::class.java)
        val fragment = FindFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val banners = appInfo.branners.array
        assertEquals(banners.size, fragment.adapter.itemCount)

        val from = server.reports.size
        fragment.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(banners[0].target, started.dataString)
        waitUntil { server.reports.drop(from).any { it["path"] == "event/save" && it["body"]!!.contains("点击发现") } }
    }
}
