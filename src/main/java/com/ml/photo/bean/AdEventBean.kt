package com.ml.photo.bean

/** An ad event posted to the server. */
data class AdEventBean(
    val userId: String?,
    val title: String?,
    val innerMedia: String?,
    val outerMedia: String?,
    val referer: String?,
    val mode: String?,
    val power: String?,
    val etype: String?
)
