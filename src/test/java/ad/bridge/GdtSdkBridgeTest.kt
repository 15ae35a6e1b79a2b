package ad.bridge

import android.os.Looper
import android.util.SparseArray
import gdt.SdkStatsReporter
import java.util.function.Function
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GdtSdkBridgeTest {
    private fun args(vararg pairs: Pair<Int, Any?>) = SparseArray<Any?>().apply { pairs.forEach { put(it.first, it.second) } }

    @Test
    fun answersVersionsAndInitsThroughTheSdk() {
        val bridge = SdkStatsReporter()
        assertEquals("4.662.1532.0", bridge.applyFunction(8101, args(), String::class.java))
        val events = mutableListOf<Any?>()
        val host = Function<SparseArray<Any?>, Any?> { events += it.get(-99999987) }
        val config = args(8030 to host, 8031 to "1110", 8032 to "extra")
        bridge.applyFunction(8240, args(8009 to RuntimeEnvironment.getApplication(), 8424 to config), Void::class.java)
        assertEquals(listOf<Any?>(8266), events)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Any?>(8266, 8270, 8122), events)
        assertEquals("4.662.1532", bridge.applyFunction(8104, args(), String::class.java))
        assertEquals("extra", bridge.applyFunction(8105, args(), Any::class.java))
        @Suppress("UNCHECKED_CAST") val bid = bridge.applyFunction(8103, args(8006 to mapOf("k" to "v")), Any::class.java) as Map<String, Any?>
        assertEquals("v", bid["k"])
        assertEquals("4.662.1532", bid["sdk_version"])
        // a second init only reports success
        bridge.applyFunction(8240, args(8009 to RuntimeEnvironment.getApplication(), 8424 to config), Void::class.java)
        assertEquals(listOf<Any?>(8266, 8270, 8122, 8266, 8122), events)
    }

    @Test
    fun unknownCallsGiveDefaultsAndReportsNeedInit() {
        val bridge = SdkStatsReporter()
        assertEquals(0, bridge.applyFunction(9999, args(), Integer::class.java))
        assertEquals("4.662.1532", bridge.applyFunction(8104, args(), String::class.java))
        assertThrows(NullPointerException::class.java) { bridge.reportInitSuccess() }
    }
}
