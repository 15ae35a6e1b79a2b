/*
 * Wraps one question string and carries it through a Parcel as a single string.
 */
package com.ml.photo.bean

import android.os.Parcel
import android.os.Parcelable

/** A security question the server offers. */
data class QuestionBean(val question: String = "") : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(question)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuestionBean> {
            // readString()!! throws if the parcel holds a null string; writeToParcel always writes
            // the non-null question.
            override fun createFromParcel(p: Parcel) = QuestionBean(p.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<QuestionBean>(size)
        }
    }
}
