/*
 * Serves as the base for unlock screens. `initData` reads the `goMain` and `packageName` extras
 * and builds a three-page banner whose pages are filled by ad loads. `initListener` wires the
 * settings and forgot-password buttons and registers a forever observer on app state. Subclasses
 * report each attempt through `unlockSuccess` or `unlockFail`, which post a `MessageEvent` tagged
 * with `pkgName` on EventBus. If the app goes to the background while an unlock screen is current
 * and not yet unlocked, a "noUnlock" event is posted instead.
 */
package com.ml.photo.ui.unlock

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.common.frame.base.BaseActivity
import com.common.frame.base.BaseViewModel
import com.common.frame.bean.MessageEvent
import com.common.frame.extension.DeferredUiTask
import com.common.frame.extension.navigateTo
import com.common.frame.extension.setSingleClick
import com.common.frame.lifecycle.ActivityManager
import com.common.frame.lifecycle.ActivityStateType
import com.hjq.toast.ToastUtils
import com.ml.photo.MyApp
import com.ml.photo.R
import com.ml.photo.adapter.BannerAdapter
import com.ml.photo.bean.BannerItem
import com.ml.photo.constant.Constant
import com.ml.photo.constant.captureCount
import com.ml.photo.constant.camouflageMode
import com.ml.photo.constant.intrusionCapture
import com.ml.photo.constant.securityQuestion
import com.ml.photo.constant.unlockCount
import com.ml.photo.http.NetManager
import com.ml.photo.listener.AdListener
import com.ml.photo.manager.AdManager
import com.ml.photo.ui.camera.CameraActivity
import com.ml.photo.ui.mine.FrequencySetActivity
import com.ml.photo.ui.way.SecretProtectionActivity
import com.ml.photo.ui.web.WebActivity
import com.zhpan.bannerview.BannerViewPager
import org.greenrobot.eventbus.EventBus

abstract class BaseUnlockActivity<VM : BaseViewModel, VB : ViewDataBinding> : BaseActivity<VM, VB>() {
    lateinit var bannerList: MutableList<BannerItem>

    //来源
    var goMain = false

    //来源
    var pkgName: String? = null

    //解锁成功
    var isUnlock = false

    //解锁前点击了设置
    var isClickSet = false
    /**
     * Counts failures for this activity instance only, unlike the top-level `unlockCount`, which
     * lives outside the activity.
     */
    private var unlockNumber = 0

    lateinit var viewPager: BannerViewPager<BannerItem>

    // 解锁页切到后台时视为未解锁
    private val observer = Observer<ActivityStateType> { type ->
        if (type == ActivityStateType.BACKGROUND && ActivityManager.currentActivity is BaseUnlockActivity<*, *>) {
            noUnlock()
        }
    }

    private fun loadBannerData() {

        // All loads are posted with the same 300 ms delay, so they are not staggered; index `i`
        // names the page each load fills.
        for (i in bannerList.indices) {
            viewPager.postDelayed({
                AdManager.loadBannerAd(
                    "YOUR_BANNER_AD_ID",
                    30,
                    i,
                    bannerList,
                    object : AdListener {
                        override fun onRenderSuccess(contentView: View?, width: Float, height: Float) {
                            // The pager was hidden in `initBanner` and becomes visible on the
                            // first successful render.
                            viewPager.visibility = View.VISIBLE
                            viewPager.adapter.notifyDataSetChanged()
                        }

                        override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                            val currentItem = viewPager.currentItem
                            // Removes the page currently shown, so `bannerList` shrinks while the
                            // loads still pending hold their original indices.
                            bannerList.removeAt(currentItem)
                            viewPager.post(DeferredUiTask(viewPager, bannerList, 2))
                        }
                    }
                )
            }, 300)
        }
    }

    fun initBanner() {
        viewPager = findViewById(R.id.banner)
        // Both views start invisible, and the safe call allows layouts that have no `tv_tips`
        // view.
        viewPager.visibility = View.INVISIBLE
        val tips = findViewById<TextView>(R.id.tv_tips)
        tips?.visibility = View.INVISIBLE
        // three banner pages, each filled by its own ad load
        bannerList = MutableList(3) { BannerItem() }
        viewPager.setAdapter(BannerAdapter()).create(bannerList)
        loadBannerData()
    }

    override fun initData() {
        goMain = intent.getBooleanExtra("goMain", false)
        pkgName = intent.getStringExtra("packageName")
        initBanner()
    }

    override fun initListener() {
        // Reset here so that the observer registered next sees a fresh attempt.
        isUnlock = false
        initActivityListener()

        findViewById<View>(R.id.tv_secret_set).setSingleClick {
            isClickSet = true
            ToastUtils.show("解锁后才可设置")
        }
        findViewById<View>(R.id.tv_secret_unlock).setSingleClick {
            //未设置密保问题时跳转到在线客服
            if (securityQuestion.isBlank()) {
                WebActivity.startTo(this, Constant.service, "在线客服")
            } else {
                val bundle = Bundle()
                bundle.putBoolean("isForgotPassword", true)
                navigateTo(SecretProtectionActivity::class.java, bundle)
                finish()
            }
        }
    }

    fun noUnlock() {
        // Does nothing once unlocked. Otherwise it posts a single event and unregisters the
        // observer, so later background switches do not repeat it.
        if (!isUnlock) {
            EventBus.getDefault().post(MessageEvent("noUnlock", pkgName))
            ActivityManager.removeObserver(observer)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the app-wide lock flag when the screen goes, on every exit path.
        MyApp.startLock = false
        ActivityManager.removeObserver(observer)
    }

    fun unlockFail() {
        unlockNumber++
        //如果打开了伪装模式，当手输一次解锁失败后就直接让程序停止工作
        if (camouflageMode && !goMain) {
            navigateTo(ProgramStopActivity::class.java)
            finish()
        }
        //入侵拍照
        if (intrusionCapture) {
            // With `captureCount` at 3, the third failure opens the camera and resets the count,
            // and the sixth failure opens it again.
            unlockCount++
            if (unlockCount >= captureCount) {
                navigateTo(CameraActivity::class.java)
                //重置解锁次数
                unlockCount = 0
            }
        }
        //解锁失败超过两次后上报
        if (unlockNumber > 2) {
            NetManager.retryErrorSave()
        }
    }

    fun unlockSuccess() {
        // Set before posting so that a background switch afterwards will not send "noUnlock". The
        // observer stays registered until `onDestroy`.
        isUnlock = true
        EventBus.getDefault().post(MessageEvent("unlockSuccess", pkgName))
        // If settings was tapped while still locked, the user is taken on to the frequency
        // settings after the unlock.
        if (isClickSet) {
            val bundle = Bundle()
            navigateTo(FrequencySetActivity::class.java, bundle)
        }
    }

    private fun initActivityListener() {
        ActivityManager.observeForever(observer)
    }

    /**
     * Back is swallowed, so the unlock screen cannot be dismissed without an outcome.
     */
    override fun onBackPressed() {}
}
