/*
 * Runs countdowns and repeating blocks as coroutines in a scope the caller can cancel. It also
 * turns seconds or milliseconds into clock texts, and millis into dates in the device locale.
 */
package com.common.frame.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Timers and time texts. */
object TimeUtil {
    /** Calls [onTick] with totalSeconds, totalSeconds-1 … 1, one a second, then [onFinish]. */
    fun countDown(totalSeconds: Long, onTick: (Long) -> Unit, onFinish: () -> Unit, scope: CoroutineScope): Job =
        scope.launch {
            // totalSeconds 3 ticks 3, 2 and 1 and finishes about 3 s later; 0 or less skips
            // straight to onFinish.
            for (left in totalSeconds downTo 1) {
                onTick(left)
                delay(1000)
            }
            onFinish()
        }

    /** Calls [block] on the main thread every [period] ms until the job is cancelled. */
    fun interval(block: () -> Unit, period: Long = 1000, scope: CoroutineScope = MainScope()): Job =
        scope.launch {
            // The delay follows block, so runs are period plus block time apart. The default
            // MainScope is new on each call, so keep the Job to stop it.
            while (isActive) {
                block()
                delay(period)
            }
        }

    /** Two digits at least: 5 gives "05". */
    fun fixNum(num: Long): String = if (num < 10) "0$num" else "$num"

    /** Seconds as mm:ss, or h:mm:ss from an hour on. */
    fun formatTimeS(seconds: Long): String {
        // 3725 s gives h 1, minutes 62 % 60 = 2 and seconds 5, so "1:02:05"; 125 s gives "02:05";
        // hours are not padded.
        val h = seconds / 3600
        val ms = "${fixNum(seconds / 60 % 60)}:${fixNum(seconds % 60)}"
        return if (h > 0) "$h:$ms" else ms
    }

    /** A duration in ms as [formatTimeS] shows it. */
    fun formatTime(duration: Long): String = formatTimeS(duration / 1000)

    fun getCommonTime(millis: Long): String = format("yyyy-MM-dd HH:mm", millis)

    fun getTime(millis: Long): String = format("yyyy/MM/dd", millis)

    /**
     * A new SimpleDateFormat is made on each call, so no formatter is shared between threads.
     */
    private fun format(pattern: String, millis: Long) = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))
}
