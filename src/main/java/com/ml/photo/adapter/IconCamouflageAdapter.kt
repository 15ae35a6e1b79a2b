/*
 * Lists icon choices, each with its logo and an HTML-formatted app name, and marks the row whose
 * adapter position equals the shared currentLogo value.
 */
package com.ml.photo.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.frame.base.BaseAdapter
import com.common.frame.base.setHtmlText
import com.ml.photo.R
import com.ml.photo.bean.IconItem
import com.ml.photo.constant.currentLogo
import com.ml.photo.databinding.ItemIconCamouflageBinding

class IconCamouflageAdapter(data: MutableList<IconItem>) :
    BaseAdapter<IconItem, ItemIconCamouflageBinding>(R.layout.item_icon_camouflage, data) {

    override fun convert(holder: BaseDataBindingHolder<ItemIconCamouflageBinding>, item: IconItem) {
        with(holder.dataBinding ?: return) {
            img.setImageResource(item.logoId)
            tvAppName.setHtmlText(item.appName)
            // The check mark follows position, not item identity, so the list order must match the
            // index stored in currentLogo, and rows must be rebound after it changes.
            ivSelect.visibility = if (holder.adapterPosition == currentLogo) View.VISIBLE else View.GONE
        }
    }

}
