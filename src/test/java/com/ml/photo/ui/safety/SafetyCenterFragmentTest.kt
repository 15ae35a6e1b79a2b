/*
 * Takes a new user through the splash agreement so the server's config is stored, then opens the
 * safety tab of the main screen. It waits until the banner has a laid-out child, then checks that
 * the row list under it has a height. It also checks that the first title is visible against the
 * page background, and that the first and third rows open their screens.
 */
package com.ml.photo.ui.safety

import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import com.ml.photo.AppTest
import com.ml.photo.R
import com.ml.photo.ui.camouflage.IconCamouflageActivity
import com.ml.photo.ui.guide.GuideActivity
import com.ml.photo.ui.home.UnlockWayActivity
import com.ml.photo.ui.main.MainActivity
import com.ml.photo.ui.splash.SplashActivity
import com.ml.photo.widget.AgreementDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SafetyCenterFragmentTest : AppTest() {
    @Test
    fun aNonMembersRowsShowUnderTheBannerAndOpenTheirScreens() {
        // a new user: the launcher, agree (the server's config arrives), then the main screen's safety tab
        val splash = launch(SplashActivity::class.java, launcherIntent())
        (splash.supportFragmentManager.findFragmentByTag("agree") as AgreementDialog).binding.tvAgree.performClick()
        // Accepting the agreement sends a new user on to the guide, which shows the config step
        // has run.
        assertEquals(GuideActivity::class.java.name, nextStarted(splash).component!!.className)
        val main = launch(MainActivity::class.java)
        // Position 2 of the bottom navigation is the safety tab.
        main.binding.rvNavigation.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val fragment = main.supportFragmentManager.fragments.single { it is SafetyCenterFragment } as SafetyCenterFragment
        // Waits for a banner child with a real height, so the list below is measured only after
        // the banner has taken its space.
        waitUntil { fragment.binding.banner.childCount > 0 && fragment.binding.banner.getChildAt(0).height > 0 }

        val list = fragment.binding.recyclerList
        assertTrue(list.height > 0)
        fun row(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView
        fun title(position: Int) = row(position).findViewById<TextView>(R.id.tvTitle)
        assertEquals("图标替换", title(0).text)
        // The title colour must differ from the root's background colour, or the text would not be
        // visible.
        assertNotEquals((fragment.binding.root.background as ColorDrawable).color, title(0).currentTextColor)

        row(0).performClick()
        assertEquals(IconCamouflageActivity::class.java.name, nextStarted(main).component!!.className)
        // Index 2 is the third row, and its title is checked before it is clicked.
        assertEquals("加密保护", title(2).text)
        row(2).performClick()
        assertEquals(UnlockWayActivity::class.java.name, nextStarted(main).component!!.className)
    }
}
