/*
 * Sets up Umeng in two steps: preInit with the key and channel, then init with the message secret,
 * after which PushAgent registers for push. On success the device token is kept in umPid and sent
 * to the server.
 */
package com.ml.photo.push

import android.app.Application
import android.content.Context
import com.common.frame.net.NetLaunchManager
import com.ml.photo.constant.umPid
import com.ml.photo.http.NetManager
import com.ml.photo.util.AppUtil
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent
import com.umeng.message.api.UPushRegisterCallback

/** Umeng set-up: pre-init at start, full init with push registration after the agreement. */
object PushHelper {
    private const val APP_KEY = "YOUR_UMENG_APP_KEY"
    private const val MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET"

    /**
     * Only pre-initialises; no push registration happens until init.
     */
    fun preInit(app: Application) {
        UMConfigure.preInit(app, APP_KEY, AppUtil.channel)
    }

    /** Registers for push and sends the device token to the server. */
    fun init(context: Context) {
        UMConfigure.init(context, APP_KEY, AppUtil.channel, UMConfigure.DEVICE_TYPE_PHONE, MESSAGE_SECRET)
        PushAgent.getInstance(context).register(object : UPushRegisterCallback {
            override fun onSuccess(deviceToken: String) {
                umPid = deviceToken
                NetLaunchManager.launchRequest({ NetManager.umPid(deviceToken) })
            }

            // A failure leaves umPid as it was and sends nothing.
            override fun onFailure(code: String, message: String) {}
        })
    }
}
