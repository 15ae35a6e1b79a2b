/*
 * Binds each PrivacyAccessBean to a row with a rounded image loaded from its URL and its name.
 */
package com.ml.photo.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.frame.base.BaseAdapter
import com.common.frame.base.loadRoundImg
import com.ml.photo.R
import com.ml.photo.bean.PrivacyAccessBean
import com.ml.photo.databinding.ItemPrivacyAcessBinding

class PrivacyAccessAdapter : BaseAdapter<PrivacyAccessBean, ItemPrivacyAcessBinding>(R.layout.item_privacy_acess) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemPrivacyAcessBinding>,
        item: PrivacyAccessBean
    ) {
        with(holder.dataBinding ?:return){
           imgIcon.loadRoundImg(item.imgUrl,15)
            tvName.text = item.name
        }
    }
}
