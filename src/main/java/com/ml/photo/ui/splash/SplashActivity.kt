/*
 * Runs the cold-start splash. Once the user agreement has been accepted (and then remembered), the
 * app and attribution are initialized. An "adLoad" event then fetches app info through
 * SplashViewModel, whose "appInfo" reply, on success or failure, starts the splash ad in layoutAd.
 * When the ad closes or cannot show, jump() picks the next screen from the first-start flag, the
 * lock method and frequencySet, and then finishes the splash.
 */
package com.ml.photo.ui.splash

import android.view.View
import android.widget.ImageView
import com.common.frame.base.BaseActivity
import com.common.frame.bean.MessageEvent
import com.common.frame.extension.navigateTo
import com.common.frame.listener.BindEventListener
import com.hjq.toast.ToastUtils
import com.ml.photo.MyApp
import com.ml.photo.R
import com.ml.photo.ad.TTAttributionManager
import com.ml.photo.constant.bootUpCanUnlock
import com.ml.photo.constant.currentLogo
import com.ml.photo.constant.frequencySet
import com.ml.photo.constant.iconList
import com.ml.photo.constant.isFirstStart
import com.ml.photo.constant.isShowAgreement
import com.ml.photo.constant.lockMethod
import com.ml.photo.constant.lockScreenCanUnlock
import com.ml.photo.databinding.ActivitySplashBinding
import com.ml.photo.http.NetManager
import com.ml.photo.listener.AdListener
import com.ml.photo.manager.AdManager
import com.ml.photo.ui.guide.GuideActivity
import com.ml.photo.ui.main.MainActivity
import com.ml.photo.widget.AgreementDialog

@BindEventListener
class SplashActivity : BaseActivity<SplashViewModel, ActivitySplashBinding>() {


    override fun layoutId() = R.layout.activity_splash

    override fun showTitleBar() = false

    override fun fitsSystemWindows() = false

    override fun initView() {
        findViewById<ImageView>(R.id.ivLogo).setImageResource(iconList[currentLogo])
        // A splash that is not the task root was started on top of an existing task, so it closes
        // without repeating the agreement and ad flow.
        if (!isTaskRoot) {
            finish()
            return
        }
        showAgreementDialog()
    }

    override fun initData() {
        // Marks a cold start, so SplashAdActivity.showOnReturn does not show its hot-start ad
        // until the app next goes to the background.
        MyApp.coldStart = true
    }

    override fun handleEvent(action: String, result: Any) {
        // The view model sends "appInfo" on both success and failure, so the ad loads whatever the
        // result, and result is not read here.
        if (action == "appInfo") {
            loadAd()
        }
    }

    override fun onReceiveEvent(event: MessageEvent) {
        when(event.code) {
            "adLoad" -> {
                getAppInfo()
            }
        }
    }

    private fun showAgreementDialog(){
        if (isShowAgreement) {
            MyApp.instance.init()
            TTAttributionManager.init(MyApp.instance, this)
        } else {
            AgreementDialog().apply {
                setListener {
                    // A refusal closes the splash, so the app does no init and never loads an ad.
                    if (it) {
                        ToastUtils.show("同意")
                        isShowAgreement = true
                        MyApp.instance.init()
                        TTAttributionManager.init(MyApp.instance, this@SplashActivity)
                    } else {
                        this@SplashActivity.finish()
                    }
                }
            }.show(this,"agree")
        }
    }

    private fun getAppInfo() {
        viewModel.getAppInfo()
        NetManager.save("", 0, "启动", "启动")
    }

    private fun loadAd() {
        AdManager.loadSplashAd(this,binding.layoutAd,object :AdListener{
            override fun onSplashAdLoad() {
                binding.layoutLogo.visibility = View.GONE
            }

            // This runs both after the ad closes and when no ad can be shown, so jump() is the
            // only way out of the splash.
            override fun onAdCloseOrNotCanShowAd() {
                jump()
            }
        })
    }

    fun jump() {
        when {
            isFirstStart -> navigateTo(GuideActivity::class.java)
            // With a lock method set, frequencySet 1 asks for unlocking on every launch, while 2
            // and 3 ask only while their flag is true and then clear it. For example, with
            // frequencySet 2 and lockScreenCanUnlock true, the flag becomes false and the unlock
            // screen opens, and the next jump goes to MainActivity.
            lockMethod.isNotBlank() -> {
                when {
                    frequencySet==1 -> {
                        MyApp.instance.startUnlockActivity(true)
                    }
                    frequencySet==2 && lockScreenCanUnlock -> {
                        lockScreenCanUnlock = false
                        MyApp.instance.startUnlockActivity(true)
                    }
                    frequencySet==3 && bootUpCanUnlock -> {
                        bootUpCanUnlock = false
                        MyApp.instance.startUnlockActivity(true)
                    }
                    else -> {
                        navigateTo(MainActivity::class.java)
                    }
                }
            }
            else -> {
                navigateTo(MainActivity::class.java)
            }
        }
        // This is cleared after every branch, so the guide appears only on the first jump.
        isFirstStart = false
        finish()
    }
}
