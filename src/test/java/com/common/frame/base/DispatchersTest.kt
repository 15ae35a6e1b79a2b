/*
 * Drives the base package's dispatcher and observer classes against real activities under
 * Robolectric and checks the effect each has on screen. Probe subclasses BaseWebActivity only to
 * record the last handleEvent call, so an observer's forwarding can be asserted directly. The
 * second test checks a ClickDispatcher choice on the guide screen. It also checks that a
 * background-state change leaves the probe running.
 */
package com.common.frame.base

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.common.frame.bean.Data
import com.common.frame.bean.ToastBean
import com.common.frame.lifecycle.ActivityStateType
import com.common.frame.web.BaseWebActivity
import com.common.frame.widget.LoadingDialog
import com.ml.photo.ui.guide.GuideSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DispatchersTest {
    class Probe : BaseWebActivity() {
        var event: Pair<String, Any>? = null
        /**
         * Data("saved", 1) sent below should land here as the pair "saved" to 1.
         */
        override fun handleEvent(action: String, result: Any) { event = action to result }
    }

    private val probe = Robolectric.buildActivity(Probe::class.java).setup().get()

    @Test
    fun observersReachTheActivity() {
        ActivityStateObserver(probe, 0).onChanged(Data("saved", 1))
        assertEquals("saved" to 1, probe.event)
        BaseTipsObserver(probe, 0).onChanged("保存中")
        val loading = ShadowDialog.getLatestDialog()
        // A tips string should bring up a LoadingDialog, found as the latest dialog Robolectric
        // saw shown.
        assertTrue(loading is LoadingDialog && loading.isShowing)
        ToastListObserver(probe, 0).onChanged(ToastBean("已保存"))
        shadowOf(Looper.getMainLooper()).idle()
        // The toast is looked for among the direct children of the activity's content view, after
        // the looper has run.
        val content = probe.findViewById<ViewGroup>(android.R.id.content)
        assertTrue(content.children.any { (it as? TextView)?.text == "已保存" })
    }

    @Test
    fun theGuideChoiceAndABackgroundChange() {
        val guide = Robolectric.buildActivity(GuideSettingActivity::class.java).setup().get()
        // With index 3, a click on ivDigit should select it and clear the gesture option.
        ClickDispatcher(guide, 3).onClick(guide.binding.ivDigit)
        assertTrue(guide.binding.ivDigit.isSelected)
        assertFalse(guide.binding.ivGesture.isSelected)
        // not an unlock screen in front: the background change does nothing
        ActivityStateObserver(probe, 1).onChanged(ActivityStateType.BACKGROUND)
        assertFalse(probe.isFinishing)
    }
}
