/*
 * Fetches app info within 5000 ms and saves it along with its showad flag. It then posts "appInfo"
 * carrying showAd, or false on failure, and SplashActivity loads its ad either way.
 */
package com.ml.photo.ui.splash

import com.common.frame.base.BaseViewModel
import com.common.frame.bean.Data
import com.ml.photo.constant.appInfo
import com.ml.photo.constant.showAd
import com.ml.photo.http.NetManager

class SplashViewModel : BaseViewModel() {
    fun getAppInfo() {
        launchRequest({
            NetManager.getAppInfo()
        }, {
            appInfo = it
            showAd = it.dataDictionary.showad
            dataEvent.value = Data("appInfo",showAd)
        }, {
            dataEvent.value = Data("appInfo",false)
        }, timeOut = 5000L)
    }
}
