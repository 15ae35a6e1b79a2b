/*
 * Holds a found document's path, name, time and check state for a multi-type list.
 */
package com.ml.photo.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/** A document found on the phone; [itemType] 1 is the list layout, 2 the grid. */
class DocumentBean(
    val path: String,
    val fileName: String,
    val createTime: Long,
    var isCheck: Boolean = false,
    override var itemType: Int = 1
) : MultiItemEntity {

    var check: Boolean
        get() = isCheck
        /**
         * Renamed putCheck because setCheck is already the setter of isCheck.
         */
        @JvmName("putCheck") set(value) { isCheck = value }
}
