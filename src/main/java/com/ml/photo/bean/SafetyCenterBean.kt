package com.ml.photo.bean

/** A row of the safety center; [isSet] tells whether it is on. */
data class SafetyCenterBean(val resId: Int, val title: String, val desc: String, val isSet: Boolean)
