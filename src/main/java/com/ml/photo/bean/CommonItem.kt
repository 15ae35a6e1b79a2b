/*
 * Carries a menu entry's drawable id and title through a Parcel.
 */
package com.ml.photo.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

/** An entry of a tools menu: [icon] and [title]. */
class CommonItem(@DrawableRes val icon: Int, val title: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Written icon first, then title; createFromParcel must read them in the same order.
        dest.writeInt(icon); dest.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CommonItem> {
            override fun createFromParcel(p: Parcel) = CommonItem(p.readInt(), p.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<CommonItem>(size)
        }
    }
}
