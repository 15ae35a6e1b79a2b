/*
 * Binds each note's title and formatted timestamp into the item_note layout.
 */
package com.ml.photo.ui.file.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.frame.base.BaseAdapter
import com.common.frame.utils.TimeUtil
import com.ml.photo.R
import com.ml.photo.bean.NoteBean
import com.ml.photo.databinding.ItemNoteBinding

class NoteAdapter() : BaseAdapter<NoteBean, ItemNoteBinding>(R.layout.item_note){
    init {
        // Clicks on tvItem are reported as child clicks, so the host handles them through the
        // child-click listener.
        addChildClickViewIds(R.id.tvItem)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemNoteBinding>, item: NoteBean) {
        holder.dataBinding?.run {
            tvTitle.text = item.title
            tvTime.text = TimeUtil.getCommonTime(item.timestamp)
        }
    }
}
