/*
 * Checks under Robolectric that ListenerDispatcher, built from a target and an int, passes each
 * callback it receives on to that target. The cases are an item click on a move-file dialog, a
 * permission answer to a permission fragment, and an OkHttp event-listener factory request. The
 * first test runs both screens on one FragmentActivity. It idles the main looper after each step
 * so that dialog and fragment work settles before the asserts.
 */
package callback.dispatch

import android.Manifest
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.common.frame.permission.PermissionFragment
import com.ml.photo.bean.FileBean
import com.ml.photo.widget.MoveFileDialog
import okhttp3.EventListener
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ListenerDispatcherTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * Runs the tasks queued on the main looper, so that show, dismiss and posted callbacks take
     * effect before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aPickedFolderAndAPermissionAnswerReachTheirScreens() {
        val dialog = MoveFileDialog(listOf(FileBean(name = "相册", isFolder = true)))
        var picked: FileBean? = null
        dialog.listener = { picked = it }
        dialog.show(activity.supportFragmentManager, "move")
        idle()
        // Clicking position 0 should hand the folder at index 0 to the listener and dismiss the
        // dialog, as the two asserts below check.
        ListenerDispatcher(dialog, 0).onItemChildClick(dialog.adapter, View(activity), 0)
        idle()
        assertEquals("相册", picked?.name)
        assertFalse(dialog.isAdded)

        var granted: Boolean? = null
        val asking = PermissionFragment.newInstance(arrayOf(Manifest.permission.CAMERA)) { granted = it }
        activity.supportFragmentManager.beginTransaction().add(asking, PermissionFragment.TAG).commitNow()
        // A denied CAMERA answer must reach the callback as false, and the fragment must then be
        // gone from the manager.
        ListenerDispatcher(asking, 0).onActivityResult(mapOf(Manifest.permission.CAMERA to false))
        idle()
        assertEquals(false, granted)
        assertNull(activity.supportFragmentManager.findFragmentByTag(PermissionFragment.TAG))
    }

    @Test
    fun okHttpGetsTheListenerItIsGiven() {
        val listener = object : EventListener() {}
        val client = OkHttpClient.Builder().eventListenerFactory(ListenerDispatcher(listener, 0)).build()
        val call = client.newCall(Request.Builder().url("http://localhost/").build())
        // create must return the very listener passed in, not a wrapper, which assertSame checks
        // by identity.
        assertSame(listener, ListenerDispatcher(listener, 0).create(call))
    }
}
