/*
 * Describes a vault entry for a multi-type list and passes it through a Parcel; check and type are
 * aliases of isCheck and fileType.
 */
package com.ml.photo.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A file or folder of the vault: stored as [path]/[encryptedName], shown as [name].
 * [itemType] 1 is the list layout, 2 the grid.
 */
class FileBean(
    val name: String = "",
    val path: String = "",
    val encryptedName: String = "",
    val isFolder: Boolean = false,
    val fileType: Int = 0,
    val timestamp: Long = 0,
    var isCheck: Boolean = false,
    override var itemType: Int = 1
) : MultiItemEntity, Parcelable {

    val type: Int get() = fileType

    var check: Boolean
        get() = isCheck
        /**
         * Renamed putCheck because setCheck already names the setter of isCheck on the JVM.
         */
        @JvmName("putCheck") set(value) { isCheck = value }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name); dest.writeString(path); dest.writeString(encryptedName)
        // Booleans are written as 1 or 0, and the eight values go in constructor order.
        dest.writeInt(if (isFolder) 1 else 0); dest.writeInt(fileType); dest.writeLong(timestamp)
        dest.writeInt(if (isCheck) 1 else 0); dest.writeInt(itemType)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FileBean> {
            // Reads back in write order into constructor positions; a swap would shift every field
            // after it.
            override fun createFromParcel(p: Parcel) = FileBean(
                p.readString()!!, p.readString()!!, p.readString()!!, p.readInt() == 1,
                p.readInt(), p.readLong(), p.readInt() == 1, p.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<FileBean>(size)
        }
    }
}
