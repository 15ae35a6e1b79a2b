package com.ml.photo.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.File

/** The file path behind a uri that a picker or recorder returned. */
object UriPathResolver {

    /** The path of [uri]; a content that has none is copied into the cache first. Null when unreadable. */
    fun getPathFromUri(context: Context?, uri: Uri): String? {
        val ctx = context ?: return null
        if (ContentResolver.SCHEME_FILE == uri.scheme) return uri.path
        if (DocumentsContract.isDocumentUri(ctx, uri)) {
            val id = DocumentsContract.getDocumentId(uri)
            when (uri.authority) {
                "com.android.externalstorage.documents" -> if (id.startsWith("primary:")) {
                    return "${Environment.getExternalStorageDirectory()}/${id.substringAfter(':')}"
                }
                "com.android.providers.downloads.documents" -> if (id.startsWith("raw:")) return id.substringAfter(':')
                "com.android.providers.media.documents" -> {
                    val contentUri = when (id.substringBefore(':')) {
                        "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        else -> MediaStore.Files.getContentUri("external")
                    }
                    dataColumn(ctx, contentUri, "_id = ?", arrayOf(id.substringAfter(':')))?.let { return it }
                }
            }
        }
        return dataColumn(ctx, uri, null, null) ?: copyToCache(ctx, uri)
    }

    private fun dataColumn(ctx: Context, uri: Uri, selection: String?, args: Array<String>?): String? = try {
        ctx.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), selection, args, null)?.use {
            if (it.moveToFirst()) it.getString(0)?.takeIf { path -> File(path).canRead() } else null
        }
    } catch (e: Exception) {
        null
    }

    private fun copyToCache(ctx: Context, uri: Uri): String? = try {
        val name = ctx.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: uri.lastPathSegment ?: "file"
        val file = File(File(ctx.cacheDir, "import").apply { mkdirs() }, name)
        ctx.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        file.takeIf { it.exists() }?.absolutePath
    } catch (e: Exception) {
        null
    }
}
