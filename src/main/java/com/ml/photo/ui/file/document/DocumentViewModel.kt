/*
 * Finds the phone's documents in two ways, and both post to docList from a background job.
 * loadDocument walks a directory tree and loadDoc asks MediaStore. Both match files by the same
 * extension list.
 */
package com.ml.photo.ui.file.document

import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import com.common.frame.base.BaseViewModel
import com.common.frame.utils.Utils
import com.ml.photo.bean.DocumentBean
import java.io.File

/** The phone's documents for DocumentListActivity, as [docList]. */
class DocumentViewModel : BaseViewModel() {

    val docList = MutableLiveData<MutableList<DocumentBean>>()

    private val extensions = listOf("doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt", "wps")

    /** The documents anywhere under [dir], hidden folders left out. */
    fun loadDocument(dir: File) = launchIO {
        // onEnter lets the walk start at dir even if its own name starts with a dot, but it skips
        // every hidden folder below it. The extension check ignores case, so REPORT.PDF counts.
        docList.postValue(dir.walkTopDown().onEnter { it == dir || !it.name.startsWith(".") }
            .filter { it.isFile && it.extension.lowercase() in extensions }
            .mapTo(ArrayList()) { DocumentBean(it.absolutePath, it.name, it.lastModified()) })
    }

    /** The documents MediaStore knows. */
    fun loadDoc() = launchIO {
        val list = ArrayList<DocumentBean>()
        val column = MediaStore.Files.FileColumns.DATA
        Utils.app.contentResolver.query(
            MediaStore.Files.getContentUri("external"),
            arrayOf(column, MediaStore.Files.FileColumns.DISPLAY_NAME, MediaStore.Files.FileColumns.DATE_MODIFIED),
            extensions.joinToString(" OR ") { "$column LIKE ?" }, extensions.map { "%.$it" }.toTypedArray(), null
        )?.use {
            while (it.moveToNext()) {
                val path = it.getString(0) ?: continue
                // Rows without a path are skipped. A missing name falls back to the path's last
                // part, and DATE_MODIFIED's seconds become milliseconds to match
                // File.lastModified.
                list.add(DocumentBean(path, it.getString(1) ?: File(path).name, it.getLong(2) * 1000))
            }
        }
        docList.postValue(list)
    }
}
