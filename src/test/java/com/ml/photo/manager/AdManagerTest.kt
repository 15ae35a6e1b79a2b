/*
 * Drives AdManager's banner and reward-video paths inside a bare AppCompatActivity. It checks both
 * the views AdManager changes and the events that reach the local ApiServer. Reports are read from
 * a saved index onward, so each step counts only the events sent since it began. The first test
 * covers a filled banner, a banner with no fill, a reward after a video plays to the end, a video
 * closed early, and the path with isCloseIndividuation on. The second test removes a banner
 * through its dislike dialog.
 */
package com.ml.photo.manager

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.sdk.openadsdk.TTAdNative
import com.ml.photo.AppTest
import com.ml.photo.constant.isCloseIndividuation
import com.ml.photo.constant.isMember
import com.ml.photo.listener.AdListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

class AdManagerTest : AppTest() {

    /** Whether an ad event with [title] reached the server after its first [from] reports. */
    private fun reported(from: Int, title: String) =
        server.reports.drop(from).any { it["path"] == "event/save" && it["body"]!!.contains(title) }

    @Test
    fun aBannerFillsItsContainerAndARewardComesOnlyWithAVideoWatchedToTheEnd() {
        // Both flags live in settings that outlive a test, and they change whether ads load, so
        // they are set first.
        isMember = false
        isCloseIndividuation = false
        val host = launch(AppCompatActivity::class.java)
        val container = FrameLayout(host)
        // A 400 px tall container gives the banner a laid-out parent to fill.
        host.setContentView(container, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400))
        shadowOf(Looper.getMainLooper()).idle()

        // Marks where this step's reports start.
        var from = server.reports.size
        AdManager.loadBannerAd("banner", container)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, container.visibility)
        assertEquals(1, container.childCount)
        waitUntil { reported(from, "穿山甲广告") }
        from = server.reports.size
        // noFill is a static switch, and the finally resets it so that a failed wait does not
        // leave later loads without fill.
        TTAdNative.noFill = true
        try {
            AdManager.loadBannerAd("banner", container)
            waitUntil { reported(from, "穿山甲错误码") }
        } finally {
            TTAdNative.noFill = false
        }
        // With no fill, the error-code report comes and the container is hidden.
        assertEquals(View.GONE, container.visibility)

        var reward: Boolean? = null
        val listener = object : AdListener {
            override fun onRewardClose(rewarded: Boolean) {
                reward = rewarded
            }
        }
        AdManager.loadRewardVideoAd("reward", listener)
        // Six seconds of looper time let the video run out before it closes, which yields true.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(true, reward)

        reward = null
        AdManager.loadRewardVideoAd("reward", listener)
        // Only the work already due runs, so the video is still open and no callback has come.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(reward)
        // Closing the dialog before the end reports the close as unrewarded.
        ShadowDialog.getLatestDialog().dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, reward)

        // ads off: counted as rewarded at once
        isCloseIndividuation = true
        reward = null
        AdManager.loadRewardVideoAd("reward", listener)
        // No looper pass runs here, so the callback must come inside the call itself.
        assertEquals(true, reward)
    }

    @Test
    fun aDislikedBannerLeavesItsContainer() {
        isMember = false
        isCloseIndividuation = false
        val host = launch(AppCompatActivity::class.java)
        val container = FrameLayout(host)
        host.setContentView(container, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400))
        idle()
        AdManager.loadBannerAd("banner", container)
        idle()
        assertEquals(1, container.childCount)
        // A long press on the banner opens its dislike choices; picking the first must remove the
        // ad view and hide the container.
        container.getChildAt(0).performLongClick()
        idle()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        idle()
        assertEquals(0, container.childCount)
        assertEquals(View.GONE, container.visibility)
    }
}
