package com.ml.photo.ui.splash

import com.ml.photo.AppTest
import com.ml.photo.constant.appInfo
import com.ml.photo.constant.isFirstStart
import com.ml.photo.constant.isShowAgreement
import com.ml.photo.constant.lockMethod
import com.ml.photo.ui.guide.GuideActivity
import com.ml.photo.ui.main.MainActivity
import com.ml.photo.util.AdSdkHelper
import com.ml.photo.widget.AgreementDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SplashActivityTest : AppTest() {

    private fun launch() = launch(SplashActivity::class.java, launcherIntent())

    private fun agreement(activity: SplashActivity) =
        activity.supportFragmentManager.findFragmentByTag("agree") as AgreementDialog

    @Test
    fun firstStartShowsAgreementAndDeclineFinishes() {
        val activity = launch()
        agreement(activity).binding.tvDisagree.performClick()
        assertTrue(activity.isFinishing)
        assertFalse(isShowAgreement)
    }

    @Test
    fun acceptStoresFlagRunsInitAndStartsGuide() {
        val activity = launch()
        agreement(activity).binding.tvAgree.performClick()
        assertTrue(isShowAgreement)
        assertTrue(AdSdkHelper.initialized)
        assertEquals(GuideActivity::class.java.name, nextStarted(activity).component!!.className)
        // the config the server sent is stored
        assertEquals("http://127.0.0.1/userAgree.html", appInfo.dataDictionary.userAgree)
    }

    @Test
    fun laterStartWithoutLockGoesToMain() {
        isShowAgreement = true
        isFirstStart = false
        lockMethod = ""
        val activity = launch()
        assertEquals(MainActivity::class.java.name, nextStarted(activity).component!!.className)
    }
}
