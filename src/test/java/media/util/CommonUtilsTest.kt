/*
 * Checks CommonUtils' time formatting, its JSON result wrappers and the bounds its byte copy
 * enforces, under Robolectric with a plain Application.
 */
package media.util

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CommonUtilsTest {
    @Test
    fun formatsDurationsAndResponses() {
        assertEquals("00:01", CommonUtils.formatDuration(999))
        // 65,400 ms gives 01:05, not 01:06, while 999 ms gives 00:01, so milliseconds round to the
        // nearest second.
        assertEquals("01:05", CommonUtils.formatDuration(65_400))
        // 3,661,000 ms is 1 h 1 min 1 s, and the hour shows unpadded.
        assertEquals("1:01:01", CommonUtils.formatDuration(3_661_000))
        assertEquals("{\"code\":1}", CommonUtils.buildResponse(""))
        assertEquals("{\"code\":1,\"__data\":{\"a\":1}}", CommonUtils.buildResponse("{\"a\":1}"))
        assertEquals("{\"code\":0}", CommonUtils.buildError(RuntimeException()))
    }

    @Test
    fun copiesIntoPlaceOrRefuses() {
        val dst = ByteArray(6)
        CommonUtils.copyInto(dst, byteArrayOf(1, 2), 4)
        assertArrayEquals(byteArrayOf(0, 0, 0, 0, 1, 2), dst)
        // 5 + 2 overruns 6 bytes; empty sources and negative offsets are refused too.
        assertThrows(IllegalArgumentException::class.java) { CommonUtils.copyInto(dst, byteArrayOf(1, 2), 5) }
        assertThrows(IllegalArgumentException::class.java) { CommonUtils.copyInto(dst, ByteArray(0), 0) }
        assertThrows(IllegalArgumentException::class.java) { CommonUtils.copyInto(dst, byteArrayOf(1), -1) }
    }
}
