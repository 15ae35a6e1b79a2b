package com.ml.photo.bean

import androidx.annotation.DrawableRes

/** A membership feature: [icon], [title] and [desc]. */
data class FunctionItem(@DrawableRes val icon: Int, val title: String, val desc: String)
