/*
 * Binds audio FileInfo rows that show the duration, name, creation time and a check mark. It
 * tracks two separate selections: one tapped position, and the per-item isCheck flags that
 * selectList reads.
 */
package com.ml.photo.ui.file.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.frame.base.BaseAdapter
import com.common.frame.bean.FileInfo
import com.common.frame.utils.TimeUtil
import com.ml.photo.R
import com.ml.photo.databinding.ItemAudioListBinding

class AudioListAdapter(
) : BaseAdapter<FileInfo, ItemAudioListBinding>(R.layout.item_audio_list) {

    var position = -1

    /**
     * Picking the position that is already selected clears it to -1, and any other pos replaces
     * it. For example, 3 then 3 gives -1.
     */
    fun setSelect(pos: Int){
        position = if(position == pos){
            -1
        }else{
            pos
        }
        notifyDataSetChanged()
    }

    fun getSelectItem() = data[position]

    val selectList get() = data.filter { it.isCheck }

    override fun convert(holder: BaseDataBindingHolder<ItemAudioListBinding>, item: FileInfo) {
        holder.dataBinding?.run {
            tvDuration.text = TimeUtil.formatTime(item.duration)
            tvName.text = item.fileName
            tvTime.text = TimeUtil.getCommonTime(item.createTime)
            ivCheck.isSelected = item.isCheck
        }
    }
}
