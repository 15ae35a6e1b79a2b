/*
 * Tests intrusion capture end to end, with state passed between screens only through the shared
 * globals. It switches capture on and picks a count of 2 in CountDialog, then enters a wrong
 * number code twice. CameraActivity must start only after the second failure, and it finishes
 * itself once set up. The photo list then holds one photo, and its detail screen shows "1/1".
 */
package com.ml.photo.ui.home

import android.Manifest
import android.hardware.Camera
import android.os.Looper
import android.widget.TextView
import com.ml.photo.AppTest
import com.ml.photo.constant.camouflageMode
import com.ml.photo.constant.captureCount
import com.ml.photo.constant.intrusionCapture
import com.ml.photo.constant.isMember
import com.ml.photo.constant.lockMethod
import com.ml.photo.constant.unlockCount
import com.ml.photo.constant.unlockPassword
import com.ml.photo.ui.LockTestSupport.press
import com.ml.photo.ui.camera.CameraActivity
import com.ml.photo.ui.photo.PhotoActivity
import com.ml.photo.ui.photo.PhotoDetailActivity
import com.ml.photo.ui.start.StartUnlockByNumberActivity
import com.ml.photo.widget.CountDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera

class IntrusionCaptureActivityTest : AppTest() {
    @Test
    fun twoWrongUnlocksCaptureAPhotoThatThePhotoScreensShow() {
        val app = RuntimeEnvironment.getApplication()
        // utilcode's Utils is given the application before any screen is built.
        com.blankj.utilcode.util.Utils.init(app)
        // Camera and storage permissions are granted up front so that no screen stops at a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // A front-facing camera with id 0 is registered so the shadow camera service has one to
        // open.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT })
        isMember = true
        intrusionCapture = false
        camouflageMode = false
        // The failure counter starts at 0. The password is "1234", so every "1111" below is a
        // wrong entry.
        unlockCount = 0
        lockMethod = "number"
        unlockPassword = "1234"

        val settings = Robolectric.buildActivity(IntrusionCaptureActivity::class.java).setup().get()
        settings.binding.swCapture.performClick()
        assertTrue(intrusionCapture)
        settings.binding.llCount.performClick()
        // The dialog fragment is only added once the main looper runs, so idle() comes before the
        // lookup by tag.
        shadowOf(Looper.getMainLooper()).idle()
        val count = settings.supportFragmentManager.findFragmentByTag("CountDialog") as CountDialog
        // Clicking list index 1 gives a count of 2, which the settings row shows as "2次".
        count.adapter.getOnItemClickListener()!!.onItemClick(count.adapter, count.binding.rcvCount, 1)
        assertEquals(2, captureCount)
        assertEquals("2次", settings.binding.tvCount.text.toString())

        val lock = Robolectric.buildActivity(StartUnlockByNumberActivity::class.java).setup().get()
        press(lock.keyboardAdapter, "1111")
        // One wrong code is below the count of 2, so nothing is started yet.
        assertNull(shadowOf(lock).nextStartedActivity)
        press(lock.keyboardAdapter, "1111")
        val capture = shadowOf(lock).nextStartedActivity
        assertEquals(CameraActivity::class.java.name, capture.component!!.className)
        // The camera screen is built from the captured intent, and the test requires it to be
        // finishing as soon as setup ends.
        assertTrue(Robolectric.buildActivity(CameraActivity::class.java, capture).setup().get().isFinishing)

        settings.binding.tvPhoto.performClick()
        val photos = Robolectric.buildActivity(PhotoActivity::class.java, nextStarted(settings)).setup().get()
        // The photo list fills after setup rather than during it, so the test waits for data
        // before counting.
        waitUntil { photos.adapter.data.isNotEmpty() }
        assertEquals(1, photos.adapter.data.size)
        photos.adapter.getOnItemClickListener()!!.onItemClick(photos.adapter, photos.binding.recyclerView, 0)
        val detail = Robolectric.buildActivity(PhotoDetailActivity::class.java, nextStarted(photos)).setup().get()
        assertEquals(1, detail.adapter.itemCount)
        // The title reads as the current position over the total: one photo gives "1/1".
        assertEquals("1/1", detail.findViewById<TextView>(com.common.frame.R.id.tv_title).text.toString())
    }
}
