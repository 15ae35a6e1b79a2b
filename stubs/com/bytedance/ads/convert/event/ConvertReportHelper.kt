// Stands in for the bytedance conversion (attribution) SDK's ConvertReportHelper (not served): events go to the log when the config asks for it.
package com.bytedance.ads.convert.event

import android.util.Log
import com.bytedance.ads.convert.BDConvert

object ConvertReportHelper {
    private fun report(event: String) {
        if (BDConvert.config?.enableLog == true) Log.d("BDConvert", event)
    }

    fun onEventPurchase(type: String, name: String, id: String, amount: Int, channel: String, currency: String, success: Boolean, count: Int) =
        report("purchase $type $name $id $amount $channel $currency $success $count")

    fun onEventRegister(method: String, success: Boolean) = report("register $method $success")
}
