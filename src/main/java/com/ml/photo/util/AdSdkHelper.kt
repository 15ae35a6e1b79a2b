/*
 * Holds the ad SDK flag and two helpers. getAdManager hands out TTAdSdk's manager, and
 * readSiteConfig parses the whole asset file into one JSONObject.
 */
package com.ml.photo.util

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk
import org.json.JSONObject

/** The ad SDK's state and entry for the app. */
object AdSdkHelper {
    /** Set once TTAdSdk.init has run; later inits only announce the SDK again. */
    var initialized = false

    fun getAdManager(): TTAdManager = TTAdSdk.getAdManager()

    /** The mediation's local site config from assets/site_config.json, or null when it is not shipped. */
    fun readSiteConfig(context: Context): JSONObject? = try {
        // Only an IOException, such as a missing asset, gives null. Malformed JSON throws
        // JSONException to the caller.
        JSONObject(context.assets.open("site_config.json").bufferedReader().use { it.readText() })
    } catch (e: java.io.IOException) {
        null
    }
}
