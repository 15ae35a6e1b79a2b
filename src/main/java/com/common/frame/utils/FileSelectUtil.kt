/*
 * Numbers the file kinds 1 to 4 and lists the device's audio by querying MediaStore's external
 * audio table, sorted by date added.
 */
package com.common.frame.utils

import android.content.Context
import android.provider.MediaStore
import com.common.frame.bean.FileInfo

/** The kinds of file the app keeps, and the device's audio through MediaStore. */
object FileSelectUtil {
    const val FILE_TYPE_PIC = 1
    const val FILE_TYPE_VIDEO = 2
    const val FILE_TYPE_AUDIO = 3
    const val FILE_TYPE_DOCUMENT = 4

    /** Every audio file MediaStore knows, newest first. */
    fun loadMusicForSDCard(context: Context): ArrayList<FileInfo> {
        val list = ArrayList<FileInfo>()
        val projection = arrayOf(
            MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DISPLAY_NAME,
            MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.DATE_ADDED
        )
        // A null cursor leaves the list empty; use closes the cursor afterwards.
        context.contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, null, null,
            MediaStore.Audio.Media.DATE_ADDED + " DESC"
        )?.use {
            while (it.moveToNext()) {
                // Columns are read by index in projection order. A row with no path is skipped,
                // and DATE_ADDED, in seconds, is turned into ms, so 1,500 becomes 1,500,000.
                list.add(FileInfo(it.getString(0) ?: continue, it.getString(1) ?: "", it.getLong(2), it.getLong(3) * 1000))
            }
        }
        return list
    }
}
