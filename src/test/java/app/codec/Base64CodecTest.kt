package app.codec

import java.util.Base64
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class Base64CodecTest {
    @Test
    fun roundTripsBytes() {
        val bytes = ByteArray(256) { it.toByte() }
        val text = Base64Codec.encode(bytes)
        assertEquals(Base64.getEncoder().encodeToString(bytes), text)
        assertArrayEquals(bytes, Base64Codec.decode(text))
        assertArrayEquals("hi".toByteArray(), Base64Codec.decode(" aGk=\n"))
    }

    @Test
    fun badInputGivesNull() {
        assertNull(Base64Codec.encode(null))
        assertEquals("", Base64Codec.encode(ByteArray(0)))
        assertNull(Base64Codec.decode(null))
        assertNull(Base64Codec.decode("aGk"))
        assertNull(Base64Codec.decode("a!k="))
    }
}
