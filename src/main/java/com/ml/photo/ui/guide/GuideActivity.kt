/*
 * Shows a non-looping pager of guide images that leads into MainActivity. Tapping a page moves to
 * the next one. Tapping the last page or the skip button opens MainActivity and finishes this
 * screen, so back does not return to the guide. A window-insets listener keeps the skip button
 * clear of the status bar.
 */
package com.ml.photo.ui.guide

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.common.frame.base.BaseActivity
import com.common.frame.base.BaseViewModel
import com.common.frame.extension.navigateTo
import com.ml.photo.R
import com.ml.photo.adapter.GuideAdapter
import com.ml.photo.databinding.ActivityGuideBinding
import com.ml.photo.ui.main.MainActivity
import com.ml.photo.util.AppUtil
import com.zhpan.bannerview.BannerViewPager

class GuideActivity : BaseActivity<BaseViewModel, ActivityGuideBinding>() {
    lateinit var viewPager: BannerViewPager<Int>

    override fun layoutId(): Int {
        return R.layout.activity_guide
    }

    override fun initView() {
        hideToolbar()
        viewPager = binding.vpGuide
        // There are always four pages, and a device check in AppUtil only picks which image the
        // third page uses.
        val guideImages = mutableListOf(
            R.drawable.guide_1, R.drawable.guide_2,
            if (AppUtil.isXiaoMi()) R.drawable.guide_4a else R.drawable.guide_4,
            R.drawable.guide_5
        )
        viewPager.setAdapter(GuideAdapter()).setOnPageClickListener { view, position ->
            // Clicking the last page leaves the guide, any other page advances
            if (position == (binding.vpGuide.data.size - 1)) {
                viewPager.navigateTo(MainActivity::class.java)
                finish()
            } else {
                binding.vpGuide.setCurrentItem(position + 1, true)
            }
        }.setCanLoop(false).setAutoPlay(false).setIndicatorVisibility(View.GONE).create(guideImages)
        val skipTopMargin = resources.getDimensionPixelSize(R.dimen.dp_20)
        // Keep the skip button below the status bar
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val topInset = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val lp = binding.tvSkip.layoutParams as ConstraintLayout.LayoutParams
            // If the status bar is 72 px and dp_20 resolves to 60 px, the top margin becomes 132
            // px.
            lp.topMargin = topInset + skipTopMargin
            binding.tvSkip.layoutParams = lp
            // The insets are returned unconsumed, so other views still receive them.
            insets
        }
        binding.tvSkip.setOnClickListener {
            navigateTo(MainActivity::class.java)
            finish()
        }
    }

    override fun initData() {
    }

    override fun initListener() {
    }
}
