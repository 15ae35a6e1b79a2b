package com.ml.photo.ui.safety

import androidx.fragment.app.FragmentActivity
import com.ml.photo.AppTest
import com.ml.photo.constant.appInfo
import com.ml.photo.constant.camouflageMode
import com.ml.photo.constant.intrusionCapture
import com.ml.photo.constant.isAutoHide
import com.ml.photo.constant.isMember
import com.ml.photo.constant.lockMethod
import com.ml.photo.constant.securityQuestion
import com.ml.photo.ui.camouflage.IconCamouflageActivity
import com.ml.photo.ui.home.IntrusionCaptureActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class SafetyCenterFragmentTest : AppTest() {
    @Test
    fun rowsShowTheStoredSettingsAndOpenTheirScreens() {
        isMember = true
        intrusionCapture = true
        camouflageMode = false
        isAutoHide = false
        lockMethod = ""
        securityQuestion = ""
        appInfo = appInfo.copy(dataDictionary = appInfo.dataDictionary.copy(tbth = true))
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val host = controller.get()
        val fragment = SafetyCenterFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        fun row(title: String) = fragment.adapter.data.first { it.title == title }
        assertEquals(7, fragment.adapter.data.size)
        assertTrue(row("解锁报警").isSet)
        assertFalse(row("崩溃模式").isSet)
        assertFalse(row("加密保护").isSet)
        assertFalse(row("应用自动隐藏").isSet)

        lockMethod = "number"
        controller.pause().resume()
        assertTrue(row("加密保护").isSet)

        fun open(title: String): String {
            fragment.adapter.getOnItemClickListener()!!.onItemClick(fragment.adapter, fragment.binding.recyclerList, fragment.adapter.data.indexOf(row(title)))
            return nextStarted(host).component!!.className
        }
        assertEquals(IntrusionCaptureActivity::class.java.name, open("解锁报警"))
        assertEquals(IconCamouflageActivity::class.java.name, open("图标替换"))
        assertEquals(AutoHideActivity::class.java.name, open("应用自动隐藏"))
    }
}
