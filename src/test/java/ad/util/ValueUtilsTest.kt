package ad.util

import com.bykv.vk.openvk.api.proto.ValueSet
import java.util.function.Supplier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ValueUtilsTest {
    @Test
    fun unwrapsTheHostsValues() {
        assertEquals("slot", ValueUtils.resolve(ValueSet.ValueGetter { "slot" }, String::class.java, "none"))
        assertEquals(5, ValueUtils.resolve(Supplier { 5 }, Integer::class.java, null))
        assertEquals(7L, ValueUtils.resolve(7L, java.lang.Long::class.java, null))
    }

    @Test
    fun mismatchesGiveTheDefault() {
        assertEquals("none", ValueUtils.resolve(5, String::class.java, "none"))
        assertEquals("none", ValueUtils.resolve(null, String::class.java, "none"))
        assertEquals(0, ValueUtils.defaultValue(Int::class.javaPrimitiveType))
        assertEquals(false, ValueUtils.defaultValue(java.lang.Boolean::class.java))
        assertEquals(0.0, ValueUtils.defaultValue(Double::class.javaPrimitiveType), 0.0)
        assertNull(ValueUtils.defaultValue(String::class.java))
    }
}
