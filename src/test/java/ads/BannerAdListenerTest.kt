package ads

import android.app.Activity
import android.util.SparseArray
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.comm.util.AdError
import java.util.function.Function
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BannerAdListenerTest {
    private val calls = mutableListOf<SparseArray<Any?>>()
    private val host = Function<SparseArray<Any?>, Any?> { calls += it; null }

    private fun holder() = BannerHolder(AdLoader(AdRequestInfo().apply {
        biddingType = AdRequestInfo.BIDDING_BY_PRICE
        this.host = this@BannerAdListenerTest.host
    }))

    @Test
    fun bannerEventsAndTheLoadReachTheHost() {
        val holder = holder().apply { callback = host }
        val listener = BannerAdListener(holder)
        holder.bannerView = UnifiedBannerView(Robolectric.buildActivity(Activity::class.java).get(), "pos", listener)
        listener.onADExposure()
        listener.onADClicked()
        listener.onADReceive()
        listener.onNoAD(AdError(5004, "late"))
        listener.onADClosed()
        assertEquals(listOf(1008, 1009, 8107, 1014), calls.map { it.get(-99999987) })
        assertSame(holder, (calls[2].get(8303) as List<*>).single())
        assertEquals(0.0, holder.price, 0.0)
    }

    @Test
    fun noAdIsReportedOnceWithItsCode() {
        val listener = BannerAdListener(holder())
        listener.onNoAD(null)
        listener.onNoAD(AdError(5004, "no fill"))
        listener.onADClicked()
        assertEquals(1, calls.size)
        assertEquals(8108, calls[0].get(-99999987))
        assertEquals(-1, calls[0].get(8014))
        assertEquals("位置错误", calls[0].get(8015))
    }
}
