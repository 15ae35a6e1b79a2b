/*
 * Keeps the Application set by init, which also starts ToastUtils and ActivityManager; app throws
 * until init has run, while getApp returns null.
 */
package com.common.frame.utils

import android.app.Application
import com.common.frame.lifecycle.ActivityManager
import com.hjq.toast.ToastUtils

/** Holds the application for code that has no context of its own. */
object Utils {
    private var application: Application? = null

    /**
     * The JVM getter is renamed requireApp so it does not clash with getApp().
     */
    @get:JvmName("requireApp")
    val app: Application
        get() = application!!

    fun getApp(): Application? = application

    fun init(app: Application) {
        application = app
        ToastUtils.init(app)
        ActivityManager.register(app)
    }
}
