package com.ml.photo.bean

/** The membership plans, with the offer texts [xshd] and [xsfl]. */
data class PayInfo(
    val xshd: String? = null,
    val xsfl: String? = null,
    val memberList: List<PayBean> = emptyList(),
    val categoryDesc: List<CommentBean> = emptyList()
)
