package app.io

import java.io.Closeable
import java.io.File
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FileUtilsTest {
    private val dir: File get() = RuntimeEnvironment.getApplication().filesDir

    @Test
    fun readsTheWholeFile() {
        val text = "配置\n".repeat(5000)
        val file = File(dir, "config.json").apply { writeText(text) }
        assertEquals(text, FileUtils.readText(file))
    }

    @Test
    fun missingFileGivesNullAndCloseErrorsAreSwallowed() {
        assertNull(FileUtils.readText(File(dir, "none.json")))
        FileUtils.closeQuietly(null)
        var closed = false
        FileUtils.closeQuietly(Closeable { closed = true; throw IOException("closed twice") })
        assertTrue(closed)
    }
}
