/*
 * Robolectric tests of the main screen and the actions it starts. The tests cover the five-tab
 * bottom bar and the "tabName" extra. They also cover the home grid, where tiles 0–3 open
 * FileActivity with their position, tile 4 opens notes, and tile 5 opens setup or the app list.
 * The watcher ListenerService is always started indirectly: MainActivity starts
 * TranslucentActivity, and that activity starts the service. Auto-hide is driven with fake usage
 * events, which must finish both the main screen and the auto-hide screen. An APK custom ad is
 * downloaded into filesDir and then offered for install.
 */
package com.ml.photo.ui.main

import android.app.AppOpsManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Intent
import android.os.Looper
import android.os.Process
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.ml.photo.readFileProviderPathsAnew
import com.ml.photo.AppTest
import com.ml.photo.bean.CustomAdBean
import com.ml.photo.constant.handleCustomAd
import com.ml.photo.constant.isMember
import com.ml.photo.constant.lockListInfo
import com.ml.photo.constant.lockMethod
import com.ml.photo.service.ListenerService
import com.ml.photo.ui.application.ApplicationListActivity
import com.ml.photo.ui.file.FileActivity
import com.ml.photo.ui.file.note.NoteActivity
import com.ml.photo.ui.guide.GuideSettingActivity
import com.ml.photo.ui.home.HomeFragment
import com.ml.photo.ui.mine.MineFragment
import com.ml.photo.ui.safety.AutoHideActivity
import com.ml.photo.ui.safety.SafetyCenterFragment
import com.ml.photo.ui.translucent.TranslucentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

class MainActivityTest : AppTest() {

    /**
     * The one fragment that is added and not hidden is the visible tab, so this fails if more than
     * one tab is visible at a time.
     */
    private fun shown(activity: MainActivity) =
        activity.supportFragmentManager.fragments.single { it.isAdded && !it.isHidden }

    private fun tap(list: RecyclerView, position: Int) {
        // idle() first, so that pending layout and transactions finish and the view holder for the
        // position exists.
        idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun navigationSwitchesTabs() {
        val activity = launch(MainActivity::class.java)
        val navigation = activity.binding.rvNavigation
        assertEquals(5, navigation.adapter!!.itemCount)
        assertTrue(shown(activity) is HomeFragment)
        // Tabs 0 to 4 are clicked in order, and after each click the visible fragment's class name
        // is recorded.
        val shownTabs = (0 until 5).map { tap(navigation, it); shown(activity).javaClass.simpleName }
        assertEquals(
            listOf("HomeFragment", "PrivacyAccessFragment", "SafetyCenterFragment", "FindFragment", "MineFragment"),
            shownTabs
        )
    }

    @Test
    fun tabNameMineSelectsMine() {
        val intent = Intent().putExtra("tabName", "mine")
        val activity = launch(MainActivity::class.java, intent)
        assertTrue(shown(activity) is MineFragment)
    }

    @Test
    fun homeItemsOpenTheVaultTabsAndNotes() {
        val activity = launch(MainActivity::class.java)
        val grid = (shown(activity) as HomeFragment).binding.recyclerView
        // Tiles 0–3 must each start FileActivity with a "position" extra equal to the tile index.
        // The default of -1 makes a missing extra fail.
        for (position in 0..3) {
            tap(grid, position)
            val intent = nextStarted(activity)
            assertEquals(FileActivity::class.java.name, intent.component!!.className)
            assertEquals(position, intent.getIntExtra("position", -1))
        }
        tap(grid, 4)
        assertEquals(NoteActivity::class.java.name, nextStarted(activity).component!!.className)
    }

    @Test
    fun appLockOpensItsSetupUntilALockIsSetThenTheAppList() {
        val activity = launch(MainActivity::class.java)
        val grid = (shown(activity) as HomeFragment).binding.recyclerView
        // Before lockMethod is given a value here, tile 5 leads to GuideSettingActivity.
        tap(grid, 5)
        assertEquals(GuideSettingActivity::class.java.name, nextStarted(activity).component!!.className)
        // Once a method is set, the same tile opens the app list instead.
        lockMethod = "number"
        tap(grid, 5)
        assertEquals(ApplicationListActivity::class.java.name, nextStarted(activity).component!!.className)
    }

    /** The service that the next started activity, TranslucentActivity, starts. */
    private fun watcherStarted(activity: MainActivity): Intent {
        val translucent = nextStarted(activity)
        assertEquals(TranslucentActivity::class.java.name, translucent.component!!.className)
        // Only create() runs on TranslucentActivity. The service it starts in that step is
        // returned as the watcher intent.
        return shadowOf(Robolectric.buildActivity(TranslucentActivity::class.java, translucent).create().get()).nextStartedService
    }

    @Test
    fun mainScreenWithALockedAppStartsTheWatcher() {
        // A JSON array with one package name counts as a locked app.
        lockListInfo = "[\"com.example.notes\"]"
        val activity = launch(MainActivity::class.java)
        assertEquals(ListenerService::class.java.name, watcherStarted(activity).component!!.className)
    }

    @Test
    fun autoHideStartsTheWatcherAndTheAppHidesWhenAnotherComesToTheFront() {
        val app = RuntimeEnvironment.getApplication()
        // The usage-stats app-op is allowed for this package so that foreground events can be
        // read.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        server.setMember(true) // the test's own call: the user has paid
        val main = launch(MainActivity::class.java)
        // Membership arrives from the server after launch, so the test waits for the global before
        // using member features.
        waitUntil { isMember }
        // Tab 2 is the safety center. The auto-hide entry is found by its title, not by a fixed
        // index.
        tap(main.binding.rvNavigation, 2)
        val safety = shown(main) as SafetyCenterFragment
        tap(safety.binding.recyclerList, safety.adapter.data.indexOfFirst { it.title == "应用自动隐藏" })
        val autoHide = launch(AutoHideActivity::class.java, nextStarted(main))

        // Switching auto-hide on goes through TranslucentActivity, and the service is built and
        // created from the intent that activity starts.
        autoHide.binding.autoHideSwitch.performClick()
        val service = Robolectric.buildService(ListenerService::class.java, watcherStarted(main)).create()
        val usage = shadowOf(app.getSystemService(UsageStatsManager::class.java))
        // First this app comes to the front. The one-second idle lets the service run, and only
        // then does another package come to the front, which must finish both activities.
        usage.addEvent(app.packageName, System.currentTimeMillis() - 1, UsageEvents.Event.MOVE_TO_FOREGROUND)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        usage.addEvent("com.example.notes", System.currentTimeMillis() - 1, UsageEvents.Event.MOVE_TO_FOREGROUND)
        waitUntil { autoHide.isFinishing }
        assertTrue(main.isFinishing)
        // The service is destroyed at the end so it does not keep running after the test.
        service.destroy()
    }

    @Test
    fun apkCustomAdIsDownloadedAndOffersItsInstall() {
        val activity = launch(MainActivity::class.java)
        readFileProviderPathsAnew()
        activity.handleCustomAd(CustomAdBean(server.url() + "download/tool.apk", "工具"))
        val install = nextStarted(activity)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The APK is saved under filesDir as "download/<title>.apk". Its contents are exactly what
        // the test server returns for that path, and the install intent carries the APK MIME type.
        assertEquals("apk download/tool.apk", File(activity.filesDir, "download/工具.apk").readText())
    }
}
