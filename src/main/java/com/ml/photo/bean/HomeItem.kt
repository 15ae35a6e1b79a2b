package com.ml.photo.bean

import androidx.annotation.DrawableRes

/** An entry of the home grid. */
data class HomeItem(@DrawableRes val icon: Int, val title: String)
