package com.ml.photo.ui.privacy

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.common.frame.utils.Utils
import com.ml.photo.bean.PrivacyAccessBean
import com.ml.photo.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Still to come with the server stand-in: the list comes from privacyAccess on resume instead of
// being set below.
@RunWith(RobolectricTestRunner::class)
class PrivacyAccessFragmentTest {

    @Test
    fun aSiteOrASearchOpensTheWebPage() {
        Utils.init(RuntimeEnvironment.getApplication())
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = PrivacyAccessFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fragment.viewModel.privacyAccessList.value = listOf(PrivacyAccessBean("站点", "https://site.example/"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, fragment.adapter.itemCount)

        fragment.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        var started = shadowOf(host).nextStartedActivity
        assertEquals(WebActivity::class.java.name, started.component!!.className)
        assertEquals("https://site.example/", started.getStringExtra("url"))
        assertEquals("站点", started.getStringExtra("title"))

        fragment.binding.searchEdit.setText("a b")
        fragment.binding.searchButton.performClick()
        started = shadowOf(host).nextStartedActivity
        assertEquals("https://www.baidu.com/s?wd=a+b", started.getStringExtra("url"))
        assertEquals("隐私访问", started.getStringExtra("title"))
    }
}
