/*
 * Opens the album for images or videos, or the camera, from an activity or a fragment. The album
 * methods build an AlbumLauncher with the Glide image loader, and the camera methods build a
 * PhotoPicker. Each then writes its options into PhotoConfig and calls start with the caller's
 * request code.
 */
package com.ml.photo.manager

import android.app.Activity
import androidx.fragment.app.Fragment
import album.AlbumLauncher
import com.ml.photo.util.GlideImageLoader
import picker.PhotoPicker
import config.PhotoConfig
import java.util.Arrays

/**
 * Every method writes into the shared PhotoConfig, so a value set by an earlier call stays in
 * effect until a later call overwrites it.
 */
object PhotoManager {

    /**
     * Album for images: mediaType 1, mediaTypes ["image"], no camera entry and no crop.
     */
    fun openAlbum(activity: Activity, requestCode: Int) {
        val manager = AlbumLauncher.fromActivity(activity, GlideImageLoader.getInstance())
        // Set on every call, so each method also works when it is the first one used.
        PhotoConfig.fileProvider = "com.ml.photo.util.MyFileProvider"
        // Read only; the value is not used
        PhotoConfig.defaultCount
        PhotoConfig.mediaType = 1
        PhotoConfig.showCamera = false
        PhotoConfig.isCrop = false
        PhotoConfig.mediaTypes = Arrays.asList("image")
        // Every method here sets PhotoConfig before calling start; keep new settings above this
        // call.
        manager.start(requestCode)
    }

    /**
     * Album for videos: mediaType 9 and mediaTypes ["video"], otherwise the same settings as
     * openAlbum.
     */
    fun openVideo(activity: Activity, requestCode: Int) {
        val manager = AlbumLauncher.fromActivity(activity, GlideImageLoader.getInstance())
        PhotoConfig.fileProvider = "com.ml.photo.util.MyFileProvider"
        // Read only; the value is not used
        PhotoConfig.defaultCount
        PhotoConfig.mediaType = 9
        PhotoConfig.showCamera = false
        PhotoConfig.isCrop = false
        // The album methods set mediaTypes back to images.
        PhotoConfig.mediaTypes = Arrays.asList("video")
        manager.start(requestCode)
    }

    /**
     * Sets only takeCamera and fileProvider. mediaType, mediaTypes, showCamera and isCrop keep
     * whatever the last album call left, for example ["video"] after openVideo.
     */
    fun takePhoto(activity: Activity, requestCode: Int) {
        val picker = PhotoPicker.forActivity(activity, 1)
        // takeCamera is only ever set to true in this object, never back to false.
        PhotoConfig.takeCamera = true
        PhotoConfig.fileProvider = "com.ml.photo.util.MyFileProvider"
        picker.start(requestCode)
    }

    /**
     * Fragment form of takePhoto; the fragment may be null and is passed to forFragment as is.
     */
    fun takePhoto(fragment: Fragment?, requestCode: Int) {
        val picker =
            PhotoPicker.forFragment(fragment, 1)
        PhotoConfig.takeCamera = true
        PhotoConfig.fileProvider = "com.ml.photo.util.MyFileProvider"
        picker.start(requestCode)
    }

    /**
     * Fragment form of openAlbum, with the same settings.
     */
    fun openAlbum(fragment: Fragment?, requestCode: Int) {
        val manager = AlbumLauncher.fromFragment(fragment, GlideImageLoader.getInstance())
        PhotoConfig.fileProvider = "com.ml.photo.util.MyFileProvider"
        // Read only; the value is not used
        PhotoConfig.defaultCount
        PhotoConfig.mediaType = 1
        PhotoConfig.showCamera = false
        PhotoConfig.isCrop = false
        PhotoConfig.mediaTypes = Arrays.asList("image")
        manager.start(requestCode)
    }

    /**
     * Fragment form of openVideo, with the same settings.
     */
    fun openVideo(fragment: Fragment?, requestCode: Int) {
        val manager = AlbumLauncher.fromFragment(fragment, GlideImageLoader.getInstance())
        PhotoConfig.fileProvider = "com.ml.photo.util.MyFileProvider"
        // Read only; the value is not used
        PhotoConfig.defaultCount
        PhotoConfig.mediaType = 9
        PhotoConfig.showCamera = false
        PhotoConfig.isCrop = false
        PhotoConfig.mediaTypes = Arrays.asList("video")
        manager.start(requestCode)
    }
}
