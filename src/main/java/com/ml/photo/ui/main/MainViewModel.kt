/*
 * Fetches the user's info through NetManager and posts its member status on dataEvent under the
 * "myInfo" key.
 */
package com.ml.photo.ui.main

import com.common.frame.base.BaseViewModel
import com.common.frame.bean.Data
import com.ml.photo.http.NetManager

class MainViewModel : BaseViewModel() {

    fun myInfo() {
        NetManager.getMyInfo {
            dataEvent.value = Data("myInfo", it.memberStatus)
        }
    }
}
