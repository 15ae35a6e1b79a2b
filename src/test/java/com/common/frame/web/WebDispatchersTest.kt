/*
 * Exercises two click dispatchers and a download listener against real activities under
 * Robolectric. The first test types digits into the calculator through ClickDispatcher, then fires
 * WebClickDispatcher with action 1. A wrong code must start nothing, while the code equal to
 * calculatorPassword must open MainActivity and finish the calculator. The second test builds a
 * WebActivity from the shared page intent and checks that tapping the loading icon hides it. It
 * also checks that both the fragment's web view listener and WebDownloadListener start a view
 * intent for the download URL, and that WebClickDispatcher with action 0 on the back view finishes
 * the activity.
 */
package com.common.frame.web

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.common.frame.base.ClickDispatcher
import com.ml.photo.R
import com.ml.photo.constant.calculatorPassword
import com.ml.photo.ui.calculator.CalculatorActivity
import com.ml.photo.ui.main.MainActivity
import com.ml.photo.ui.web.WebActivity
import com.ml.photo.ui.web.WebFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebDispatchersTest {
    /**
     * Every web screen here starts from this intent, which carries the page URL and a title.
     */
    private val page = Intent().putExtra("url", "https://example.com/").putExtra("title", "帮助")

    @Test
    fun calculatorKeysThenTheActionKeyOpenTheApp() {
        // Set before the calculator is built, so "12" is the matching code and "13" is not.
        calculatorPassword = "12"
        val calc = Robolectric.buildActivity(CalculatorActivity::class.java).setup().get()
        fun key(t: String) = ClickDispatcher(calc, 1).onClick(TextView(calc).apply { text = t })
        key("1"); key("3")
        WebClickDispatcher(calc, 1).onClick(View(calc))
        // "13" does not match, so the action key starts no activity.
        assertNull(shadowOf(calc).nextStartedActivity)
        key("1"); key("2")
        WebClickDispatcher(calc, 1).onClick(View(calc))
        // After "12" the same action key opens MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(calc).nextStartedActivity.component?.className)
        assertTrue(calc.isFinishing)
    }

    @Test
    fun retryDownloadsAndBack() {
        val web = Robolectric.buildActivity(WebActivity::class.java, Intent(page)).setup().get()
        val fragment = web.supportFragmentManager.findFragmentById(R.id.flContainer) as WebFragment
        fragment.binding.loadingIcon.visibility = View.VISIBLE
        fragment.binding.loadingIcon.performClick()
        assertEquals(View.GONE, fragment.binding.loadingIcon.visibility)
        // The shadow hands back the listener the fragment registered on its WebView, so this
        // follows the app's own download path.
        shadowOf(fragment.binding.webView).downloadListener.onDownloadStart("https://example.com/a.apk", "ua", "", "application/octet-stream", 10)
        assertEquals("https://example.com/a.apk", shadowOf(web).nextStartedActivity.dataString)
        val base = Robolectric.buildActivity(BaseWebActivity::class.java, Intent(page)).setup().get()
        WebDownloadListener(base, 0).onDownloadStart("https://example.com/b.apk", "ua", "", "application/octet-stream", 10)
        assertEquals(Intent.ACTION_VIEW, shadowOf(base).nextStartedActivity.action)
        WebClickDispatcher(base, 0).onClick(base.backView)
        assertTrue(base.isFinishing)
    }
}
