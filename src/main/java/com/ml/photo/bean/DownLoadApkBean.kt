package com.ml.photo.bean

/** An apk to download from [url], saved as [name]. */
data class DownLoadApkBean(val url: String, val name: String)
