/*
 * Helpers shared by the lock tests, kept in one object so that launched controllers survive from
 * launch to closeAll. press and draw feed keypad taps and gesture strokes into a screen's own
 * handlers. idle, nextClick and waitUntil advance the main looper and wall time. nextStarted reads
 * the application's started intents and skips SplashAdActivity.
 */
package com.ml.photo.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.common.frame.base.SimpleAdapter
import com.ml.photo.databinding.ItemKeyboardBinding
import com.ml.photo.ui.splash.SplashAdActivity
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Keys, touches and waits shared by the lock tests. */
object LockTestSupport {
    /**
     * Keypad order in the adapter: three rows of digits, an empty cell, 0 and the delete key, so a
     * key's index is its item position.
     */
    private val keys = listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除")

    /** Taps the keypad keys of [code] through the screen's own item-click handler. */
    fun press(adapter: SimpleAdapter<String, ItemKeyboardBinding>, code: String) = code.forEach {
        // Each character becomes a position: "1234" clicks positions 0, 1, 2 and 3, and "0" clicks
        // 10; a character not in keys gives -1.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, View(adapter.recyclerView.context), keys.indexOf(it.toString()))
    }

    /** Draws the points of [code] (digits 1-9, row by row) on a laid-out gesture view. */
    fun draw(view: View, code: String) {
        idle()
        // The 3x3 grid is a centred square on the shorter side. In a 900x1200 view the cells are
        // 300 px, and point '5' (i=4) lands at x=0+1.5*300=450 and y=150+1.5*300=600.
        val cell = minOf(view.width, view.height) / 3f
        val points = code.map { (it - '1').let { i -> Pair((view.width - 3 * cell) / 2 + (i % 3 + 0.5f) * cell, (view.height - 3 * cell) / 2 + (i / 3 + 0.5f) * cell) } }
        // All events share one timestamp: down at the first point, moves through the rest, and up
        // at the last.
        val time = SystemClock.uptimeMillis()
        points.forEachIndexed { i, (x, y) ->
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE, x, y, 0))
        }
        val (x, y) = points.last()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    /** Runs the main looper past the single-click throttle and pending posts. */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))

    /** Lets the single-click throttle (1 s of wall time) pass before the same view is tapped again. */
    fun nextClick() {
        // 1100 ms of real sleep clears the 1 s throttle with a margin, which looper time cannot
        // do.
        Thread.sleep(1100)
        idle()
    }

    private val launched = mutableListOf<ActivityController<*>>()

    /** Starts [cls] up to resumed; [closeAll] takes it down again after the test. */
    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().also { launched.add(it) }.get()

    /** Stops and destroys what [launch] started, so that no later test sees the app in the foreground. */
    fun closeAll() {
        // Each lifecycle step is wrapped on its own, so an activity that has already finished or
        // stopped does not keep the others from closing.
        launched.forEach { runCatching { it.pause() }; runCatching { it.stop() }; runCatching { it.destroy() } }
        launched.clear()
    }

    /** The next activity the app started, leaving out the hot-start ad that a return to the foreground shows. */
    fun nextStarted(): Intent? {
        val app = RuntimeEnvironment.getApplication()
        while (true) {
            val intent = shadowOf(app).nextStartedActivity ?: return null
            // SplashAdActivity entries are dropped and the loop reads the next; it returns null
            // once the queue is empty.
            if (intent.component?.className != SplashAdActivity::class.java.name) return intent
        }
    }

    /** Waits for work on other threads (the local server) to reach the main looper. */
    fun waitUntil(condition: () -> Boolean) {
        // 500 tries, each with 20 ms of sleep and 100 ms of looper time, give at least 10 s of
        // real time before the helper fails.
        repeat(500) {
            if (condition()) return
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        fail("condition not met")
    }
}
