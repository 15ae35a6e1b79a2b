/*
 * Shows native express ads as banner pages: each page's container is cleared and then given the
 * item's ad view, if the item has one.
 */
package com.ml.photo.adapter

import android.view.ViewGroup
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.ml.photo.R
import com.ml.photo.bean.BannerItem
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * 展示信息流广告的 banner adapter
 */
class BannerAdapter: BaseBannerAdapter<BannerItem>() {

    override fun bindData(
        holder: BaseViewHolder<BannerItem>,
        data: BannerItem,
        position: Int,
        pageSize: Int
    ) {

        val express: TTNativeExpressAd? = data.ad
        val container = holder.findViewById(R.id.container) as FrameLayout
        // Clears any ad left in a recycled page; an item without an ad leaves it empty.
        container.removeAllViews()
        if (express == null) return
        val expressView = express.expressAdView
        // A view can have only one parent, so an ad view still attached elsewhere is detached
        // first; removeAllViews clears every child of that old parent, not just the ad.
        if (expressView.parent == null) {
            container.addView(expressView)
        } else {
            (expressView.parent as ViewGroup).removeAllViews()
            container.addView(expressView)
        }
    }

    /**
     * Every page uses the same layout, whatever the view type.
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_banner
    }

}
