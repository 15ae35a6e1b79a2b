/*
 * Stores a note as its title, content and timestamp, and flattens it into a Parcel and rebuilds it
 * in that same field order.
 */
package com.ml.photo.bean

import android.os.Parcel
import android.os.Parcelable

/** A private note; equal notes are the same entry of CacheStore.noteList. */
data class NoteBean(val title: String = "", val content: String = "", val timestamp: Long = 0) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This write order must match the read order in createFromParcel, or the fields would be
        // read back into the wrong places.
        dest.writeString(title); dest.writeString(content); dest.writeLong(timestamp)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NoteBean> {
            override fun createFromParcel(p: Parcel) = NoteBean(p.readString()!!, p.readString()!!, p.readLong())
            override fun newArray(size: Int) = arrayOfNulls<NoteBean>(size)
        }
    }
}
