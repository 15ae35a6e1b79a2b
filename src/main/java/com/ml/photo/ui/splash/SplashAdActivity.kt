package com.ml.photo.ui.splash

import android.view.View
import com.common.frame.base.BaseActivity
import com.common.frame.base.BaseViewModel
import com.ml.photo.R
import com.ml.photo.constant.currentLogo
import com.ml.photo.constant.iconList
import com.ml.photo.databinding.ActivitySplashAdBinding
import com.ml.photo.listener.AdListener
import com.ml.photo.manager.AdManager

class SplashAdActivity : BaseActivity<BaseViewModel, ActivitySplashAdBinding>() {
    override fun layoutId(): Int {
        return R.layout.activity_splash_ad
    }

    override fun initView() {
        hideToolbar()
        binding.ivLogo.setImageResource(iconList[currentLogo])
    }

    override fun initData() {
        loadAd()
    }

    /**
     * Finishing on stop keeps this screen from staying in the back stack once it is hidden.
     */
    override fun onStop() {
        super.onStop()
        finish()
    }

    private fun loadAd() {
        AdManager.loadSplashAd(this,binding.splashContainer,object : AdListener {
            override fun onSplashAdLoad() {
                binding.ivLogo.visibility = View.GONE
            }

            // Unlike SplashActivity, closing or failing here only finishes this screen and starts
            // no navigation.
            override fun onAdCloseOrNotCanShowAd() {
                finish()
            }
        })
    }


}
