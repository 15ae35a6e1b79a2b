/*
 * Collects the absolute paths of the files in the PhotoList folder under the app's external cache
 * directory on an IO coroutine and posts them under "photoList"; a null listing yields an empty
 * list.
 */
package com.ml.photo.ui.photo

import com.common.frame.base.BaseViewModel
import com.common.frame.bean.Data
import com.common.frame.utils.FileUtil
import com.common.frame.utils.Utils
import java.io.File
import kotlinx.coroutines.Job

class PhotoViewModel : BaseViewModel() {

   //路径
   var path: String = "${Utils.app.externalCacheDir?.absolutePath}${File.separator}PhotoList"

   fun loadPhotoList(): Job = launchIO {
      val list = ArrayList<String>()
      FileUtil.listFilesInDir(path)?.forEach { file ->
         list.add(file.absolutePath)
      }
      dataEvent.postValue(Data("photoList", list))
   }

}
