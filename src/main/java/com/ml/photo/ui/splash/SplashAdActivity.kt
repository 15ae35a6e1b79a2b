package com.ml.photo.ui.splash

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import com.common.frame.base.BaseActivity
import com.common.frame.base.BaseViewModel
import com.common.frame.lifecycle.ActivityManager
import com.common.frame.lifecycle.ActivityStateType
import com.ml.photo.MyApp
import com.ml.photo.R
import com.ml.photo.constant.currentLogo
import com.ml.photo.constant.iconList
import com.ml.photo.databinding.ActivitySplashAdBinding
import com.ml.photo.listener.AdListener
import com.ml.photo.manager.AdManager
import com.ml.photo.util.AdSdkHelper
import java.lang.ref.WeakReference

class SplashAdActivity : BaseActivity<BaseViewModel, ActivitySplashAdBinding>() {
    companion object {
        /**
         * The hot start: once the cold start's splash has been left, the screen the app went to the
         * background on coming back shows the splash ad (a new screen, such as a lock screen over
         * another app or an SDK's answer, does not).
         */
        fun showOnReturn(app: Application) {
            var left: WeakReference<Activity>? = null
            ActivityManager.observeForever {
                val top = ActivityManager.currentActivity
                if (it == ActivityStateType.BACKGROUND) {
                    MyApp.coldStart = false
                    left = WeakReference(top)
                } else if (!MyApp.coldStart && AdSdkHelper.initialized && top != null && top === left?.get()) {
                    app.startActivity(Intent(app, SplashAdActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            }
        }
    }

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
