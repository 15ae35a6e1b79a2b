/*
 * Fetches the security questions with NetManager.questionList inside launchRequest and publishes
 * them on questionList, which the activity observes.
 */
package com.ml.photo.ui.way.viewmodel

import com.common.frame.base.BaseViewModel
import com.common.frame.bean.SingleLiveEvent
import com.ml.photo.bean.QuestionBean
import com.ml.photo.http.NetManager

class SecretProtectionViewModel : BaseViewModel() {

    var questionList = SingleLiveEvent<List<QuestionBean>>()

    fun questionList() {
        launchRequest({
            NetManager.questionList()
        }, {
            questionList.value = it
        })
    }
}
