/*
 * Describes a device file and can travel in a Parcel. writeToParcel and createFromParcel must keep
 * the same field order.
 */
package com.common.frame.bean

import android.os.Parcel
import android.os.Parcelable

/** A file on the device: [duration] and [createTime] in ms. */
class FileInfo(
    val filePath: String,
    val fileName: String,
    val duration: Long,
    val createTime: Long,
    var isCheck: Boolean = false
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(filePath)
        dest.writeString(fileName)
        dest.writeLong(duration)
        dest.writeLong(createTime)
        // A Parcel has no boolean write here, so isCheck is stored as 1 or 0 and read back by
        // comparing to 1.
        dest.writeInt(if (isCheck) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<FileInfo> {
        /**
         * A null string read back becomes "", so both path and name are non-null.
         */
        override fun createFromParcel(source: Parcel) = FileInfo(
            source.readString() ?: "", source.readString() ?: "", source.readLong(), source.readLong(), source.readInt() == 1
        )

        override fun newArray(size: Int) = arrayOfNulls<FileInfo>(size)
    }
}
