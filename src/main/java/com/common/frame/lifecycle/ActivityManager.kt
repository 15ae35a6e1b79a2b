/*
 * Builds from the application's activity lifecycle callbacks a list of created activities, the
 * most recently created or resumed one, and a count of started activities that drives a
 * FOREGROUND/BACKGROUND LiveData. Only weak references are held, so tracking does not keep an
 * activity alive. register must be called first, since it resets this state and installs the
 * callbacks.
 */
package com.common.frame.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.lang.ref.WeakReference

/** Tracks the live activities, the top one, and whether the app is in the foreground. */
object ActivityManager : Application.ActivityLifecycleCallbacks {
    private val activities = mutableListOf<WeakReference<Activity>>()
    private var current: WeakReference<Activity>? = null
    private var started = 0
    /**
     * register replaces this LiveData, so observers added through observeForever before register
     * stay on the old one and miss later changes.
     */
    private var state = MutableLiveData<ActivityStateType>()

    @get:JvmName("currentActivityValue")
    val currentActivity: Activity?
        get() = current?.get()

    fun getCurrentActivity(): Activity? = currentActivity

    /** Starts tracking [app]; what was known of an earlier application is dropped. */
    fun register(app: Application) {
        activities.clear()
        current = null
        started = 0
        state = MutableLiveData()
        app.registerActivityLifecycleCallbacks(this)
    }

    fun finishAllActivity() {
        // finish() only asks each activity to close; the list is cleared at once, so
        // onActivityDestroyed later finds nothing to remove.
        activities.mapNotNull { it.get() }.forEach { it.finish() }
        activities.clear()
    }

    fun observeForever(observer: Observer<ActivityStateType>) = state.observeForever(observer)

    fun removeObserver(observer: Observer<ActivityStateType>) = state.removeObserver(observer)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(WeakReference(activity))
        current = WeakReference(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        // Only the 0-to-1 and 1-to-0 edges post a value: A starts (1, FOREGROUND), B starts (2), A
        // stops (1), B stops (0, BACKGROUND).
        if (started++ == 0) state.value = ActivityStateType.FOREGROUND
    }

    override fun onActivityResumed(activity: Activity) {
        current = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        if (--started == 0) state.value = ActivityStateType.BACKGROUND
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Cleared references are pruned in the same pass that removes the destroyed activity.
        activities.removeAll { it.get() == null || it.get() === activity }
        // When the destroyed activity was current, the last remaining created activity becomes
        // current, or null when none is left.
        if (current?.get() === activity) current = activities.lastOrNull()
    }
}
