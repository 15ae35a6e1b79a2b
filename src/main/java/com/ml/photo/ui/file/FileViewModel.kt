/*
 * Does the vault's file work off the main thread through PrivacyUtil and reports each result as a
 * Data event. List loads, hides, new folders, exports, moves and deletions all end by posting a
 * directory's list again. The screen sets category and hasDeduct: category decides whether lists
 * come from one directory or from all four vault roots, and hasDeduct makes the next import report
 * one use to the server. permission and deduct go to the server instead.
 */
package com.ml.photo.ui.file

import android.os.Environment
import com.common.frame.base.BaseViewModel
import com.common.frame.bean.Data
import com.common.frame.utils.FileSelectUtil
import com.ml.photo.bean.FileBean
import com.ml.photo.constant.Constant
import com.ml.photo.http.NetManager
import com.ml.photo.util.PrivacyUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The vault's work for the file screens. Lists come as "fileList" (or the action asked for),
 * deletions as "delete", the server's answer on a feature as "permission".
 */
class FileViewModel : BaseViewModel() {

    /** The screen's category ("photo", "video", "audio", "file" or "all"), sent to the server. */
    var category: String = ""

    /** Set when the server limits the feature: the next import deducts one use. */
    var hasDeduct: Boolean = false

    /** Each event is set on the main thread, so none replaces another still pending. */
    private suspend fun post(action: String, result: Any) =
        withContext(Dispatchers.Main) { dataEvent.value = Data(action, result) }

    /**
     * For "all", dir is ignored and the four vault roots are merged, so the all-files screen stays
     * complete after any change.
     */
    private suspend fun reload(dir: String) {
        if (category == "all") post("fileList", allFiles()) else post("fileList", PrivacyUtil.list(dir))
    }

    /**
     * Photos come first, then videos, audio and documents, each in the order PrivacyUtil.list
     * gives.
     */
    private fun allFiles() = ArrayList<FileBean>().apply {
        listOf(Constant.photoPath, Constant.videoPath, Constant.audioPath, Constant.docPath)
            .forEach { addAll(PrivacyUtil.list(it)) }
    }

    /**
     * action lets a caller receive the list under an event name other than "fileList".
     */
    fun loadFile(path: String, action: String = "fileList") = launchIO { post(action, PrivacyUtil.list(path)) }

    fun loadFolderFile(path: String) = loadFile(path)

    fun loadAllFile() = launchIO { post("fileList", allFiles()) }

    fun permission(category: String) =
        launchRequest({ NetManager.spacePermission(category) }, { dataEvent.value = Data("permission", it) })

    fun deduct(category: String) = launchRequest({ NetManager.spaceDeduct(category) }, {})

    fun addFile(dir: String, path: String, fileType: Int, deleteSource: Boolean, isAll: Boolean = false) =
        addFileList(dir, listOf(path), fileType, deleteSource, isAll)

    /** Hides the files [list] in [dir]. [isAll] is set by the folder screen and the all-files list; each gets its list posted again. */
    fun addFileList(dir: String, list: List<String>, fileType: Int, deleteSource: Boolean, isAll: Boolean = false) =
        launchIO {
            // Every file is hidden before the use is deducted and the list is reloaded.
            list.forEach { PrivacyUtil.hide(dir, File(it), fileType, deleteSource) }
            // The flag is cleared before deduct, so one import counts as one use whatever the
            // number of files in list.
            if (hasDeduct) {
                hasDeduct = false
                deduct(category)
            }
            reload(dir)
        }

    fun addFolder(dir: String, name: String) = launchIO {
        // The folder is created on disk under a fresh encrypted name, and the readable name goes
        // into PrivacyUtil's record alongside it.
        val encryptedName = PrivacyUtil.newEncryptedName()
        File(dir, encryptedName).mkdirs()
        PrivacyUtil.add(dir, encryptedName, name, true, 0, System.currentTimeMillis())
        reload(dir)
    }

    /** Restores the items [list] to the phone's public folder of their kind. */
    fun exportToPhone(list: List<FileBean>) = launchIO {
        list.forEach {
            val kind = when (it.fileType) {
                FileSelectUtil.FILE_TYPE_PIC -> Environment.DIRECTORY_PICTURES
                FileSelectUtil.FILE_TYPE_VIDEO -> Environment.DIRECTORY_MOVIES
                FileSelectUtil.FILE_TYPE_AUDIO -> Environment.DIRECTORY_MUSIC
                else -> Environment.DIRECTORY_DOCUMENTS
            }
            // For example, FILE_TYPE_VIDEO goes to the public Movies folder. Any unmatched type,
            // documents included, goes to Documents.
            PrivacyUtil.restore(it, Environment.getExternalStoragePublicDirectory(kind))
        }
        // Only the first item's path is reloaded, so the items are expected to come from one
        // directory. An empty list reloads nothing.
        list.firstOrNull()?.let { reload(it.path) }
    }

    /** Moves [list] into the folder [target]; the list of [folderPath] (by default the target's directory) is posted again. */
    fun moveFile(target: FileBean, list: List<FileBean>, folderPath: String = target.path) = launchIO {
        // The destination is the target folder's directory joined with its encrypted name, which
        // is the name it has on disk.
        list.forEach { PrivacyUtil.move(it, target.path + File.separator + target.encryptedName) }
        reload(folderPath)
    }

    fun deleteFile(list: List<FileBean>) = launchIO {
        // map runs every deletion before all checks the results, so one failure doesn't stop the
        // rest. "delete" is true only if each deletion succeeded, and it is true for an empty
        // list.
        val success = list.map { PrivacyUtil.deleteFile(it.path, it.encryptedName) }.all { it }
        post("delete", success)
        list.firstOrNull()?.let { reload(it.path) }
    }
}
