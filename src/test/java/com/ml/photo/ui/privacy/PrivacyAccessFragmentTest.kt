/*
 * Hosts the privacy-access fragment in a bare activity and checks that the sites served by the
 * test server fill its list. Both a tapped site and a typed search must open the web screen with
 * the url and title extras set.
 */
package com.ml.photo.ui.privacy

import androidx.appcompat.app.AppCompatActivity
import com.ml.photo.AppTest
import com.ml.photo.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class PrivacyAccessFragmentTest : AppTest() {

    @Test
    fun theServersSitesAreListedAndASiteOrASearchOpensTheWebPage() {
        val host = launch(AppCompatActivity::class.java)
        val fragment = PrivacyAccessFragment()
        // commitNow attaches the fragment at once, so its binding and adapter exist for the lines
        // that follow.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The list fills asynchronously from the server's two sites, hence the wait.
        waitUntil { fragment.adapter.itemCount == 2 }

        fragment.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        var started = shadowOf(host).nextStartedActivity
        assertEquals(WebActivity::class.java.name, started.component!!.className)
        assertEquals("https://www.baidu.com", started.getStringExtra("url"))
        assertEquals("百度", started.getStringExtra("title"))

        fragment.binding.searchEdit.setText("a b")
        fragment.binding.searchButton.performClick()
        started = shadowOf(host).nextStartedActivity
        // The query is URL-encoded into the wd parameter, so the space in "a b" becomes "+". The
        // title is the fixed "隐私访问" rather than a site's name.
        assertEquals("https://www.baidu.com/s?wd=a+b", started.getStringExtra("url"))
        assertEquals("隐私访问", started.getStringExtra("title"))
    }
}
