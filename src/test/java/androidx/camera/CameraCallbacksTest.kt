package androidx.camera

import android.content.res.Configuration
import android.os.Bundle
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.utils.futures.ForwardingCallbacks
import androidx.camera.view.ForwardingConsumer
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.concurrent.futures.ResolvableFuture
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.common.util.concurrent.ListenableFuture
import concurrent.FutureSource
import java.io.IOException
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit.SECONDS
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CameraCallbacksTest {
    class Source(val f: ResolvableFuture<String> = ResolvableFuture.create()) : FutureSource<String>, ListenableFuture<String> by f
    class Page : Fragment() {
        var config: Configuration? = null
        override fun onConfigurationChanged(c: Configuration) { super.onConfigurationChanged(c); config = c }
    }

    @Suppress("UNCHECKED_CAST")
    private fun future(source: Source) = CallbackToFutureAdapter.getFuture(ForwardingCallbacks(source) as CallbackToFutureAdapter.Resolver<Any?>)

    @Test
    fun futuresAndResultsPassThrough() {
        val ok = Source()
        val frame = future(ok)
        ok.f.set("frame")
        assertEquals("frame", frame.get(1, SECONDS))
        val bad = Source()
        val failed = future(bad)
        bad.f.setException(IOException("closed"))
        assertTrue(assertThrows(ExecutionException::class.java) { failed.get(1, SECONDS) }.cause is IOException)
        val surface = CallbackToFutureAdapter.getFuture<SurfaceRequest.Result> { ForwardingConsumer(it, 0).accept(SurfaceRequest.Result(1)); "surface" }
        assertEquals(1, surface.get(1, SECONDS).code)
        var got: Pair<String, Bundle>? = null
        val bundle = Bundle()
        ForwardingCallbacks({ key: String, b: Bundle -> got = key to b }).onFragmentResult("pick", bundle)
        assertEquals("pick" to bundle, got)
    }

    @Test
    fun fragmentsHearTheConfiguration() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = Page()
        activity.supportFragmentManager.beginTransaction().add(page, "p").commitNow()
        val config = Configuration(activity.resources.configuration)
        ForwardingConsumer(activity.supportFragmentManager, 1).accept(config)
        assertSame(config, page.config)
    }
}
