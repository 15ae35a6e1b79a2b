/*
 * Holds a user's phone number, user id and udid, all mutable.
 */
package com.ml.photo.bean

data class UserInfo(
        var phone: String,
        var userid: String,
        var udid: String)
