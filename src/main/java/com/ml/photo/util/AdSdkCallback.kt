/*
 * Turns both outcomes of the ad SDK's start into the same EventBus event, so a listener for
 * "adLoad" hears it whether the start succeeded or failed. The error code and message are not
 * passed on.
 */
package com.ml.photo.util

import com.bytedance.sdk.openadsdk.TTAdSdk
import com.common.frame.bean.MessageEvent
import org.greenrobot.eventbus.EventBus

/** Announces "adLoad" once the ad SDK has started, or failed to: the splash goes on either way. */
class AdSdkCallback : TTAdSdk.Callback {
    override fun success() {
        EventBus.getDefault().post(MessageEvent("adLoad"))
    }

    override fun fail(code: Int, msg: String?) {
        EventBus.getDefault().post(MessageEvent("adLoad"))
    }
}
