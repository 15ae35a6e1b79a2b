/*
 * Builds the vault folders under the app's private files directory and the chat-app download
 * folders under external storage; each one is a getter, so the path is rebuilt on every read.
 */
package com.ml.photo.constant

import android.os.Environment
import com.common.frame.utils.Utils

object Constant {
    /** Roots of the private vault, one per category; a folder's path is compared with them. */
    private val vaultRoot get() = Utils.app.filesDir.absolutePath
    /**
     * With filesDir at F, this yields F/photo; the other three follow the same pattern.
     */
    val photoPath get() = "$vaultRoot/photo"
    val videoPath get() = "$vaultRoot/video"
    val audioPath get() = "$vaultRoot/audio"
    val docPath get() = "$vaultRoot/document"

    /** Decrypted copies made to open or share a file; emptied on every start and return. */
    val temporaryPath get() = "${Utils.app.cacheDir.absolutePath}/temporary"

    /** The customer-service page. */
    const val service = "https://api.example/dun/service.html"

    /** The guide to the app lock. */
    const val locHelpUrl = "https://api.example/dun/dist/lockhelp.html"

    /** Where the chat apps save received files. */
    private val sdCard get() = Environment.getExternalStorageDirectory().absolutePath
    /**
     * Joins the external storage root with a fixed subfolder.
     */
    val WECHAT_DIR get() = "$sdCard/Android/data/com.tencent.mm/MicroMsg/Download"
    val QQ_DIR get() = "$sdCard/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv"
    val DD_DIR get() = "$sdCard/DingTalk"
}
