package com.ml.photo.bean

/** A user comment shown on the membership page. */
data class CommentBean(val name: String = "", val content: String = "")
