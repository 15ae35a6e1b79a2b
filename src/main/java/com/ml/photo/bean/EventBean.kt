package com.ml.photo.bean

/** A statistics event posted to the server; [etype] is "view" or "click". */
data class EventBean(
    val userId: String,
    val url: String,
    val etype: String,
    val title: String,
    val mode: String,
    val content: String,
    val msg: String
)
