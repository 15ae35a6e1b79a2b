package com.ml.photo.bean

/** A camouflage icon: [logoId] and the html [appName]. */
data class IconItem(val logoId: Int, val appName: String)
