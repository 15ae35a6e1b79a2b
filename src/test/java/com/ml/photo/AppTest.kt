/*
 * Base class for Robolectric tests that drive the app against a local ApiServer. Each test gets a
 * fresh server handle before it runs. launch records every controller it builds, so
 * destroyActivities can take those activities down afterwards. Tests then move the main looper
 * with idle or waitUntil. nextStarted and launcherIntent read what the app or the package manager
 * would start. readFileProviderPathsAnew clears FileProvider's static path cache through
 * reflection.
 */
package com.ml.photo

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.core.content.FileProvider
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import java.time.Duration

/** Base of the app's tests: the server's stand-in runs, and the app talks to it. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: ApiServer
    private val started = mutableListOf<ActivityController<*>>()

    @Before
    fun startServer() {
        server = ApiServer.start()
    }

    /** Ends the activities a test started, as the system would, so none hears the next test's events. */
    @After
    fun destroyActivities() {
        started.forEach { it.pause().stop().destroy() }
    }

    /** Starts [cls] through its whole start-up, as the system does. */
    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).also { started += it }.setup().get().also { idle() }

    /** Lets the main looper run what is due: layout, posted work. */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds, while the app's requests go to the server. */
    fun waitUntil(seconds: Long = 10, done: () -> Boolean) {
        // Wall-clock deadline, because the server answers on other threads and looper time alone
        // would not measure the wait; the default 10 s gives 10000 ms.
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The short real sleep lets background threads run between looper passes.
            Thread.sleep(10)
        }
    }

    /** The next activity that [activity] starts, waited for. */
    fun nextStarted(activity: Activity): Intent {
        var intent: Intent? = null
        // nextStartedActivity removes the intent it returns, so the value is kept as it is read; a
        // second read would give the following intent or null.
        waitUntil { shadowOf(activity).nextStartedActivity.also { intent = it } != null }
        return intent!!
    }

    /** The launcher intent, as the system starts the app. */
    fun launcherIntent(): Intent = RuntimeEnvironment.getApplication().let {
        // Fails the test at once if the package declares no launcher entry.
        it.packageManager.getLaunchIntentForPackage(it.packageName)!!
    }
}

/** FileProvider keeps the paths of the first application of the test run: it reads them anew. */
fun readFileProviderPathsAnew() =
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
