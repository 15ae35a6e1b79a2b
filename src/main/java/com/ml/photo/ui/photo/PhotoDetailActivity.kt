/*
 * Pages through the photo paths passed in by PhotoActivity with a ViewPager2, opening on the
 * tapped index and keeping a "current/total" toolbar title in step with the visible page.
 */
package com.ml.photo.ui.photo

import androidx.viewpager2.widget.ViewPager2
import com.common.frame.base.BaseActivity
import com.common.frame.base.BaseViewModel
import com.common.frame.base.SimpleAdapter
import com.ml.photo.BR
import com.ml.photo.R
import com.ml.photo.databinding.ActivityPhotoDetailBinding
import com.ml.photo.databinding.ItemPhotoDetailBinding

class PhotoDetailActivity : BaseActivity<BaseViewModel, ActivityPhotoDetailBinding>() {

   lateinit var adapter: SimpleAdapter<String, ItemPhotoDetailBinding>

   override fun layoutId(): Int = R.layout.activity_photo_detail

   override fun initView() {
      val photoList = intent?.getStringArrayListExtra("photoList")
      // Falls back to 0 when the intent or the extra is absent, so the first page is shown.
      val position = intent?.getIntExtra("position", 0) ?: 0
      setToolbarTitle("${position + 1}/${photoList?.size}")
      adapter = SimpleAdapter(BR.photoPath, R.layout.item_photo_detail, photoList)
      binding.viewPager.adapter = adapter
      binding.viewPager.currentItem = position
   }

   override fun initData() = Unit

   override fun initListener() {
      binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
         override fun onPageSelected(position: Int) {
            // Position is zero-based, so the third of five pages reads "3/5".
            setToolbarTitle("${position + 1}/${adapter.itemCount}")
         }
      })
   }

}
