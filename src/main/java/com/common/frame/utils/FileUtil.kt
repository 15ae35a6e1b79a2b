/*
 * Deletes or lists the entries of a folder; a path that is not a folder, or cannot be read, does
 * nothing or gives null.
 */
package com.common.frame.utils

import java.io.File

/** Files on disk. */
object FileUtil {
    /** Deletes everything inside the folder [path]; the folder stays. */
    fun delAllFile(path: String) {
        File(path).listFiles()?.forEach { it.deleteRecursively() }
    }

    /** The entries of the folder [path], null when it is no folder. */
    fun listFilesInDir(path: String): List<File>? = File(path).listFiles()?.toList()
}
