/*
 * Shows a swipeable pager of the entries passed in the "list" intent extra. It opens at the
 * "position" extra and keeps the toolbar title as a one-based "current/total" counter.
 */
package com.ml.photo.ui.file

import androidx.viewpager2.widget.ViewPager2
import com.common.frame.base.BaseActivity
import com.common.frame.base.BaseViewModel
import com.common.frame.base.SimpleAdapter
import com.ml.photo.BR
import com.ml.photo.R
import com.ml.photo.databinding.ActivityPreviewPhotoBinding
import com.ml.photo.databinding.ItemPreviewPhotoBinding

class PreviewPhotoActivity : BaseActivity<BaseViewModel, ActivityPreviewPhotoBinding>() {
    override val layoutId: Int
        get() = R.layout.activity_preview_photo

    override fun initData() {
    }

    /**
     * Read once from the intent; null when the extra is absent, which the titles treat as a total
     * of 0.
     */
    private val list: ArrayList<String>? by lazy {
        intent.getStringArrayListExtra("list")
    }
    lateinit var adapter: SimpleAdapter<String, ItemPreviewPhotoBinding>

    override fun initView() {
        val position = intent.getIntExtra("position", 0)
        // Position is zero-based, so opening index 2 of a five-item list shows "3/5".
        setToolbarTitle("${position + 1}/${list?.size ?: 0}")
        adapter =
            SimpleAdapter(BR.bean, R.layout.item_preview_photo, list)
        binding.viewPager.adapter = adapter
        binding.viewPager.currentItem = position
    }

    override fun initListener() {
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                setToolbarTitle("${position + 1}/${list?.size ?: 0}")
            }
        })
    }
}
