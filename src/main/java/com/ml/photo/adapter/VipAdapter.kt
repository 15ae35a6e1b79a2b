/*
 * Shows the plans by name and marks the one at selectPosition through the root view's selected
 * state.
 */
package com.ml.photo.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.frame.base.BaseAdapter
import com.ml.photo.R
import com.ml.photo.bean.PayBean
import com.ml.photo.databinding.ItemVipBinding

/** The membership plans; one is selected at a time, the first by default. */
class VipAdapter : BaseAdapter<PayBean, ItemVipBinding>(R.layout.item_vip) {
    private var selectPosition = 0

    val selectItem: PayBean get() = getItem(selectPosition)

    /**
     * Both the old and the new row are rebound so only one stays selected; picking the same
     * position rebinds it twice.
     */
    fun setSelect(position: Int) {
        val old = selectPosition
        selectPosition = position
        notifyItemChanged(old)
        notifyItemChanged(position)
    }

    override fun setList(list: Collection<PayBean>?) {
        // Reset before super.setList so the rebuilt rows bind with the first plan selected.
        selectPosition = 0
        super.setList(list)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemVipBinding>, item: PayBean) {
        with(holder.dataBinding ?: return) {
            tvName.text = item.name
            root.isSelected = holder.adapterPosition == selectPosition
        }
    }
}
