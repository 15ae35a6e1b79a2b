/*
 * Polls the usage events every 500 ms on the main thread to find the app that last moved to the
 * foreground. When that app changes, it checks the lock list, the apps unlocked during this visit,
 * the startLock flag and the frequency rule, then starts the unlock activity of the current lock
 * method. The unlock screens report back over EventBus, while the screen-off receiver and
 * BootReceiver reset the per-screen and per-boot maps. The poller, the receiver and the event
 * handler all run on the main thread, so unlocked and foreground are never touched concurrently.
 */
package com.ml.photo.service

import android.app.Service
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.content.ContextCompat
import com.common.frame.bean.MessageEvent
import com.common.frame.lifecycle.ActivityManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ml.photo.MyApp
import com.ml.photo.constant.bootUpCanUnlock
import com.ml.photo.constant.buildNotification
import com.ml.photo.constant.currentLogo
import com.ml.photo.constant.frequencySet
import com.ml.photo.constant.getAppNameList
import com.ml.photo.constant.getIconList
import com.ml.photo.constant.isAutoHide
import com.ml.photo.constant.isScreenAutoHide
import com.ml.photo.constant.lockListInfo
import com.ml.photo.constant.lockMethod
import com.ml.photo.constant.lockScreenCanUnlock
import com.ml.photo.constant.screenMap
import com.ml.photo.constant.startMap
import com.ml.photo.ui.unlock.UnlockByGestureActivity
import com.ml.photo.ui.unlock.UnlockByNumberActivity
import com.ml.photo.ui.unlock.UnlockByTimeActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 应用锁监听: a foreground service that watches which app comes to the foreground and shows the
 * unlock screen of the current lock method over a locked one.
 */
class ListenerService : Service() {

    companion object {
        /**
         * Poll period in milliseconds: a locked app can be in front for up to this long before the
         * unlock screen starts.
         */
        private const val INTERVAL = 500L

        /** True from the service's creation to its end. */
        var isRunning = false
            private set

        /**
         * On API 26 and up, a service started this way must call startForeground soon afterwards,
         * which onCreate does.
         */
        fun startService(context: Context) {
            val intent = Intent(context, ListenerService::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) context.startForegroundService(intent)
            else context.startService(intent)
        }
    }

    private val handler = Handler(Looper.getMainLooper())
    private var lockList = listOf<String>()
    // Locked apps unlocked since they came to the foreground
    private val unlocked = mutableSetOf<String>()
    /**
     * The package seen in front on the last check. null makes the next check treat whatever is in
     * front as new.
     */
    private var foreground: String? = null

    private val screenReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only ACTION_SCREEN_OFF is registered, so this runs when the screen goes off. Every
            // screenMap entry becomes false, so under frequency 2 each locked app asks again once
            // the screen has been off.
            lockScreenCanUnlock = true
            screenMap = HashMap(screenMap.mapValues { false })
            unlocked.clear()
            if (isScreenAutoHide && MyApp.canOpenLock) ActivityManager.finishAllActivity()
        }
    }

    private val watcher = object : Runnable {
        override fun run() {
            check()
            // Reposts itself after each check until onDestroy removes it.
            handler.postDelayed(this, INTERVAL)
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        isRunning = true
        // Notification id 1. currentLogo indexes both the icon list and the name list, so it must
        // be a valid index in each.
        startForeground(1, buildNotification(this, getIconList()[currentLogo], getAppNameList()[currentLogo], "隐私保护中", "应用锁正在保护您的隐私"))
        EventBus.getDefault().register(this)
        ContextCompat.registerReceiver(this, screenReceiver, IntentFilter(Intent.ACTION_SCREEN_OFF), ContextCompat.RECEIVER_NOT_EXPORTED)
        loadLockList()
        handler.post(watcher)
    }

    /**
     * If the system kills the service it may recreate it, and onCreate then reloads the list and
     * starts polling again.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int) = START_STICKY

    override fun onDestroy() {
        isRunning = false
        handler.removeCallbacks(watcher)
        // Undoes the registrations made in onCreate.
        unregisterReceiver(screenReceiver)
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun loadLockList() {
        // A blank value gives an empty list. Otherwise the value is parsed as a JSON array of
        // package names, and malformed JSON makes Gson throw.
        lockList = if (lockListInfo.isBlank()) listOf()
        else Gson().fromJson(lockListInfo, object : TypeToken<List<String>>() {}.type)
    }

    /** The package of the last app that came to the foreground in the last minute, or null. */
    private fun topPackage(): String? {
        val manager = getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        val now = System.currentTimeMillis()
        // The event object is reused for each event, and the last foreground move in the window
        // wins. With no move, the result is null and check keeps the old foreground.
        val events = manager.queryEvents(now - 60_000, now) ?: return null
        val event = UsageEvents.Event()
        var top: String? = null
        while (events.hasNextEvent()) {
            events.getNextEvent(event)
            if (event.eventType == UsageEvents.Event.MOVE_TO_FOREGROUND) top = event.packageName
        }
        return top
    }

    private fun check() {
        val top = topPackage() ?: return
        // Acts only on a change, so an app that stays in front is checked once.
        if (top == foreground) return
        // Leaving this app's own screens for another app finishes them when auto-hide is on and
        // screen auto-hide is off.
        if (foreground == packageName && isAutoHide && !isScreenAutoHide && MyApp.canOpenLock) ActivityManager.finishAllActivity()
        foreground = top
        // The unlock screens belong to this package, so showing them returns here and leaves
        // unlocked as it is. Example: a.b is locked and its screen shows, the user unlocks, a.b
        // comes back to the front, and retainAll keeps a.b.
        if (top == packageName) return
        // Another app in front: the unlocked ones left the foreground
        unlocked.retainAll(setOf(top))
        if (needLock(top)) showUnlock(top)
    }

    /**
     * startLock is true once an unlock screen has been started, so a second one is not started.
     * Frequency 2 locks once per screen-off, 3 once per boot, and any other value on every visit.
     */
    private fun needLock(pkg: String) = lockList.contains(pkg) && !unlocked.contains(pkg) && !MyApp.startLock &&
            when (frequencySet) {
                2 -> screenMap[pkg] != true
                3 -> startMap[pkg] != true
                else -> true
            }

    private fun showUnlock(pkg: String) {
        val cls = when (lockMethod) {
            "number" -> UnlockByNumberActivity::class.java
            "gesture" -> UnlockByGestureActivity::class.java
            "time" -> UnlockByTimeActivity::class.java
            else -> return
        }
        // Set only when an activity is actually started; an unknown lockMethod returns above and
        // leaves it unchanged.
        MyApp.startLock = true
        // A new task each time: an unlock screen left in the background is replaced
        startActivity(Intent(this, cls).putExtra("packageName", pkg).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(event: MessageEvent) {
        // Non-String data for unlockSuccess is ignored, and unknown codes do nothing. freezeApp
        // runs check at once instead of waiting for the next poll.
        when (event.code) {
            "unlockSuccess" -> (event.data as? String)?.let {
                // Example: data "a.b" adds a.b to unlocked and marks it true in both maps. Under
                // frequency 2 it then stays open until the screen goes off, and under frequency 3
                // until the next boot.
                unlocked.add(it)
                screenMap = HashMap(screenMap).apply { put(it, true) }
                startMap = HashMap(startMap).apply { put(it, true) }
            }
            // The unlock screen left without an unlock: ask again when the app is next in front
            "noUnlock" -> {
                MyApp.startLock = false
                foreground = null
            }
            "updateUnlockList" -> loadLockList()
            "freezeApp" -> check()
        }
    }
}

/** Marks the start-up lock due after boot (frequency 3) and clears the apps unlocked since. */
class BootReceiver : BroadcastReceiver() {
    /**
     * Other actions are ignored. The keys of startMap are kept and all values set to false, so
     * under frequency 3 every locked app asks once more.
     */
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) return
        bootUpCanUnlock = true
        startMap = HashMap(startMap.mapValues { false })
    }
}
