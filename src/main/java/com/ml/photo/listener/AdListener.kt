/*
 * Every method has an empty default body, so an implementation overrides only the events it
 * handles, and any event it does not override is dropped.
 */
package com.ml.photo.listener

import android.view.View
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

/** What an ad reports to its caller; each caller overrides only the events it needs. */
interface AdListener {
    fun onRenderSuccess(view: View?, width: Float, height: Float) {}
    fun onSelected(position: Int, value: String?, enforce: Boolean) {}
    fun onError(code: Int, message: String?) {}
    fun onAdClose() {}
    fun onAdSkip() {}
    fun onRewardClose(reward: Boolean) {}
    fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {}
    fun onSplashAdLoad() {}
    fun onAdCloseOrNotCanShowAd() {}
}
