package com.ml.photo.bean

/**
 * The server's answer whether a feature may be used: "free", "pay", "ads" or "limit".
 * [position] is set by the caller to the list row that asked.
 */
data class PermissionBean(
    val permission: String = "",
    val unlockmode: String = "",
    var position: Int = 0
)
