package com.ml.photo.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.frame.base.BaseAdapter
import com.common.frame.utils.Res
import com.ml.photo.R
import com.ml.photo.bean.SafetyCenterBean
import com.ml.photo.databinding.ItemSafetyCenterBinding

class SafetyCenterAdapter :
    BaseAdapter<SafetyCenterBean, ItemSafetyCenterBinding>(R.layout.item_safety_center) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemSafetyCenterBinding>,
        item: SafetyCenterBean
    ) {
        with(holder.dataBinding ?: return) {
            img.setImageResource(item.resId)
            tvTitle.text = item.title
            // Highlight colour and the hot badge follow the same two exact titles, so keep both
            // conditions in sync.
            tvTitle.setTextColor(if (item.title == "图标替换" || item.title == "应用自动隐藏") Res.getColor(R.color.color_FF6E17) else Res.getColor(R.color.black)
            )
            tvDesc.text = item.desc
            ivHot.visibility =
                if (item.title == "图标替换" || item.title == "应用自动隐藏"
                ) View.VISIBLE else View.GONE
            btnSet.isSelected = item.isSet
        }
    }
}
