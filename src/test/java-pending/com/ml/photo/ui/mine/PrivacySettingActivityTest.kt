package com.ml.photo.ui.mine

import android.app.AlertDialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import com.common.frame.utils.Utils
import com.ml.photo.constant.canShowAd
import com.ml.photo.constant.isCloseIndividuation
import com.ml.photo.constant.isMember
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class PrivacySettingActivityTest {

    @Test
    fun closingPersonalisedRecommendationsTurnsAdsOffAndRelaunches() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        isMember = false
        isCloseIndividuation = false
        assertTrue(canShowAd)
        // the app's launcher entry, which the setting relaunches
        val launcher = ComponentName(app, PrivacySettingActivity::class.java)
        shadowOf(app.packageManager).addActivityIfNotPresent(launcher)
        shadowOf(app.packageManager).addIntentFilterForActivity(launcher,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })

        val activity = Robolectric.buildActivity(PrivacySettingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("关闭个性化推荐", activity.adapter.getItem(4).useWord)
        activity.binding.recyclerView.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(isCloseIndividuation)
        assertFalse(canShowAd)
        assertTrue(activity.isFinishing)
        assertEquals(launcher, shadowOf(activity).nextStartedActivity.component)
    }
}
