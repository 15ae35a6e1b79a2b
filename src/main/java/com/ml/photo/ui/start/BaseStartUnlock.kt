/*
 * Runs the shared logic behind the gesture and number unlock screens: each subclass checks what
 * the user entered and calls unlockSuccess or unlockFail, which decide where the app goes next.
 * initData reads the launch extras and then builds a three-page banner; each page gets its own
 * delayed ad load whose callbacks show the pager and remove pages. Failure handling uses this
 * instance's counter together with the top-level camouflageMode, intrusionCapture, unlockCount and
 * captureCount values. Back presses are swallowed, so the screen closes only through its own
 * navigation calls.
 */
package com.ml.photo.ui.start

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.common.frame.base.BaseActivity
import com.common.frame.base.BaseViewModel
import com.common.frame.extension.DeferredUiTask
import com.common.frame.extension.navigateTo
import com.common.frame.extension.setSingleClick
import com.hjq.toast.ToastUtils
import com.ml.photo.R
import com.ml.photo.adapter.BannerAdapter
import com.ml.photo.bean.BannerItem
import com.ml.photo.constant.Constant
import com.ml.photo.constant.camouflageMode
import com.ml.photo.constant.captureCount
import com.ml.photo.constant.intrusionCapture
import com.ml.photo.constant.securityQuestion
import com.ml.photo.constant.unlockCount
import com.ml.photo.http.NetManager
import com.ml.photo.listener.AdListener
import com.ml.photo.manager.AdManager
import com.ml.photo.ui.camera.CameraActivity
import com.ml.photo.ui.main.MainActivity
import com.ml.photo.ui.mine.FrequencySetActivity
import com.ml.photo.ui.unlock.ProgramStopActivity
import com.ml.photo.ui.way.SecretProtectionActivity
import com.ml.photo.ui.web.WebActivity
import com.zhpan.bannerview.BannerViewPager

abstract class BaseStartUnlock<VM : BaseViewModel, VB : ViewDataBinding>
    : BaseActivity<VM, VB>() {

    /**
     * Counts failed attempts in this activity instance only, unlike the top-level unlockCount, and
     * is read only by unlockFail.
     */
    var unlockNumber = 0
    /**
     * Set when the settings text is tapped while still locked; unlockSuccess then also opens
     * FrequencySetActivity.
     */
    var isClickSet = false
    var pkgName: String? = null
    /**
     * Filled from the "goMain" extra; when true, a failed attempt skips the camouflage redirect in
     * unlockFail.
     */
    var goMain = false
    var isUnlock = false

    lateinit var viewPager: BannerViewPager<BannerItem>
    lateinit var bannerList: MutableList<BannerItem>

    private fun loadBannerData() {
        // One load request goes out per placeholder item, each with its index and the shared list.
        // Posting on viewPager defers the requests until after initBanner has created the pager.
        bannerList.forEachIndexed { index, _ ->
            // 加载 Banner 广告数据
            viewPager.postDelayed({
                AdManager.loadBannerAd(
                    "103958908", 30, index, bannerList, object : AdListener {
                        override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                            // The pager stays INVISIBLE from initBanner until some ad reports a
                            // successful render.
                            viewPager.visibility = View.VISIBLE
                            viewPager.adapter.notifyDataSetChanged()
                        }

                        override fun onSelected(
                            position: Int, value: String?, enforce: Boolean
                        ) {
                            // The page removed is the one currently shown (currentItem); the
                            // callback's own position argument is not used.
                            val pos: Int = viewPager.currentItem
                            bannerList.removeAt(pos)
                            viewPager.post(DeferredUiTask(viewPager, bannerList, 2))
                        }
                    })
            }, 300)
        }
    }

    fun initBanner() {
        viewPager = findViewById(R.id.banner)
        viewPager.visibility = View.INVISIBLE
        findViewById<TextView>(R.id.ad_tag_tv)?.visibility = View.INVISIBLE
        // three banner pages, each filled by its own ad load
        bannerList = MutableList(3) { BannerItem() }
        // create must run before loadBannerData, because the ad callbacks call viewPager.adapter.
        viewPager.setAdapter(BannerAdapter()).create(bannerList)
        loadBannerData()
    }

    override fun initData() {
        // Both extras are read before initBanner runs; goMain is later consulted on every failed
        // attempt.
        goMain = intent.getBooleanExtra("goMain", false)
        pkgName = intent.getStringExtra("packageName")
        initBanner()
    }

    override fun initListener() {
        findViewById<View>(R.id.start_setting_tv).setSingleClick {
            isClickSet = true
            ToastUtils.show("解锁后才可设置")
        }
        findViewById<View>(R.id.forget_password_tv).setSingleClick {
            // If no security question is stored, online support opens in a web page; otherwise the
            // security-question screen opens with isForgotPassword=true.
            if (securityQuestion.isBlank()) {
                WebActivity.startTo(this, Constant.service, "在线客服")
            } else {
                val bundle = Bundle()
                bundle.putBoolean("isForgotPassword", true)
                navigateTo(SecretProtectionActivity::class.java, bundle)
            }
        }
    }

    fun unlockFail() {
        unlockNumber++
        if (camouflageMode && !goMain) {
            navigateTo(ProgramStopActivity::class.java)
            finish()
        }
        // unlockCount is top-level rather than per instance, so it builds up across unlock
        // screens. For example, with captureCount 3, the third counted failure opens
        // CameraActivity and resets the count to 0.
        if (intrusionCapture) {
            unlockCount++

            //现在解锁密码错误达到设置的次数,就调用相机
            if (unlockCount >= captureCount) {
                navigateTo(CameraActivity::class.java)
                unlockCount = 0
            }
        }
        // True from the third failure onward, so that attempt and every later one calls
        // retryErrorSave.
        if (unlockNumber > 2) {
            // 重试保存错误日志
            NetManager.retryErrorSave()
        }
    }

    fun unlockSuccess() {
        // 跳到首页
        navigateTo(MainActivity::class.java)
        if (isClickSet) {
            val bundle = Bundle()
            bundle.putBoolean("isUnlock", true)
            navigateTo(FrequencySetActivity::class.java, bundle)
        }
        finish()
    }

    /**
     * Empty override without super: the back key does nothing here.
     */
    override fun onBackPressed() {

    }
}
