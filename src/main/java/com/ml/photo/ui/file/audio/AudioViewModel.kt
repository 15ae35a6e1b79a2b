/*
 * Loads device music files and posts them under "fileList", which AudioListActivity.handleEvent
 * consumes.
 */
package com.ml.photo.ui.file.audio

import com.common.frame.base.BaseViewModel
import com.common.frame.bean.Data
import com.common.frame.utils.FileSelectUtil
import com.ml.photo.MyApp
import kotlinx.coroutines.Job

class AudioViewModel : BaseViewModel() {


    fun loadFile(): Job = launchIO {
        dataEvent.postValue(Data("fileList", FileSelectUtil.loadMusicForSDCard(MyApp.instance)))
    }

}
