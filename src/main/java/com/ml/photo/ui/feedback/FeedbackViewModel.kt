/*
 * Sends feedback through NetManager with a loading indicator, then posts the result as the
 * "feedback" event FeedbackActivity handles.
 */
package com.ml.photo.ui.feedback

import com.common.frame.base.BaseViewModel
import com.common.frame.bean.Data
import com.ml.photo.http.NetManager

class FeedbackViewModel : BaseViewModel() {
    fun feedback(content: String) {
        launchRequest({ NetManager.feedback(content) }, {
            dataEvent.value = Data("feedback", it)
        }, isShowLoading = true)
    }

}
