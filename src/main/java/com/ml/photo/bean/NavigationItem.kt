package com.ml.photo.bean

/** A tab of the bottom navigation. */
data class NavigationItem(val selectIcon: Int, val normalIcon: Int, val text: String, var showRedDot: Boolean = false)
