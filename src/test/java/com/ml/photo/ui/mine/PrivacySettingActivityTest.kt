/*
 * Checks that confirming the close-personalised-recommendations row on the privacy settings screen
 * sets isCloseIndividuation and so turns canShowAd off. It also checks that the screen finishes
 * and starts the launcher intent again.
 */
package com.ml.photo.ui.mine

import android.app.AlertDialog
import android.os.Looper
import com.ml.photo.AppTest
import com.ml.photo.constant.canShowAd
import com.ml.photo.constant.isCloseIndividuation
import com.ml.photo.constant.isMember
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

class PrivacySettingActivityTest : AppTest() {

    @Test
    fun closingPersonalisedRecommendationsTurnsAdsOffAndRelaunches() {
        isMember = false
        isCloseIndividuation = false
        // For a non-member with recommendations on, ads start allowed, so the later false can only
        // come from the click.
        assertTrue(canShowAd)

        val activity = launch(PrivacySettingActivity::class.java)
        // Idles the main looper so the list has bound its rows before row 4 is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("关闭个性化推荐", activity.adapter.getItem(4).useWord)
        activity.binding.recyclerView.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(isCloseIndividuation)
        assertFalse(canShowAd)
        assertTrue(activity.isFinishing)
        // The activity started after the confirm must have the launcher intent's component.
        assertEquals(launcherIntent().component, shadowOf(activity).nextStartedActivity.component)
    }
}
