/*
 * Renders FileBean entries in a list (type 1) or grid (type 2) layout. It picks the icon by the
 * folder flag first and then by file type, and falls back to a rounded thumbnail built from the
 * item's path and encrypted name. Selection lives in the items' isCheck flags, which hasCheck,
 * selectList and hasFolder read, and the class is open so AllFileAdapter can extend it.
 */
package com.ml.photo.ui.file.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.frame.base.loadRoundImg
import com.common.frame.utils.FileSelectUtil
import com.common.frame.utils.TimeUtil
import com.ml.photo.R
import com.ml.photo.bean.FileBean

open class FileAdapter : BaseMultiItemQuickAdapter<FileBean, BaseViewHolder>() {

    init {
        addItemType(1, R.layout.item_document)
        addItemType(2, R.layout.item_document_grid)
        addChildClickViewIds(R.id.ivCheck)
    }

    val hasCheck: Boolean
        get() {
            return data.any {
                it.isCheck
            }
        }

    /**
     * Each read builds a fresh mutable copy, so changing that list does not change the adapter's
     * data.
     */
    val selectList: MutableList<FileBean>
        get() = data.filter { it.isCheck }.toMutableList()

    val hasFolder: Boolean
        get() {
            // This is true only when some checked item is a folder; unchecked folders don't count.
            return data.any { it.isFolder && it.isCheck }
        }

    override fun convert(holder: BaseViewHolder, item: FileBean) {
        val type = item.itemType
        val icon = holder.getView<ImageView>(R.id.ivIcon)
        // The folder test comes first, so a folder's fileType never affects its icon.
        if (item.isFolder) {
            icon.setImageResource(
                if (type == 1) {
                    R.drawable.icon_folder_list
                } else {
                    R.drawable.icon_folder_grid
                }
            )
        } else {
            if (item.fileType == FileSelectUtil.FILE_TYPE_AUDIO) {
                icon.setImageResource(
                    if (type == 1) {
                        R.drawable.icon_audio_list
                    } else {
                        R.drawable.icon_audio_grid
                    }
                )
            } else if (item.fileType == FileSelectUtil.FILE_TYPE_DOCUMENT) {
                icon.setImageResource(
                    if (type == 1) {
                        R.drawable.icon_document_list
                    } else {
                        R.drawable.icon_document_grid
                    }
                )
            } else {
                // Other file types load a thumbnail from the path and encryptedName joined by a
                // slash, with 10 passed as the rounding value. For example, path /a and name x
                // give /a/x.
                icon.loadRoundImg(
                    "${item.path}/${item.encryptedName}",
                    10
                )
            }
        }

        holder.setText(R.id.tvName, item.name)
            .setText(R.id.tvTime, TimeUtil.getCommonTime(item.timestamp))
        val ivCheck = holder.getView<ImageView>(R.id.ivCheck)
        ivCheck.isSelected = item.isCheck
    }
}
