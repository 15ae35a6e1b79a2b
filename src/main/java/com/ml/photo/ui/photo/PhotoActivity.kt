/*
 * Shows saved photo paths in a RecyclerView: initView opens a loading indicator and asks
 * PhotoViewModel for the paths, handleEvent closes it and fills the adapter when the "photoList"
 * result arrives, and a tap hands the whole list plus the tapped index to PhotoDetailActivity.
 */
package com.ml.photo.ui.photo

import android.os.Bundle
import com.common.frame.base.BaseActivity
import com.common.frame.base.SimpleAdapter
import com.common.frame.extension.navigateTo
import com.ml.photo.BR
import com.ml.photo.R
import com.ml.photo.databinding.ActivityPhotoBinding
import com.ml.photo.databinding.ItemPhotoBinding

class PhotoActivity : BaseActivity<PhotoViewModel, ActivityPhotoBinding>() {

   lateinit var adapter: SimpleAdapter<String, ItemPhotoBinding>

   override fun layoutId(): Int = R.layout.activity_photo

   override fun initView() {
      setToolbarTitle("抓拍照片")
      // Assigned here but read in initListener, so initView has to run before initListener.
      adapter = SimpleAdapter(BR.photo, R.layout.item_photo)
      binding.recyclerView.adapter = adapter
      showLoading("加载中...")
      viewModel.loadPhotoList()
   }

   override fun handleEvent(action: String, result: Any) {
      when (action) {
         "photoList" -> {
            dismissLoading()
            adapter.setList(result as ArrayList<String>)
         }
      }
   }

   override fun initData() = Unit
   override fun initListener() {
      adapter.setOnItemClickListener { _, _, position ->
         val bundle = Bundle()
         bundle.putInt("position", position)
         // Bundle only accepts an ArrayList here, so the adapter data is copied into one.
         bundle.putStringArrayList("photoList", ArrayList(adapter.data))
         navigateTo(PhotoDetailActivity::class.java, bundle)
      }
   }

}
