package com.ml.photo.ui.find

import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.common.frame.utils.Utils
import com.ml.photo.constant.appInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FindFragmentTest {

    @Test
    fun theConfiguredBannersAreListedAndAMarketOneOpensTheStore() {
        Utils.init(RuntimeEnvironment.getApplication())
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = FindFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val banners = appInfo.branners.array
        assertEquals(banners.size, fragment.adapter.itemCount)

        fragment.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(banners[0].target, started.dataString)
    }
}
