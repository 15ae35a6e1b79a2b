package com.ml.photo.bean

/** A site of the privacy browser: [url] opens, [imgUrl] is its icon. */
data class PrivacyAccessBean(val name: String = "", val url: String = "", val imgUrl: String = "")
