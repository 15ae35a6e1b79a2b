package com.ml.photo.ui.file.adapter

/**
 * 所有文件
 */
class AllFileAdapter : FileAdapter() {

}
