/*
 * Downloads with OkHttp on an IO coroutine into filesDir/download. Then, on the main thread, it
 * points file at the finished download and calls listener. installApk shares file through the
 * app's FileProvider with read permission and opens the package installer, so call it only after
 * the listener fires.
 */
package com.ml.photo.util

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/** Downloads an update apk into the app's own storage and hands it to the system installer. */
class ApkDownloader(private val context: Context, fileName: String) {
    /** Runs on the main thread once a download has been written completely. */
    var listener: (() -> Unit)? = null
    private val dir = File(context.filesDir, "download")
    private var file = File(dir, fileName)

    fun download(url: String?, fileName: String) {
        // A null or blank url does nothing, and the listener is never called.
        if (url.isNullOrBlank()) return
        val target = File(dir, fileName)
        CoroutineScope(Dispatchers.IO).launch {
            // Any failure, including a non-success HTTP status, is caught here, so after a failure
            // the listener is simply not called.
            val done = runCatching {
                dir.mkdirs()
                OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                    check(response.isSuccessful) { "HTTP ${response.code}" }
                    target.outputStream().use { response.body!!.byteStream().copyTo(it) }
                }
            }.isSuccess
            if (done) withContext(Dispatchers.Main) {
                // file changes only here, after a complete write, so a failed download leaves it
                // as it was.
                file = target
                listener?.invoke()
            }
        }
    }

    fun installApk() {
        // The authority string must match the provider declared for the app.
        val uri = FileProvider.getUriForFile(context, "com.ml.photo.util.MyFileProvider", file)
        context.startActivity(
            Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        )
    }
}
