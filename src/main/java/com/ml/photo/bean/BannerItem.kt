package com.ml.photo.bean

import com.bytedance.sdk.openadsdk.TTNativeExpressAd

/** A page of the ad banner: [ad] is filled once the express ad has loaded. */
class BannerItem(var ad: TTNativeExpressAd? = null)
