/*
 * A JUnit RunListener that captures the default uncaught-exception handler when it is created,
 * before any test, and restores it after every finished test.
 */
package com.ml.photo

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Bugly, which MyApp.init starts, becomes the JVM's handler of uncaught exceptions and ends the
 * process on one (as on a phone); a test's leftover background thread must not end the test run:
 * after each test the handler from before the run is back.
 */
class CrashHandlerReset : RunListener() {
    private val before = Thread.getDefaultUncaughtExceptionHandler()

    override fun testFinished(description: Description) {
        Thread.setDefaultUncaughtExceptionHandler(before)
    }
}
