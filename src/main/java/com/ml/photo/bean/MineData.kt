package com.ml.photo.bean

/** The user's membership and the extra rows of the "mine" list. */
data class MineData(
    val memberStatus: Boolean = false,
    val expireDate: String = "",
    val dynamicList: MutableList<MineBean> = mutableListOf()
)
