/*
 * Loads ads through the ad SDK and displays them: banner and feed ads go into a caller's
 * ViewGroup, full-screen and rewarded videos play over an activity, and a splash ad fills a
 * container. Every public loader except loadInteractionAd first checks canShowAd. Each loader then
 * builds an AdSlot sized in pixels and dp from the screen or the container, gets a TTAdNative from
 * AdSdkHelper's manager, and registers SDK listeners. Those listeners report loads, renders,
 * clicks and errors through NetManager.saveAd and pass results to the caller's AdListener. The
 * ViewGroup loaders defer work with post, and the video loaders show a non-cancelable
 * LoadingDialog that is dismissed on error, on caching or on show.
 */
package com.ml.photo.manager

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.common.frame.lifecycle.ActivityManager
import com.common.frame.utils.ScreenUtil
import com.common.frame.utils.Utils
import com.common.frame.widget.LoadingDialog
import com.ml.photo.MyApp
import com.ml.photo.bean.BannerItem
import com.ml.photo.constant.canShowAd
import com.ml.photo.constant.userId
import com.ml.photo.http.NetManager
import com.ml.photo.listener.AdAppDownloadListener
import com.ml.photo.listener.AdListener
import com.ml.photo.util.AdSdkHelper

/**
 * As a Kotlin object this is a process-wide singleton, so the lazy mTTAdNative below is created at
 * most once and shared by every caller.
 */
object AdManager {


    /**
     * 开屏广告 103959546
     */
    const val SPLASH_AD_KEY = "103959546"

    /**
     * 解锁看广告 103958908
     */
    const val BANNER_UNLOCK = "103958908"
    /**
     * 解锁看广告 103957771
     */
    const val BANNER_UNLOCK_PRIVACY = "103957771"

    /**
     * 激励视频 103959819
     */
    const val REWARD_VIDEO = "103959819"


    /**
     * Built on first use, which only loadInteractionAd triggers. It uses the application from
     * Utils.getApp(), or MyApp.instance when that is null. The other loaders create a fresh
     * TTAdNative from an activity for each request instead.
     */
    private val mTTAdNative: TTAdNative by lazy {
        AdSdkHelper.getAdManager().createAdNative(Utils.getApp() ?: MyApp.instance)
    }


    //广告的监听
    private fun bindAdListener(adKey: String, ad: TTNativeExpressAd?, callback: AdListener) {
        // Every step here uses a safe call, so a null ad registers nothing. When ad is non-null,
        // render success and dislike choices are forwarded to callback, and clicks and renders are
        // reported to NetManager.
        ad?.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View?, type: Int) {
                // Indexing the map and calling toString on the result turns a missing key into the
                // text "null" rather than throwing. Unlike the other listeners, this read is not
                // wrapped in try.
                val requestId = ad.mediaExtraInfo["request_id"].toString()
                val tagId = ad.mediaExtraInfo["tag_id"].toString()
                NetManager.saveAd("穿山甲广告", adKey, tagId, requestId, "用户点击")
            }

            override fun onAdShow(view: View?, type: Int) {
            }

            override fun onRenderFail(view: View?, msg: String?, code: Int) {

            }

            override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                val requestId = ad.mediaExtraInfo["request_id"].toString()
                val tagId = ad.mediaExtraInfo["tag_id"].toString()
                // Same report as the click above, but with an empty last argument, which separates
                // render reports from click reports.
                NetManager.saveAd("穿山甲广告", adKey, tagId, requestId, "")
                callback.onRenderSuccess(view, width, height)
            }
        })
        // Uses whatever activity is current when the listener is bound. The dislike callback is
        // set only if getDislikeDialog returns a dialog.
        ad?.getDislikeDialog(ActivityManager.currentActivity)?.setDislikeInteractionCallback(object : TTAdDislike.DislikeInteractionCallback {
            override fun onCancel() {

            }

            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                callback.onSelected(position, value, enforce)
            }

            override fun onShow() {
            }

        })

        // The comparison fails for a null ad, so inside the block ad is smart-cast to non-null.
        // Only app-download ads get the download listener.
        if (ad?.interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            ad.setDownloadListener(object : AdAppDownloadListener() {

            })
        }
    }

    /**
     * 加载BannerAd
     */
    private fun loadBannerAdOnPost(activity: Activity, viewGroup: ViewGroup, adKey: String) {
        // Runs from viewGroup.post, so viewGroup.width and height have been measured. The width is
        // converted from px to dp, with density 1 used when density is not positive to avoid
        // dividing by zero. Example: 1080 px at density 3 gives 360 dp.
        val density = activity.resources.displayMetrics.density
        //根据当前view的宽度和density，计算下widthDp
        val expressWidth = viewGroup.width / if (density <= 0) 1f else density
        // The image size is given in pixels and the express size in dp; 0 is passed as the express
        // height.
        val adSlot: AdSlot = AdSlot.Builder()
            .setCodeId(adKey) //广告位id
            .setImageAcceptedSize(
                viewGroup.width,
                viewGroup.height
            )
            .setExpressViewAcceptedSize(
                expressWidth,
                0f
            ) //期望模板广告view的size,单位dp
            .build()
        // Each request gets a new TTAdNative built from the captured activity.
        AdSdkHelper.getAdManager().createAdNative(activity)
            .loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
                override fun onError(code: Int, message: String?) {
                    NetManager.saveAd("穿山甲错误码", adKey, code.toString(), null, null, "错误码")
                    // A load error hides the container, so an empty slot leaves no blank space.
                    viewGroup.visibility = View.GONE
                }

                override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>) {
                    // Only the first ad is used; an empty list hides the container, the same as an
                    // error.
                    if (ads.isEmpty()) {
                        viewGroup.visibility = View.GONE
                        return
                    }
                    val ad = ads[0]
                    ad.setExpressInteractionListener(object :
                        TTNativeExpressAd.ExpressAdInteractionListener {
                        override fun onAdClicked(view: View?, type: Int) {
                            // Any exception from reading mediaExtraInfo or from the report is
                            // swallowed, so it cannot escape into the SDK's click callback.
                            try {
                                val requestId = ad.mediaExtraInfo["request_id"].toString()
                                val tagId = ad.mediaExtraInfo["tag_id"].toString()
                                NetManager.saveAd("穿山甲广告", adKey, tagId, requestId, "用户点击")
                            } catch (e: Exception) {
                            }
                        }

                        override fun onAdShow(view: View?, type: Int) {
                        }

                        override fun onRenderFail(view: View?, msg: String?, code: Int) {
                            // A render failure clears and hides the container, the same as the
                            // dislike path below.
                            viewGroup.removeAllViews()
                            viewGroup.visibility = View.GONE
                        }

                        override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                            try {
                                val requestId = ad.mediaExtraInfo["request_id"].toString()
                                val tagId = ad.mediaExtraInfo["tag_id"].toString()
                                NetManager.saveAd("穿山甲广告", adKey, tagId, requestId, "")
                            } catch (e: Exception) {
                            }
                        }
                    })

                    ad.setDislikeCallback(
                        activity,
                        object : TTAdDislike.DislikeInteractionCallback {
                            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                                viewGroup.removeAllViews()
                                viewGroup.visibility = View.GONE
                            }

                            override fun onCancel() {
                            }

                            override fun onShow() {
                            }
                        })
                    // The container is shown and emptied before the express view is added, so
                    // repeated loads into one container keep only the newest ad.
                    viewGroup.visibility = View.VISIBLE
                    viewGroup.removeAllViews()

                    ad.getExpressAdView()?.let {
                        // An Android View can have only one parent, and addView throws
                        // IllegalStateException otherwise, so the view is first detached from any
                        // earlier parent.
                        if (it.parent is ViewGroup) {
                            (it.parent as ViewGroup).removeView(it)
                        }
                        viewGroup.addView(it)
                    }
                }

            })

    }


    /**
     * 加载原生信息流广告
     */
    private fun loadInfoFlowAdOnPost(adKey: String, viewGroup: ViewGroup, activity: Activity) {
        // Asks for exactly one feed ad, with the image size taken from the measured container. A
        // load error here is only reported and leaves the container's visibility unchanged.
        val adSlot = AdSlot.Builder()
            .setCodeId(adKey)
            .setAdCount(1)
            .setImageAcceptedSize(
                viewGroup.width,
                viewGroup.height
            )
            .build()

        AdSdkHelper.getAdManager().createAdNative(activity)
            .loadFeedAd(adSlot, object : TTAdNative.FeedAdListener {
                override fun onError(code: Int, message: String?) {
                    NetManager.saveAd("穿山甲错误码", adKey, code.toString(), null, null, "错误码")

                }

                override fun onFeedAdLoad(ads: List<TTFeedAd>?) {
                    // A null or empty result returns without touching the container.
                    if (ads.isNullOrEmpty()) {
                        return
                    }
                    val ad = ads[0]
                    ad.setDislikeCallback(
                        activity,
                        object : TTAdDislike.DislikeInteractionCallback {
                            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                                viewGroup.removeAllViews()
                                viewGroup.visibility = View.GONE
                            }

                            override fun onCancel() {
                            }

                            override fun onShow() {
                            }
                        }
                    )
                    val manager =
                        ad.mediationManager
                    // Express feed ads must render before their view is placed, so they are added
                    // only in onRenderSuccess. Self-rendered ads, and any ad whose
                    // mediationManager is null, are placed at once in the else branch.
                    if (manager != null && manager.isExpress) {  //模板类型
                        ad.setExpressRenderListener(object :
                            MediationExpressRenderListener {
                            override fun onRenderSuccess(
                                view: View?,
                                width: Float,
                                height: Float,
                                isExpress: Boolean
                            ) {
                                // The view is taken from ad.getAdView() rather than the callback's
                                // view argument. Then the container is detached, cleared, filled
                                // and shown, in the same order as the banner path.
                                ad.getAdView()?.let { adView ->
                                    if (adView.parent is ViewGroup) {
                                        (adView.parent as ViewGroup).removeView(adView)
                                    }
                                    viewGroup.removeAllViews()
                                    viewGroup.addView(adView)
                                    viewGroup.visibility = View.VISIBLE
                                }
                            }

                            override fun onAdClick() {
                            }

                            override fun onRenderFail(view: View?, msg: String?, code: Int) {
                            }

                            override fun onAdShow() {
                            }
                        })
                        // Starts rendering; its outcome arrives in the listener set just above.
                        ad.render()
                    } else { //自渲染类型
                        // If getAdView returns null, nothing is added and the container keeps its
                        // previous state.
                        ad.getAdView()?.let { adView ->
                            if (adView.parent is ViewGroup) {
                                (adView.parent as ViewGroup).removeView(adView)
                            }
                            viewGroup.removeAllViews()
                            viewGroup.addView(adView)
                            viewGroup.visibility = View.VISIBLE
                        }
                    }
                }

            })
    }


    /**
     * Returns null when no activity is current, and callers then carry on without a dialog.
     * setCancelable(false) stops the back key from dismissing it while the ad loads.
     */
    private fun loadLoadingDialog(): LoadingDialog? {
        val activity = ActivityManager.currentActivity ?: return null
        val loadingDialog = LoadingDialog(activity)
        loadingDialog.setCancelable(false)
        return loadingDialog
    }


    /**
     * Loads one banner for a slot in a banner list. The ad object is stored in
     * bannerList[position].ad and its view goes to callback instead of into a container.
     */
    fun loadBannerAd(
        adKey: String,
        doubleWidth: Int,
        position: Int,
        bannerList: List<BannerItem>,
        callback: AdListener
    ) {
        if (!canShowAd) {
            return
        }
        val activity = ActivityManager.currentActivity ?: return
        val density = activity.resources.displayMetrics.density
        // The dp width is the screen width minus doubleWidth. Example: a 360 dp screen and
        // doubleWidth 32 give 328 dp. At density 3 the image size becomes 984 x 450 px, using the
        // fixed 150 dp height.
        val parentWidth = (ScreenUtil.getWidthDp() - doubleWidth).toFloat()
        val adSlot = AdSlot.Builder()
            .setCodeId(adKey)
            .setImageAcceptedSize(
                (parentWidth * (if (density <= 0) 1f else density)).toInt(),
                (150 * (if (density <= 0) 1f else density)).toInt()
            )
            .setExpressViewAcceptedSize(parentWidth, 150f)
            .setAdCount(1)
            .build()
        AdSdkHelper.getAdManager().createAdNative(activity)
            .loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
                override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                    if (ads.isEmpty()) {
                        return
                    }
                    val ad = ads[0]
                    // position must be a valid index, or this throws IndexOutOfBoundsException.
                    // The ad is stored before any render result is known.
                    bannerList[position].ad = ad
                    ad.setExpressInteractionListener(object :
                        TTNativeExpressAd.ExpressAdInteractionListener {
                        override fun onAdClicked(view: View?, type: Int) {
                            try {
                                val requestId = ad.mediaExtraInfo["request_id"].toString()
                                val tagId = ad.mediaExtraInfo["tag_id"].toString()
                                NetManager.saveAd("穿山甲广告", adKey, tagId, requestId, "用户点击")
                            } catch (e: Exception) {
                            }
                        }

                        override fun onAdShow(view: View?, type: Int) {}
                        override fun onRenderFail(view: View?, msg: String?, code: Int) {}
                        override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                            try {
                                val requestId = ad.mediaExtraInfo["request_id"].toString()
                                val tagId = ad.mediaExtraInfo["tag_id"].toString()
                                NetManager.saveAd("穿山甲广告", adKey, tagId, requestId, "")
                            } catch (e: Exception) {
                            }
                            // Hands over ad.expressAdView, not the view argument the SDK passes
                            // in.
                            callback.onRenderSuccess(ad.expressAdView, width, height)
                        }
                    })
                    ad.setDislikeCallback(
                        activity,
                        object : TTAdDislike.DislikeInteractionCallback {
                            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                                callback.onSelected(position, value, enforce)
                            }

                            override fun onCancel() {

                            }

                            override fun onShow() {

                            }

                        }
                    )
                    ad.expressAdView?.let {
                        // Also called right after load with the view's current size, which is 0 x
                        // 0 if the view has not been laid out yet. So callback.onRenderSuccess can
                        // run both here and on render.
                        callback.onRenderSuccess(it, it.width.toFloat(), it.height.toFloat())
                    }
                }

                // Errors are only reported; callback is not told.
                override fun onError(code: Int, msg: String?) {
                    NetManager.saveAd("穿山甲错误码", adKey, code.toString(), null, null, "错误码")
                }
            })
    }

    /**
     * 加载信息流广告
     */
    fun loadInfoFlowAd(
        adKey: String,
        viewGroup: ViewGroup
    ) {
        if (!canShowAd) {
            return
        }
        // The activity is read now, before posting, so the deferred load uses the activity that
        // was current at call time.
        val activity = ActivityManager.currentActivity ?: return
        // post queues the load on the view's message queue, so width and height are read later,
        // after a layout pass has had a chance to run.
        viewGroup.post { loadInfoFlowAdOnPost(adKey, viewGroup, activity) }
    }


    /**
     * Loads a full-screen video through the shared mTTAdNative and shows it on the given activity
     * once it is cached. This loader has no canShowAd check.
     */
    fun loadInteractionAd(
        activity: Activity,
        adKey: String,
        callback: AdListener? = null
    ) {
        val loadingDialog = loadLoadingDialog()
        loadingDialog?.show()
        // The express size is fixed at 350 x 300 dp rather than derived from the screen.
        val adSlot = AdSlot.Builder()
            .setCodeId(adKey)
            .setSupportDeepLink(true)
            .setAdCount(1)
            .setExpressViewAcceptedSize(350f, 300f)
            .build()
        mTTAdNative.loadFullScreenVideoAd(
            adSlot,
            object : TTAdNative.FullScreenVideoAdListener {
                // On error the failure is reported to NetManager and to the optional callback, and
                // the dialog is dismissed if it is still showing.
                override fun onError(code: Int, message: String) {
                    NetManager.saveAd("穿山甲错误码", adKey, code.toString(), null, null, "错误码")
                    callback?.onError(code, message)
                    if (loadingDialog != null && loadingDialog.isShowing) {
                        loadingDialog.dismiss()
                    }
                }

                // Loading only registers the interaction listener; showing waits for the cached
                // callback below.
                override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                    ad?.setFullScreenVideoAdInteractionListener(object :
                        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                        override fun onAdClose() {
                            callback?.onAdClose()
                        }

                        override fun onSkippedVideo() {
                            callback?.onAdSkip()
                        }

                        // The dialog stays up until the ad actually appears, then the render is
                        // reported.
                        override fun onAdShow() {
                            if (loadingDialog != null && loadingDialog.isShowing) {
                                loadingDialog.dismiss()
                            }
                            val requestId = ad.mediaExtraInfo["request_id"].toString()
                            val tagId = ad.mediaExtraInfo["tag_id"].toString()
                            NetManager.saveAd("穿山甲广告", adKey, tagId, requestId, "")
                        }

                        override fun onAdVideoBarClick() {

                        }

                        override fun onVideoComplete() {

                        }
                    })
                }

                override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                    // Only this overload, which carries the ad, shows it, using the activity
                    // argument; the no-argument overload below does nothing.
                    ad?.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null)
                }

                override fun onFullScreenVideoCached() {

                }
            }
        )
    }

    //title加载激励视频广告
    fun loadRewardVideoAd(adKey: String, callback: AdListener, title: String = "") {
        // With ads disabled, the caller gets onRewardClose(true) at once, as if a valid reward had
        // been earned.
        if (!canShowAd) {
            callback.onRewardClose(true)
            return
        }

        val loadingDialog = loadLoadingDialog()
        loadingDialog?.show()

        // loadLoadingDialog also returns null when no activity is current. So the dismissal below
        // matters only if the current activity changed between the two reads.
        val activity = ActivityManager.currentActivity

        if (activity == null) {
            if (loadingDialog != null) {
                if (loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
            }
            return
        }

        // The current userId goes with the request, and the orientation is vertical.
        val adSlot = AdSlot.Builder()
            .setCodeId(adKey)
            .setUserID(userId)
            .setOrientation(TTAdConstant.VERTICAL)
            .build()

        AdSdkHelper.getAdManager().createAdNative(activity)
            .loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
                override fun onError(code: Int, msg: String?) {
                    if (loadingDialog != null) {
                        if (loadingDialog.isShowing) {
                            loadingDialog.dismiss()
                        }
                    }
                    NetManager.saveAd("穿山甲错误码", adKey, code.toString(), null, null, "错误码")
                }

                override fun onRewardVideoCached() {

                }

                // Only the overload that carries the ad does any work; the dialog is dismissed
                // before the ad is shown.
                override fun onRewardVideoCached(cachedAd: TTRewardVideoAd?) {
                    if (cachedAd == null) {
                        return
                    }
                    if (loadingDialog != null) {
                        if (loadingDialog.isShowing) {
                            loadingDialog.dismiss()
                        }
                    }
                    // 没有聚合管理器时也直接展示
                    if (cachedAd.mediationManager?.isReady != false) {
                        // Starts false and is changed only by onRewardArrived. Closing before that
                        // callback reports onRewardClose(false); if it arrives more than once, the
                        // last value is used.
                        var isReleaseReward = false
                        cachedAd.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                            override fun onAdShow() {
                                try {
                                    val requestId = cachedAd.mediaExtraInfo["request_id"].toString()
                                    val tagId = cachedAd.mediaExtraInfo["tag_id"].toString()
                                    NetManager.saveAd("穿山甲广告", adKey, tagId, requestId, "")
                                } catch (e: Exception) {
                                }
                            }

                            override fun onAdVideoBarClick() {

                            }

                            override fun onAdClose() {
                                callback.onRewardClose(isReleaseReward)
                            }

                            override fun onVideoComplete() {
                            }

                            override fun onVideoError() {
                            }

                            override fun onRewardVerify(
                                rewardVerify: Boolean,
                                rewardAmount: Int,
                                rewardName: String?,
                                code: Int,
                                msg: String?
                            ) {
                            }

                            override fun onSkippedVideo() {
                            }

                            override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                                // Records whether the SDK judged the reward valid; onAdClose
                                // passes this to the caller.
                                isReleaseReward = isRewardValid
                            }
                        })
                        // Shown on the activity current at cache time, which may differ from the
                        // one used to load, with title passed alongside the CUSTOMIZE_SCENES
                        // scene. If no activity is current, the ad is not shown and no callback
                        // fires.
                        ActivityManager.currentActivity?.let {
                            cachedAd.showRewardVideoAd(it, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, title)
                        }
                    }
                }

                // Fires before caching; the ad object goes to the caller, but display still
                // happens in onRewardVideoCached.
                override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                    callback.onRewardVideoAdLoad(ad)
                }

            })
    }

    /*开屏广告*/
    fun loadSplashAd(activity: Activity, viewGroup: ViewGroup, callback: AdListener) {
        // Disabled ads end the splash flow at once through the same callback used for close and
        // failure.
        if (!canShowAd) {
            callback.onAdCloseOrNotCanShowAd()
            return
        }

        // 防抖：同一次开屏流程只回调一次 onAdCloseOrNotCanShowAd
        var closed = false
        // A local function closing over closed, so each loadSplashAd call has its own guard. Load
        // failure, render failure and close all go through it, and onAdCloseOrNotCanShowAd fires
        // at most once per call.
        fun finishOnce() {
            if (closed) return
            closed = true
            callback.onAdCloseOrNotCanShowAd()
            try {
                // Clearing runs after the callback and any Throwable is swallowed, so it cannot
                // escape into the SDK callback that triggered finishOnce.
                viewGroup.removeAllViews()
            } catch (_: Throwable) {
            }
        }

        val width = ScreenUtil.getScreenWidthInPx(activity)
        val height = ScreenUtil.getScreenHeightInPx(activity)
        // The requested height is the screen height plus the status bar height. Example at density
        // 3: 2340 + 80 = 2420 px, about 806.7 dp, and a 1080 px width gives 360 dp.
        val expressHeight = height + ScreenUtil.getStatusHeight(activity)
        val density = activity.resources.displayMetrics.density
        val expressWidth = width / if (density <= 0) 1f else density
        val expressHeightDp = expressHeight / if (density <= 0) 1f else density
        val adSlot = AdSlot.Builder()
            .setCodeId(SPLASH_AD_KEY)
            .setImageAcceptedSize(width, expressHeight)
            .setExpressViewAcceptedSize(expressWidth, expressHeightDp)
            .build()
        // 5000 is passed as the loadSplashAd timeout argument, after the listener.
        AdSdkHelper.getAdManager().createAdNative(activity)
            .loadSplashAd(adSlot, object : TTAdNative.CSJSplashAdListener {
                override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
                    // Load success only notifies the caller; the splash view is attached after
                    // rendering succeeds.
                    callback.onSplashAdLoad()
                }

                override fun onSplashLoadFail(error: CSJAdError) {
                    NetManager.saveAd("穿山甲错误码", SPLASH_AD_KEY, error.code.toString(), null, null, "错误码")
                    // 加载失败也视为"开屏流程结束"
                    finishOnce()
                }

                override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError) {
                    NetManager.saveAd(
                        "穿山甲错误码",
                        SPLASH_AD_KEY,
                        error.code.toString(),
                        null,
                        null,
                        "错误码"
                    )
                    finishOnce()
                }

                override fun onSplashRenderSuccess(ad: CSJSplashAd) {
                    // The listener is registered before the view is attached, so close, click and
                    // show events route through it, and close ends the flow via finishOnce.
                    ad.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
                        override fun onSplashAdClose(ad: CSJSplashAd, closeType: Int) {
                            finishOnce()
                        }

                        override fun onSplashAdClick(ad: CSJSplashAd) {
                            try {
                                val requestId = ad.mediaExtraInfo["request_id"].toString()
                                val tagId = ad.mediaExtraInfo["tag_id"].toString()
                                NetManager.saveAd(
                                    "穿山甲广告",
                                    SPLASH_AD_KEY,
                                    tagId,
                                    requestId,
                                    "用户点击"
                                )
                            } catch (_: Exception) {
                            }
                        }

                        override fun onSplashAdShow(ad: CSJSplashAd) {
                            try {
                                val requestId = ad.mediaExtraInfo["request_id"].toString()
                                val tagId = ad.mediaExtraInfo["tag_id"].toString()
                                NetManager.saveAd("穿山甲广告", SPLASH_AD_KEY, tagId, requestId, "")
                            } catch (_: Exception) {
                            }
                        }
                    })
                    // Detached from any earlier parent for the same single-parent reason as in the
                    // banner path, then placed as the container's only child.
                    ad.getSplashView()?.let {
                        if (it.parent is ViewGroup) {
                            (it.parent as ViewGroup).removeView(it)
                        }
                        viewGroup.removeAllViews()
                        viewGroup.addView(it)
                    }

                    if (ad.interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                        ad.setDownloadListener(object : AdAppDownloadListener() {})
                    }
                }

            }, 5000)
    }
    /**
     * Places a banner straight into viewGroup. If ads are disabled or no activity is current, the
     * container is hidden.
     */
    fun loadBannerAd(adKey: String, viewGroup: ViewGroup, acceptedSizeWidthDp: Int = 300,
                     acceptedSizeHeightDp: Int = 200) {
        if (!canShowAd) {
            //没广告则不显示
            viewGroup.visibility = View.GONE
            return
        }
        val activity = ActivityManager.currentActivity
        if (activity == null) {
            viewGroup.visibility = View.GONE
            return
        }
        // Deferred with post so loadBannerAdOnPost reads the container's measured width and
        // height; the activity captured here is the one passed on.
        viewGroup.post { loadBannerAdOnPost(activity, viewGroup, adKey) }
    }

}
