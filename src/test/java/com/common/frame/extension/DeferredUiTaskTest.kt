package com.common.frame.extension

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.ml.photo.adapter.BannerAdapter
import com.ml.photo.bean.BannerItem
import com.sigmob.sdk.videoAd.j_2
import com.zhpan.bannerview.BannerViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeferredUiTaskTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun refreshesTheLockScreensBannerList() {
        val banner = BannerViewPager<BannerItem>(activity).setAdapter(BannerAdapter())
        val items = mutableListOf(BannerItem(), BannerItem())
        banner.create(items)
        items.removeAt(0)
        DeferredUiTask(banner, items, 2).run()
        assertEquals(items, banner.data)
    }

    @Test
    fun sizesThePagerAndHandsOverTheEndFrame() {
        val pager = ViewPager2(activity).apply { layoutParams = ViewGroup.LayoutParams(100, 10) }
        val page = View(activity).apply { minimumHeight = 42 }
        DeferredUiTask(page, pager, 0).run()
        assertEquals(42, pager.layoutParams.height)
        val ad = j_2()
        val frame = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        DeferredUiTask(ad, frame, 1).run()
        assertSame(frame, ad.endFrame)
        assertThrows(ClassCastException::class.java) { DeferredUiTask(pager, page, 2).run() }
    }
}
