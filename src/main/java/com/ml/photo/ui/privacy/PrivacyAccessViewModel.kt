/*
 * Fetches the privacy access entries through NetManager inside launchRequest and, on success, sets
 * them on privacyAccessList, which PrivacyAccessFragment observes.
 */
package com.ml.photo.ui.privacy

import com.common.frame.base.BaseViewModel
import com.common.frame.bean.SingleLiveEvent
import com.ml.photo.bean.PrivacyAccessBean
import com.ml.photo.http.NetManager

class PrivacyAccessViewModel : BaseViewModel() {

   //隐私访问列表
   var privacyAccessList = SingleLiveEvent<List<PrivacyAccessBean>>()

   fun privacyAccess() {
      launchRequest(
         {
            NetManager.privacyAccess()
         },
         {
            privacyAccessList.value = it
         }
      )
   }

}
