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
class Base642Test {
    @Test
    fun roundTripsBytes() {
        val bytes = ByteArray(256) { it.toByte() }
        val text = Base642.encode(bytes)
        assertEquals(Base64.getEncoder().encodeToString(bytes), text)
        assertArrayEquals(bytes, Base642.decode(text))
        assertArrayEquals("hi".toByteArray(), Base642.decode(" aGk=\n"))
    }

    @Test
    fun badInputGivesNull() {
        assertNull(Base642.encode(null))
        assertEquals("", Base642.encode(ByteArray(0)))
        assertNull(Base642.decode(null))
        assertNull(Base642.decode("aGk"))
        assertNull(Base642.decode("a!k="))
    }
}
