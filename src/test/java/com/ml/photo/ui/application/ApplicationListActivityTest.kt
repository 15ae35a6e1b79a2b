/*
 * Checks that ApplicationListActivity lists a launcher app registered with the package manager,
 * and that locking it adds the package to lockListInfo and marks its row. The second test runs the
 * same steps while the local server has event/lock among its unreachable paths. A default
 * uncaught-exception handler records any throwable meanwhile, so a failed report on a background
 * thread shows up as a recorded crash.
 */
package com.ml.photo.ui.application

import com.ml.photo.ui.LockTestSupport.launch
import com.ml.photo.ui.LockTestSupport.closeAll
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.view.View
import com.ml.photo.R
import com.ml.photo.constant.lockListInfo
import com.ml.photo.ui.LockTestSupport.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import java.util.concurrent.atomic.AtomicReference

@RunWith(RobolectricTestRunner::class)
class ApplicationListActivityTest {
    @After
    fun tearDown() = closeAll()

    @Test
    fun listsInstalledAppsAndLockingOneStoresIt() = lockNotes()

    @Test
    fun lockingAnAppWhileItsReportCannotReachTheServerKeepsTheAppRunning() {
        val crash = AtomicReference<Throwable>()
        // Records a throwable from any thread instead of ending the run; a later one replaces an
        // earlier one.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash.set(e) }
        // ApiServer.start returns the server in use, and event/lock is added to its unreachable
        // paths.
        ApiServer.start().unreachable.add("event/lock")
        try {
            lockNotes()
            val end = System.currentTimeMillis() + 2000
            // Waits up to 2 s for the failed report to surface, ending early once a crash is
            // recorded.
            while (crash.get() == null && System.currentTimeMillis() < end) Thread.sleep(50)
        } finally {
            // Cleared in finally, so later tests reach event/lock again even when this one fails.
            ApiServer.start().unreachable.clear()
        }
        assertNull(crash.get())
    }

    private fun lockNotes() {
        ApiServer.start()
        // Starts with no locked apps, so the tap below adds com.example.notes.
        lockListInfo = ""
        val app = RuntimeEnvironment.getApplication()
        // Granted so that the listing is allowed to read installed apps.
        shadowOf(app).grantPermissions("com.android.permission.GET_INSTALLED_APPS")
        val info = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                packageName = "com.example.notes"
                name = "com.example.notes.Main"
                applicationInfo = ApplicationInfo().apply { packageName = "com.example.notes"; nonLocalizedLabel = "Notes" }
            }
        }
        // Registered as the answer to a MAIN/LAUNCHER query, which gives the listing a
        // com.example.notes entry labelled Notes.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info)

        val activity = launch(ApplicationListActivity::class.java)
        waitUntil { activity.adapter.data.any { it.pkgName == "com.example.notes" } }
        val position = activity.adapter.data.indexOfFirst { it.pkgName == "com.example.notes" }
        assertEquals("Notes", activity.adapter.getItem(position).appLabel)
        // A view with id ll_item is passed as the clicked child, the row's lock toggle.
        activity.adapter.getOnItemChildClickListener()!!.onItemChildClick(activity.adapter, View(activity).apply { id = R.id.ll_item }, position)
        waitUntil { lockListInfo.contains("com.example.notes") }
        assertTrue(activity.adapter.getItem(position).isLock)
    }
}
