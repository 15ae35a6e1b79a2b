package com.ml.photo.bean

/** An own ad: [target] is an apk, a market link or a web page. */
data class CustomAdBean(val target: String = "", val name: String = "")
