/*
 * Holds application-wide state in a companion object and runs app setup in two stages. onCreate
 * does only light work: it stores the instance, initializes utilities, pre-initializes push and
 * sets up splash ads for returning to the app. init does the rest and is not called from onCreate:
 * clearing temporary files, recording device identifiers, registering the WeChat and QQ clients,
 * starting the ad SDK, push, crash reporting and the OAID lookup. startUnlockActivity picks the
 * unlock screen from the stored lockMethod.
 */
package com.ml.photo

import android.app.Application
import android.content.Intent
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig
import com.common.frame.bean.MessageEvent
import com.common.frame.extension.tryCatch
import com.common.frame.utils.DeviceUtil
import com.common.frame.utils.FileUtil
import com.common.frame.utils.Res
import com.common.frame.utils.Utils
import com.ml.photo.constant.Constant
import com.ml.photo.constant.androidId
import com.ml.photo.constant.imei
import com.ml.photo.constant.isFirstStartApp
import com.ml.photo.constant.lockMethod
import com.ml.photo.constant.mac
import com.ml.photo.constant.oaid
import com.ml.photo.push.PushHelper
import com.ml.photo.ui.splash.SplashAdActivity
import com.ml.photo.ui.start.StartUnlockByGestureActivity
import com.ml.photo.ui.start.StartUnlockByNumberActivity
import com.ml.photo.ui.start.StartUnlockByTimeActivity
import com.ml.photo.util.AdCustomController
import com.ml.photo.util.AdSdkCallback
import com.ml.photo.util.AdSdkHelper
import com.ml.photo.util.AppUtil
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.Tencent
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.utils.UMUtils
import org.greenrobot.eventbus.EventBus

class MyApp : Application() {
    companion object {
        lateinit var instance: MyApp
        /**
         * Assigned only in init, so it must not be read before init has run.
         */
        lateinit var tencent: Tencent
        var wxApi: IWXAPI? = null
        var openPermission = false
        var startLock = false
        var canOpenLock = true

        /** 是否是冷启动状态*/
        var coldStart = true
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        Utils.init(this)
        PushHelper.preInit(this)
        SplashAdActivity.showOnReturn(this)
    }

    private fun initUM() {
        // On the main process, push setup runs on a new thread so it does not block the caller. In
        // other processes it runs synchronously.
        val mainProgress = UMUtils.isMainProgress(this)
        if (mainProgress) {
            Thread {
                PushHelper.init(applicationContext)
            }.start()
        } else {
            PushHelper.init(applicationContext)
        }
    }

    /**
     * 启动解锁界面
     * @param isFirstStart 是否是启动应用调起的
     */
    fun startUnlockActivity(isFirstStart: Boolean = false) {
        // Maps the stored lock method to its activity. Any value other than number, gesture or
        // time reaches startActivity with no class, which starts nothing.
        when (lockMethod) {
            "number" -> {
                startActivity(isFirstStart, StartUnlockByNumberActivity::class.java)
            }

            "gesture" -> {
                startActivity(isFirstStart, StartUnlockByGestureActivity::class.java)
            }

            "time" -> {
                startActivity(isFirstStart, StartUnlockByTimeActivity::class.java)
            }

            else -> {
                startActivity(isFirstStart)
            }
        }
    }

    private fun startActivity(isFirstStart: Boolean = false, cls: Class<*>? = null) {
       if (cls!=null){
           Intent(this, cls).apply {
               // NEW_TASK is needed because the activity is started from the Application context,
               // not from an Activity.
               flags = Intent.FLAG_ACTIVITY_NEW_TASK
               startActivity(this)
           }
       }

    }

    fun init() {
        FileUtil.delAllFile(Constant.temporaryPath)
        // Identifiers are captured only on the first start, and the flag is cleared before that,
        // so later calls keep the stored values.
        if (isFirstStartApp) {
            isFirstStartApp = false
            androidId = "ayxc123" + DeviceUtil.getAndroidID()
            imei = AppUtil.getIMEI()
        }
        // The MAC address is read again on each call until a non-blank value has been stored.
        if (mac.isBlank()) {
            mac = DeviceUtil.getMacAddressByNetworkInterface()
        }
        //微信
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true)
        wxApi?.registerApp("YOUR_WX_APP_ID")

        //qq
        Tencent.setIsPermissionGranted(true)
        tencent =
            Tencent.createInstance("YOUR_QQ_APP_ID", this, "com.ml.photo.util.MyFileProvider")
        // The ad SDK is set up only while AdSdkHelper.initialized is false. Otherwise an adLoad
        // event is posted so subscribers can load ads with the existing SDK.
        if (!AdSdkHelper.initialized) {
            // Stays null if reading the site config throws or returns null, and the builder then
            // gets no mediation config.
            var config: MediationConfig? = null
            //设置聚合广告sdk的配置
            try {
                //读取本地配置文件
                val customLocalConfig = AdSdkHelper.readSiteConfig(applicationContext)
                if (customLocalConfig != null) {
                    config = MediationConfig.Builder().setCustomLocalConfig(customLocalConfig).build()
                }
            } catch (e: Throwable) {
            }
            //穿山甲sdk 参数配置
            val builder =
                TTAdConfig.Builder().appId("YOUR_PANGLE_APP_ID").appName(Res.getString(R.string.app_name))
                    .allowShowNotify(true).debug(false).useMediation(true)
                    .directDownloadNetworkType(4, 6, 3, 2, 5)
                    .supportMultiProcess(false).customController(AdCustomController())
            config?.let { builder.setMediationConfig(it) }
            TTAdSdk.init(this, builder.build())
            TTAdSdk.start(AdSdkCallback())
            AdSdkHelper.initialized = true
        } else {
            EventBus.getDefault().post(MessageEvent("adLoad", null))
        }
        initUM()
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)
        tryCatch {
            // The OAID arrives through a callback and is stored only when non-null, so otherwise
            // the earlier value is kept.
            UMConfigure.getOaid(this) { value ->
                if (value != null) {
                    oaid = value
                }
            }
        }
    }
}
