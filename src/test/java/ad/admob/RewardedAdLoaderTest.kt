package ad.admob

import android.app.Activity
import android.os.Looper
import android.util.SparseArray
import java.time.Duration
import java.util.function.Function
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RewardedAdLoaderTest {
    private fun args(vararg pairs: Pair<Int, Any?>) = SparseArray<Any?>().apply { pairs.forEach { put(it.first, it.second) } }
    private val calls = mutableListOf<SparseArray<Any?>>()
    private val slot = args(8003 to "rewarded-unit", 8033 to true, 8025 to Function<SparseArray<Any?>, Any?> { calls += it })

    @Test
    fun loadsShowsAndPlaysToTheReward() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val loader = RewardedAdLoader()
        loader.applyFunction(8241, args(8009 to activity, 8424 to slot), Void::class.java)
        assertEquals("rewarded-unit", loader.adUnitId)
        val session = loader.RewardedAdSession()
        assertEquals(true, session.applyFunction(8120, args(), Boolean::class.java))
        session.loadAd(activity)
        assertEquals(false, session.applyFunction(8121, args(), Boolean::class.java))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, session.applyFunction(8121, args(), Boolean::class.java))
        session.applyFunction(8113, args(20033 to activity), Void::class.java)
        val ad = ShadowDialog.getLatestDialog()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ad.isShowing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertFalse(ad.isShowing)
        assertEquals(4, session.adStatus)
        assertTrue(calls.isEmpty())
    }

    @Test
    fun aLoadWithoutContextFails() {
        RewardedAdLoader().applyFunction(8241, args(8424 to slot), Void::class.java)
        assertEquals(8108, calls.single().get(-99999987))
        assertEquals(80001, calls.single().get(8014))
    }
}
