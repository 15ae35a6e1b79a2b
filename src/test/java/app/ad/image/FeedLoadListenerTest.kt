package app.ad.image

import android.util.SparseArray
import com.baidu.mobads.sdk.api.XAdNativeResponse
import java.util.function.Function
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FeedLoadListenerTest {
    private val calls = mutableListOf<SparseArray<Any?>>()
    private val loader = FeedAdLoader().apply { hostFunction = Function<SparseArray<Any?>, Any?> { calls += it } }
    private val listener = FeedLoadListener(loader, RuntimeEnvironment.getApplication())

    @Test
    fun theFirstLoadedFeedAdGoesToTheHost() {
        val first = XAdNativeResponse()
        listener.onNativeLoad(listOf(first, XAdNativeResponse()))
        assertEquals(8107, calls.single().get(-99999987))
        val item = (calls.single().get(8303) as List<*>).single() as FeedAdLoader.FeedAdItem
        assertSame(first, item.response)
    }

    @Test
    fun emptyLoadsAndFailuresAreReportedWithTheirCodes() {
        listener.onNativeLoad(emptyList())
        listener.onNativeFail(3, "net", null)
        listener.onNoAd(4, "no fill", null)
        assertEquals(listOf(8108, 8108, 8108), calls.map { it.get(-99999987) })
        assertEquals(listOf(80001, 3, 4), calls.map { it.get(8014) })
        assertEquals("no fill", calls[2].get(8015))
    }
}
