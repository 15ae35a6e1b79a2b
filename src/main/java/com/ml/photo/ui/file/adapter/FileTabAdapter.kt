/*
 * Renders tab titles and marks one tab as selected. The selected tab shows its title as selected
 * and its indicator, while the other tabs' indicators are hidden.
 */
package com.ml.photo.ui.file.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.frame.base.BaseAdapter
import com.ml.photo.R
import com.ml.photo.databinding.ItemFileTabBinding

class FileTabAdapter(data: List<String>) :
    BaseAdapter<String, ItemFileTabBinding>(R.layout.item_file_tab, data) {

    var position = 0

    /**
     * Setting pos redraws every tab, because both the old and the new selected rows must update;
     * tab 0 is selected at first.
     */
    fun setSelect(pos: Int){
        position = pos
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseDataBindingHolder<ItemFileTabBinding>, item: String) {
        holder.dataBinding?.run {
            tvTitle.text = item
            tvTitle.isSelected = holder.adapterPosition == position
            ivIndicator.visibility = if(holder.adapterPosition == position){
                View.VISIBLE
            } else{
                View.GONE
            }
            executePendingBindings()
        }
    }
}
