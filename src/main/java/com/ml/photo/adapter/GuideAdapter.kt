/*
 * Shows one image per banner page, where each data item is a drawable resource id set straight
 * onto the page's ImageView.
 */
package com.ml.photo.adapter

import android.widget.ImageView
import com.ml.photo.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class GuideAdapter : BaseBannerAdapter<Int>() {

    override fun bindData(
        holder: BaseViewHolder<Int>,
        data: Int,
        position: Int,
        pageSize: Int
    ) {
        val img = holder.findViewById(R.id.img) as ImageView
        img.setImageResource(data)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_guide
    }

}
