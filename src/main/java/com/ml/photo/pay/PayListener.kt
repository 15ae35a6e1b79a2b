/*
 * PayUtil.startAliPay calls paySuccess when Alipay reports the status 9000.
 */
package com.ml.photo.pay

/** Told when a payment has gone through. */
interface PayListener {
    fun paySuccess()
}
