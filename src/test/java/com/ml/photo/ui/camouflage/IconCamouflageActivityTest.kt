/*
 * Checks icon camouflage, where six choices are shown. A non-member tapping choice 2 is sent to
 * VipActivity and keeps logo 0. A member switches currentLogo to 2 and currentIconCamouflageCls to
 * SplashAlias2. Afterwards the package manager must have SplashAlias2 enabled and both
 * SplashActivity and SplashAlias1 disabled, so exactly one of the checked launcher entries is on.
 */
package com.ml.photo.ui.camouflage

import android.content.ComponentName
import android.content.pm.PackageManager
import com.ml.photo.AppTest
import com.ml.photo.constant.currentIconCamouflageCls
import com.ml.photo.constant.currentLogo
import com.ml.photo.constant.isExpiredMembership
import com.ml.photo.constant.isMember
import com.ml.photo.ui.vip.VipActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class IconCamouflageActivityTest : AppTest() {
    @Test
    fun aMemberSwitchesTheLauncherEntryAndOthersAreSentToVip() {
        // Membership and logo live in settings that outlive a test, so they are reset first.
        isMember = false
        isExpiredMembership = false
        currentLogo = 0
        val activity = Robolectric.buildActivity(IconCamouflageActivity::class.java).setup().get()
        val adapter = activity.adapter
        assertEquals(6, adapter.data.size)

        adapter.getOnItemClickListener()!!.onItemClick(adapter, activity.binding.recyclerView, 2)
        assertEquals(VipActivity::class.java.name, nextStarted(activity).component!!.className)
        assertEquals(0, currentLogo)

        isMember = true
        adapter.getOnItemClickListener()!!.onItemClick(adapter, activity.binding.recyclerView, 2)
        assertEquals(2, currentLogo)
        assertEquals("com.ml.photo.ui.splash.SplashAlias2", currentIconCamouflageCls)
        // Reads the enabled state the package manager records for one of this app's components.
        fun state(cls: String) = activity.packageManager.getComponentEnabledSetting(ComponentName(activity, cls))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state("com.ml.photo.ui.splash.SplashAlias2"))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state("com.ml.photo.ui.splash.SplashActivity"))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state("com.ml.photo.ui.splash.SplashAlias1"))
    }
}
