package com.ml.photo.bean

import android.graphics.drawable.Drawable

/** An installed app in the lock list. */
class ApplicationBean(
    val pkgName: String,
    val appLabel: String,
    val appIcon: Drawable?,
    var isLock: Boolean = false,
    val isRecommend: Boolean = false
)
