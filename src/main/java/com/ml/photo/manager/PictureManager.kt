/*
 * Wraps photo capture, gallery picking and image cropping in one singleton. Each picker entry
 * point first asks PermissionManager for a permission. Inside the grant callback it opens
 * PictureSelector on ActivityManager.currentActivity and forwards the results to the optional
 * callback. If there is no current activity when the grant arrives, nothing opens and the callback
 * never runs. The onCancel handlers are empty, so callers are never told about a cancel. crop
 * works on its own: it packs uCrop option keys into a Bundle and starts the crop screen for a
 * result on the activity it is given.
 */
package com.ml.photo.manager

import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.common.frame.base.getImageWidthHeight
import com.common.frame.extension.getColor
import com.common.frame.lifecycle.ActivityManager
import com.ml.photo.R
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.yalantis.ucrop.UCropActivity
import com.yalantis.ucrop.UCropMultipleActivity
import crop.UCropBuilder
import engine.ImageEngineFactory
import java.io.File

object PictureManager {

    /**
     * Built once, when the object is first used. The same color value goes to the title, the
     * selection numbers and the bottom bar text, so changing R.color.color_389CFC restyles all of
     * them together.
     */
    val pictureSelectorStyle: PictureSelectorStyle = PictureSelectorStyle().apply {
        val color = getColor(R.color.color_389CFC)
        titleBarStyle = TitleBarStyle().apply {
            titleLeftBackResource = R.drawable.ic_arrow_left_blue
            previewTitleLeftBackResource = R.drawable.ic_arrow_left_blue
        }
        selectMainStyle = SelectMainStyle().apply {
            selectNormalTextColor = color
            selectTextColor = color
            previewSelectTextColor = color
            isSelectNumberStyle = true
            isPreviewSelectNumberStyle = true
        }
        bottomBarStyle = BottomNavBarStyle().apply {
            bottomPreviewNormalTextColor = color
            bottomPreviewSelectTextColor = color
            bottomEditorTextColor = color
            bottomOriginalTextColor = color
        }
    }

    /**
     * x and y are passed to uCrop as the aspect ratio; with the defaults of 1f and 1f the ratio is
     * square. The result returns through the activity's onActivityResult under request code 69, so
     * the caller must handle it there.
     */
    fun crop(
        activity: FragmentActivity,
        uri: Uri,
        x: Float = 1f,
        y: Float = 1f,
        isCircle: Boolean = false
    ) {
        val options = Bundle().apply {
            // Every option is stored under a plain string key, so a mistyped key is not caught at
            // compile time.
            putInt("com.yalantis.ucrop.CompressionQuality", 100)
            putInt("com.yalantis.ucrop.MaxBitmapSize", 8000)
            putBoolean("com.yalantis.ucrop.CircleDimmedLayer", isCircle)
            putFloat("com.yalantis.ucrop.AspectRatioX", x)
            putFloat("com.yalantis.ucrop.AspectRatioY", y)
            // The toolbar and status bar are black with white widgets, and the colors are resolved
            // from the given activity's resources on each call.
            putInt(
                "com.yalantis.ucrop.ToolbarColor", ContextCompat.getColor(activity, R.color.black)
            )
            putString("com.yalantis.ucrop.UcropToolbarTitleText", "裁剪")
            putInt(
                "com.yalantis.ucrop.StatusBarColor", ContextCompat.getColor(activity, R.color.black)
            )
            putInt(
                "com.yalantis.ucrop.UcropToolbarWidgetColor",
                ContextCompat.getColor(activity, R.color.white)
            )
            putBoolean(
                "com.yalantis.ucrop.FreeStyleCrop", true
            )
        }

        // Output goes to a new file in the app cache directory, named with the current time in
        // milliseconds. Crops started in different milliseconds therefore get different files, and
        // nothing here deletes them.
        val cropUri = Uri.fromFile(File(activity.cacheDir, "tempCropImage_${System.currentTimeMillis()}"))
        val dataSource = arrayListOf("tmp_${System.currentTimeMillis()}.png")
        if (dataSource.size <= 0) {
            throw IllegalArgumentException("Missing required parameters, count cannot be less than 1")
        }
        val builder = if (dataSource.size == 1) {
            UCropBuilder(uri, cropUri)
        } else {
            UCropBuilder(uri, cropUri, dataSource)
        }
        // The options are merged after the builder is constructed, so any key set above replaces a
        // builder key with the same name.
        builder.bundle.putAll(options)
        // More than one source goes to the multi-image crop screen
        val totalDataSource = builder.bundle.getStringArrayList("com.yalantis.ucrop.CropTotalDataSource")
        if (totalDataSource != null && totalDataSource.size > 1) {
            builder.intent.setClass(activity, UCropMultipleActivity::class.java)
        } else {
            builder.intent.setClass(activity, UCropActivity::class.java)
        }
        // Extras are copied into the intent only after the bundle is complete and the target class
        // is chosen, so changes made to the bundle after this line would not reach the crop
        // screen.
        builder.intent.putExtras(builder.bundle)
        activity.startActivityForResult(builder.intent, 69)
    }


    /**
     * Unlike the other pickers, this one fills in the photo's width and height before the caller
     * sees it.
     */
    fun openCamera(functionName: String = "拍摄", callback: ((LocalMedia) -> Unit)? = null) {
        PermissionManager.requireCameraPermission(functionName) {
            val activity = ActivityManager.currentActivity
            activity?.let { activity ->
                PictureSelector.create(activity).openCamera(1)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            if (result.isNotEmpty()) {
                                // The callback runs inside getImageWidthHeight's lambda, only once
                                // the decoded bitmap is available, and only the first result is
                                // used.
                                activity.getImageWidthHeight(result[0].realPath) { bitmap ->
                                    result[0].width = bitmap.width
                                    result[0].height = bitmap.height
                                    callback?.invoke(result[0])
                                }
                            }
                        }

                        override fun onCancel() {

                        }

                    })
            }
        }
    }


    /**
     * A single-pick gallery that shows only the JPEG and PNG MIME types. The chosen item is passed
     * on with whatever size fields PictureSelector gave it.
     */
    fun openAlbum(functionName: String = "存储", callback: ((LocalMedia) -> Unit)? = null) {
        PermissionManager.requireStorePermission(functionName) {
            ActivityManager.currentActivity?.let { activity ->
                val model = PictureSelector.create(activity).openGallery(1)
                model.setImageEngine(ImageEngineFactory.engine)
                // Combined with the callback taking result[0], only one item ever reaches the
                // caller.
                model.setSelectionMode(1)
                model.setQueryOnlyMimeType("image/jpeg", "image/png", "image/jpg")
                model.forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        if (result.isNotEmpty()) {
                            callback?.invoke(result[0])
                        }
                    }

                    override fun onCancel() {

                    }

                })
            }
        }
    }

    /**
     * Uses the same MIME filter as openAlbum but allows up to num items.
     */
    fun openMultipleAlbum(
        functionName: String = "存储",
        num: Int = 9,
        callback: ((ArrayList<LocalMedia>) -> Unit)? = null
    ) {
        PermissionManager.requireStorePermission(functionName) {
            ActivityManager.currentActivity?.let { activity ->
                val model = PictureSelector.create(activity).openGallery(1)
                model.setImageEngine(ImageEngineFactory.engine)
                model.setSelectionMode(2)
                model.setQueryOnlyMimeType("image/jpeg", "image/png", "image/jpg")
                model.setMaxSelectNum(num)
                model.forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        // There is no emptiness check, so an empty list is also passed to the
                        // callback.
                        callback?.invoke(result)
                    }

                    override fun onCancel() {

                    }

                })
            }
        }
    }

    /**
     * Records through the camera under the camera permission and hands back only the first result,
     * with no size lookup.
     */
    fun openVideo(functionName: String = "存储", callback: ((LocalMedia) -> Unit)? = null) {
        PermissionManager.requireCameraPermission(functionName) {
            ActivityManager.currentActivity?.let { activity ->
                PictureSelector.create(activity).openCamera(2)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            if (result.isNotEmpty()) {
                                callback?.invoke(result[0])
                            }
                        }

                        override fun onCancel() {

                        }

                    })
            }
        }
    }

    /**
     * Picks up to num gallery items with no MIME filter.
     */
    fun selectVideo(
        functionName: String = "存储",
        num: Int = 9,
        callback: ((ArrayList<LocalMedia>) -> Unit)? = null
    ) {
        // Needs storage permission first, then camera permission
        PermissionManager.requireStorePermission(functionName) {
            // The camera request is made with PermissionManager's default function name, not with
            // functionName.
            PermissionManager.requireCameraPermission() {
                ActivityManager.currentActivity?.let { activity ->
                    val model = PictureSelector.create(activity).openGallery(2)
                    model.setSelectionMode(2)
                    model.setImageEngine(ImageEngineFactory.engine)
                    model.setMaxSelectNum(num)
                    model.forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            // An empty result is dropped here, whereas openMultipleAlbum passes it
                            // on.
                            if (result.isNotEmpty()) {
                                callback?.invoke(result)
                            }
                        }

                        override fun onCancel() {

                        }

                    })
                }
            }
        }
    }
}
