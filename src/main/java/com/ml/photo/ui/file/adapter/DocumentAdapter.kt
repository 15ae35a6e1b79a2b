/*
 * Lays out each DocumentBean as a list row (type 1) or a grid cell (type 2). The check icon raises
 * child clicks, and the adapter offers bulk check, an any-checked test and a checked-item list,
 * all over the items' shared isCheck flags.
 */
package com.ml.photo.ui.file.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.frame.utils.TimeUtil
import com.ml.photo.R
import com.ml.photo.bean.DocumentBean

class DocumentAdapter : BaseMultiItemQuickAdapter<DocumentBean, BaseViewHolder>() {

    init {
        addItemType(1, R.layout.item_document)
        addItemType(2, R.layout.item_document_grid)
        // Clicks on ivCheck go to the child-click listener rather than to the row's item click.
        addChildClickViewIds(R.id.ivCheck)
    }

    fun checkAll(isAll: Boolean) {
        data.forEach {
            it.isCheck = isAll
        }
        // Every row is refreshed so that each check icon redraws from the updated flags.
        notifyItemRangeChanged(0, itemCount)
    }

    val hasCheck: Boolean
        get() {
            return data.any {
                it.isCheck
            }
        }

    fun getSelectList(): List<DocumentBean> {
        return data.filter { it.isCheck }
    }

    override fun convert(holder: BaseViewHolder, item: DocumentBean) {
        val icon = holder.getView<ImageView>(R.id.ivIcon)
        // Any item type other than 1 gets the grid icon.
        icon.setImageResource(
            if (item.itemType == 1) {
                R.drawable.icon_document_list
            } else {
                R.drawable.icon_document_grid
            }
        )
        holder.setText(R.id.tvName, item.fileName)
            .setText(R.id.tvTime, TimeUtil.getTime(item.createTime))
        val ivCheck = holder.getView<ImageView>(R.id.ivCheck)
        ivCheck.isSelected = item.isCheck
    }
}
