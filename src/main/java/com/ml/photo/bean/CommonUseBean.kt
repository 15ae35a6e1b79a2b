package com.ml.photo.bean

/** An app the server recommends for locking. */
data class CommonUseBean(val packageName: String = "", val appName: String = "")
