/*
 * Takes one photo with the first front-facing camera and shows nothing on screen. The preview goes
 * to an unattached SurfaceTexture because the legacy Camera API needs a running preview before
 * takePicture. The JPEG is written to a file named by the current time in milliseconds. The
 * activity finishes on success, on any exception and when there is no front camera, and onDestroy
 * releases the camera in every case.
 */
package com.ml.photo.ui.camera

import android.graphics.SurfaceTexture
import android.hardware.Camera
import com.common.frame.base.BaseActivity
import com.common.frame.base.BaseViewModel
import com.ml.photo.R
import com.ml.photo.databinding.ActivityCameraBinding
import java.io.File

/** 入侵抓拍: takes one front-camera photo without a preview into <externalCacheDir>/PhotoList/ and finishes. */
class CameraActivity : BaseActivity<BaseViewModel, ActivityCameraBinding>() {
    private var camera: Camera? = null

    override fun layoutId() = R.layout.activity_camera
    override fun showTitleBar() = false
    override fun initData() {}

    override fun initView() {
        val info = Camera.CameraInfo()
        // getCameraInfo refills the shared info object for each index. firstOrNull stops at the
        // first front-facing camera, or gives null when there is none.
        val id = (0 until Camera.getNumberOfCameras()).firstOrNull {
            Camera.getCameraInfo(it, info)
            info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
        }
        if (id == null) return finish()
        try {
            camera = Camera.open(id)
            camera?.apply {
                setPreviewTexture(SurfaceTexture(0))
                startPreview()
                takePicture(null, null) { data, _ ->
                    val dir = File(externalCacheDir, "PhotoList").apply { mkdirs() }
                    // A null picture still produces a file, an empty one.
                    File(dir, "${System.currentTimeMillis()}.jpg").writeBytes(data ?: ByteArray(0))
                    finish()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }
    }

    override fun onDestroy() {
        camera?.release()
        camera = null
        super.onDestroy()
    }
}
