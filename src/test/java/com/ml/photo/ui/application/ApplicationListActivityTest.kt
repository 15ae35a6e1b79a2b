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
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ApiServer

@RunWith(RobolectricTestRunner::class)
class ApplicationListActivityTest {
    @After
    fun tearDown() = closeAll()

    @Test
    fun listsInstalledAppsAndLockingOneStoresIt() {
        ApiServer.start()
        lockListInfo = ""
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions("com.android.permission.GET_INSTALLED_APPS")
        val info = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                packageName = "com.example.notes"
                name = "com.example.notes.Main"
                applicationInfo = ApplicationInfo().apply { packageName = "com.example.notes"; nonLocalizedLabel = "Notes" }
            }
        }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info)

        val activity = launch(ApplicationListActivity::class.java)
        waitUntil { activity.adapter.data.any { it.pkgName == "com.example.notes" } }
        val position = activity.adapter.data.indexOfFirst { it.pkgName == "com.example.notes" }
        assertEquals("Notes", activity.adapter.getItem(position).appLabel)
        activity.adapter.getOnItemChildClickListener()!!.onItemChildClick(activity.adapter, View(activity).apply { id = R.id.ll_item }, position)
        waitUntil { lockListInfo.contains("com.example.notes") }
        assertTrue(activity.adapter.getItem(position).isLock)
    }
}
