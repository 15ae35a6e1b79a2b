// Stands in for the bytedance conversion (attribution) SDK's BDConvert (not served): init remembers the config and the activity it started from.
package com.bytedance.ads.convert

import android.app.Activity
import android.content.Context
import android.util.Log
import com.bytedance.ads.convert.config.BDConvertConfig

object BDConvert {
    var config: BDConvertConfig? = null
        private set

    fun init(context: Context, config: BDConvertConfig, activity: Activity) {
        this.config = config
        if (config.enableLog) Log.d("BDConvert", "launch from ${activity.javaClass.simpleName} in ${context.packageName}")
    }
}
