/*
 * Binds navigation tabs, picking the selected or normal icon by comparing each row's adapter
 * position with the stored selected index, and showing a red dot per item.
 */
package com.ml.photo.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.frame.base.BaseAdapter
import com.ml.photo.R
import com.ml.photo.bean.NavigationItem
import com.ml.photo.databinding.ItemNavigationBinding

class NavigationAdapter(data: MutableList<NavigationItem>) :
    BaseAdapter<NavigationItem, ItemNavigationBinding>(R.layout.item_navigation, data) {

    /**
     * Adapter position of the selected tab, 0 when nothing has been chosen.
     */
    var position = 0

    fun setSelect(position: Int){
        this.position = position
        // A full refresh rebinds both the old and the new selected rows, so the highlight moves.
        notifyDataSetChanged()
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemNavigationBinding>,
        item: NavigationItem
    ) {
        with(holder.dataBinding ?: return) {
            val select = position == holder.adapterPosition
            imgIcon.setImageResource(if (select) item.selectIcon else item.normalIcon)
            tvText.text = item.text
            tvText.isSelected = select
            ivRedDot.visibility = if (item.showRedDot) View.VISIBLE else View.GONE
        }
    }
}
