/*
 * Wraps three network calls and posts each result to dataEvent as Data tagged with the action
 * string that VipFragment.handleEvent matches; payList and aliPay run through launchRequest with
 * loading shown, while myInfo uses a NetManager callback.
 */
package com.ml.photo.ui.vip

import com.common.frame.base.BaseViewModel
import com.common.frame.bean.Data
import com.ml.photo.http.NetManager

class VipViewModel : BaseViewModel() {

    fun payList() {
        launchRequest(action = { NetManager.payList() }, onSuccess = {
            dataEvent.value = Data("payList", it)
        }, showLoading = true)
    }

    fun aliPay(paymentId: Int) {
        launchRequest(action = { NetManager.aliPay(paymentId) }, onSuccess = {
            dataEvent.value = Data("aliPay", it)
        }, showLoading = true)
    }

    fun myInfo() {
        NetManager.getMyInfo {
            dataEvent.value = Data("myInfo", it)
        }
    }
}
