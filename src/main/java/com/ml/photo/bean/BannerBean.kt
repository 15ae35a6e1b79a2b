package com.ml.photo.bean

/** A banner of the discover tab: [type] "url" opens [target] in the web page, "market" in the store. */
data class BannerBean(
    val img: String = "",
    val name: String = "",
    val target: String = "",
    val type: String = ""
)
