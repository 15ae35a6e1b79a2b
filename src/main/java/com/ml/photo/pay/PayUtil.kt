/*
 * Runs an Alipay payment in the activity's lifecycle scope and tells the listener only when the
 * payment succeeds.
 */
package com.ml.photo.pay

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.alipay.sdk.app.PayTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object PayUtil {
    /** Pays the server's order string through Alipay off the main thread; "9000" means paid. */
    fun startAliPay(activity: FragmentActivity?, orderStr: String, listener: PayListener) {
        // A null activity returns at once, and the listener is never told.
        activity ?: return
        activity.lifecycleScope.launch {
            // The payment call runs on the IO dispatcher. If the activity is destroyed meanwhile,
            // the lifecycle scope is cancelled and the status check below does not run.
            val result = withContext(Dispatchers.IO) { PayTask(activity).payV2(orderStr, true) }
            // Any other status, or a missing one, calls nothing.
            if (result["resultStatus"] == "9000") listener.paySuccess()
        }
    }
}
