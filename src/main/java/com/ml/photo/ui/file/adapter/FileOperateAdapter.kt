/*
 * Shows each operation entry's icon and title, and greys both out through their enabled state when
 * the entry's isEnabled is false.
 */
package com.ml.photo.ui.file.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.frame.base.BaseAdapter
import com.ml.photo.R
import com.ml.photo.bean.FileOperateBean
import com.ml.photo.databinding.ItemFileOperateBinding

class FileOperateAdapter(data: List<FileOperateBean>) :
    BaseAdapter<FileOperateBean, ItemFileOperateBinding>(
        R.layout.item_file_operate,
        data
    ) {


    override fun convert(
        holder: BaseDataBindingHolder<ItemFileOperateBinding>,
        item: FileOperateBean
    ) {

        holder.dataBinding?.run {
            ivIcon.setImageResource(item.iconId)
            ivIcon.isEnabled = item.isEnabled
            tvTitle.isEnabled = item.isEnabled
            tvTitle.text = item.title
            // Applies the binding right away, so the row is correct before it is drawn rather than
            // on a later frame.
            executePendingBindings()
        }
    }
}
