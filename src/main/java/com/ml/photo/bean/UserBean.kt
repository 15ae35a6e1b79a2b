/*
 * Holds a user's profile and session fields, such as token, member status and invite code; every
 * field defaults to empty or false.
 */
package com.ml.photo.bean

data class UserBean(
        var headImage: String = "",
        val memberStatus: Boolean = false,
        val token: String = "",
        val udid: String = "",
        val userId: String = "",
        val userName: String = "",
        var inviteCode:String = ""
)
