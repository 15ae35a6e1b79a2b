/*
 * Holds one action's icon id and title, plus a mutable enabled flag that starts as true.
 */
package com.ml.photo.bean

/** An action of the file operation bar. */
class FileOperateBean(val iconId: Int, val title: String) {
    var isEnabled = true
}
