package com.ml.photo.bean

/** A row of the "mine" list: [useWord] is its label, [wordUrl] the page it opens. */
data class MineBean(var useWord: String = "", val wordUrl: String = "", val showLine: Boolean = true)
