package app.init

import callback.Callback
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ComponentFactoryTest {
    private class Host(val async: Boolean) : Callback {
        val ready = mutableListOf<Any>()
        val latch = CountDownLatch(1)
        override fun async() = async
        override fun onReady(component: Any) { ready += component; latch.countDown() }
    }

    private val factory = ComponentFactory()
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun providerInitializerRunsInlineAndInBackground() {
        val provider = factory.applyFunction(20001, null, BaseInitializer::class.java)
        assertTrue(provider is ProviderInitializer)
        val inline = Host(false)
        provider.initialize(context, inline)
        assertEquals(listOf<Any>(provider), inline.ready)
        val background = Host(true)
        provider.initialize(context, background)
        assertTrue(background.latch.await(5, TimeUnit.SECONDS))
        assertSame(provider, background.ready.single())
    }

    @Test
    fun unknownIdsAndNullContextsGiveNothing() {
        assertNull(factory.applyFunction(20008, null, Any::class.java))
        assertNull(factory.get())
        val host = Host(false)
        factory.applyFunction(20001, null, BaseInitializer::class.java).initialize(null, host)
        assertTrue(host.ready.isEmpty())
    }
}
