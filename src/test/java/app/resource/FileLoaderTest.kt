package app.resource

import com.bumptech.glide.load.Options
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FileLoaderTest {
    @Test
    fun decodesAFileAsItself() {
        val file = File("/sdcard/a.jpg")
        val loader = FileLoader()
        assertTrue(loader.handles(file, Options()))
        val resource = loader.decode(file, 100, 100, Options())!!
        assertSame(file, resource.get())
        assertEquals(File::class.java, resource.resourceClass)
        assertEquals(1, resource.size)
        resource.recycle()
    }
}
