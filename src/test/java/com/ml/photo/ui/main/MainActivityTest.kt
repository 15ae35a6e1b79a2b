package com.ml.photo.ui.main

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.ml.photo.AppTest
import com.ml.photo.ui.file.FileActivity
import com.ml.photo.ui.file.note.NoteActivity
import com.ml.photo.ui.home.HomeFragment
import com.ml.photo.ui.mine.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MainActivityTest : AppTest() {

    private fun shown(activity: MainActivity) =
        activity.supportFragmentManager.fragments.single { it.isAdded && !it.isHidden }

    private fun tap(list: RecyclerView, position: Int) {
        idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun navigationSwitchesTabs() {
        val activity = launch(MainActivity::class.java)
        val navigation = activity.binding.rvNavigation
        assertEquals(5, navigation.adapter!!.itemCount)
        assertTrue(shown(activity) is HomeFragment)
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
        for (position in 0..3) {
            tap(grid, position)
            val intent = nextStarted(activity)
            assertEquals(FileActivity::class.java.name, intent.component!!.className)
            assertEquals(position, intent.getIntExtra("position", -1))
        }
        tap(grid, 4)
        assertEquals(NoteActivity::class.java.name, nextStarted(activity).component!!.className)
    }
}
