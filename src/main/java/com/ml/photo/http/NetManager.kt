/*
 * Wraps every call to the server's HTTP interface in one singleton. A Retrofit client, built
 * lazily on first use, turns HttpApi into apiService. Each method forwards its arguments to one
 * endpoint, adding device and user values read from shared constants such as androidId and userId.
 * Suspend methods hand the HttpResponse back to the caller's coroutine. The other methods send
 * their request through NetLaunchManager or a fresh IO coroutine, so their callers get no
 * response. getMyInfo is the only method that writes shared state: isMember and
 * showGainWelfareDialog.
 */
package com.ml.photo.http

import android.util.Base64
import com.common.frame.bean.HttpResponse
import com.common.frame.bean.MessageEvent
import com.common.frame.net.NetLaunchManager
import com.common.frame.net.RetrofitHelper
import com.common.frame.utils.DeviceUtil
import com.common.frame.utils.NetworkUtil
import com.google.gson.Gson
import com.ml.photo.bean.AdEventBean
import com.ml.photo.bean.AppInfo
import com.ml.photo.bean.CommonUseBean
import com.ml.photo.bean.EventBean
import com.ml.photo.bean.MineData
import com.ml.photo.bean.PayInfo
import com.ml.photo.bean.PermissionBean
import com.ml.photo.bean.PrivacyAccessBean
import com.ml.photo.bean.QuestionBean
import com.ml.photo.bean.UserBean
import com.ml.photo.constant.androidId
import com.ml.photo.constant.appInfo
import com.ml.photo.constant.imei
import com.ml.photo.constant.isMember
import com.ml.photo.constant.mac
import com.ml.photo.constant.memberDue
import com.ml.photo.constant.oaid
import com.ml.photo.constant.showGainWelfareDialog
import com.ml.photo.constant.umPid
import com.ml.photo.constant.updateLockList
import com.ml.photo.constant.userId
import com.ml.photo.util.AppUtil
import com.ml.photo.widget.GainWelfareDialog
import org.greenrobot.eventbus.EventBus
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.Retrofit
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 所有网络请求的入口
 */
object NetManager {
    /** The server's address: the setting photo.baseUrl (a system property), else the default. */
    private val BASE_URL = System.getProperty("photo.baseUrl", "https://api.example")

    /**
     * Serializes the event beans for save and saveAd; the Retrofit converter below uses its own
     * Gson instance.
     */
    private val gson by lazy { Gson() }

    /**
     * Built on first access; every request passes through HeaderInterceptor, and the Gson
     * converter parses response bodies into the declared HttpResponse types.
     */
    internal val apiService: HttpApi by lazy {
        Retrofit.Builder()
            .client(RetrofitHelper.okHttpClient(HeaderInterceptor()))
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .baseUrl(BASE_URL)
            .build()
            .create(HttpApi::class.java)
    }

    /**
     * 获取应用相关信息
     */
    suspend fun getAppInfo(): HttpResponse<AppInfo> {
        // Arguments are positional and must stay in the order HttpApi.getAppInfo declares; each
        // identifier is read from the shared constants at call time, and NetworkUtil.isVPN() is
        // checked once per call.
        return apiService.getAppInfo(
            androidId, AppUtil.channel, "android", AppUtil.appVersionName,
            DeviceUtil.SDKVersionName, DeviceUtil.manufacturer, DeviceUtil.model,
            androidId, imei, mac, umPid, oaid, AppUtil.appPackageName, NetworkUtil.isVPN()
        )
    }

    suspend fun getCode(account: String): HttpResponse<Any>{
        // Flag 0 is Base64.DEFAULT, which adds line breaks, so "abc" is sent as "YWJj" followed by
        // a newline; toByteArray() encodes the account as UTF-8.
        val base64 = Base64.encodeToString(account.toByteArray(),0)
        return apiService.getCode(base64)
    }

    suspend fun login(phone: String, code: String): HttpResponse<UserBean> {
        // The phone is encoded like the account in getCode, while the code is sent as typed.
        val base64 = Base64.encodeToString(phone.toByteArray(),0)
        return apiService.login(androidId, base64, code, "android")
    }

    /**
     * Reports a view or click event without waiting for it; when only title and content are given
     * they also become statisticsName and statisticsContent.
     */
    fun save(
        url: String = "",
        etypeInt: Int = 0,
        title: String = "",
        mode : String = "",
        content: String = "",
        msg: String = "",
        statisticsName: String = title,
        statisticsContent: String = content
    ) {
        // 0 gives "view" and any other value, such as 1 or -1, gives "click".
        val etype = if (etypeInt == 0) "view" else "click"
        val eventBean = EventBean(userId, url, etype, statisticsName, mode, statisticsContent, msg)
        var json = ""
        try {
            // If serialization throws, json stays empty and an empty body is still posted.
            json = gson.toJson(eventBean)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val requestBody = json.toRequestBody("application/json;charset=UTF-8".toMediaType())

        // Only the request block is passed, so the response is not handled here.
        NetLaunchManager.launchRequest({
            apiService.save(requestBody)
        })
    }

    fun saveAd(
        title: String,
        innerMedia: String = "",
        outerMedia: String = "",
        referer : String? = "",
        power : String? = "",
        mode : String = ""
    ) {
        // Every ad event is recorded as a view.
        val etype = "view"
        // AdEventBean takes mode before power, unlike this method's parameter order; referer and
        // power may be null.
        val eventBean = AdEventBean(userId, title, innerMedia, outerMedia, referer, mode, power, etype)
        var json = ""
        try {
            // A failure here is dropped without a trace and the empty json is still sent.
            json = gson.toJson(eventBean)
        } catch (e: Exception) {
        }
        val requestBody = json.toRequestBody("application/json;charset=UTF-8".toMediaType())

        NetLaunchManager.launchRequest({
            // Ad events go to the same save endpoint as save().
            apiService.save(requestBody)
        })
    }

    /**
     * 上传录音
     */
    suspend fun uploadAcc(file: File, msgId: String, answerPhone: String): HttpResponse<Any> {
        // The file goes in a multipart part named "sound", typed audio/mpeg, and is only read when
        // the body is written during the request; msgId and answerPhone travel as separate
        // parameters.
        return apiService.uploadAcc(
            MultipartBody.Part.createFormData(
                "sound", file.name, file.asRequestBody("audio/mpeg".toMediaTypeOrNull())
            ), msgId, answerPhone
        )
    }

    /**
     * 支付宝支付
     */
    suspend fun aliPay(paymentId: Int): HttpResponse<String> {
        return apiService.aliPay(paymentId)
    }

    suspend fun cancel(): HttpResponse<Any> {
        return apiService.cancel()
    }

    /**
     * 常用功能列表
     */
    suspend fun commonUse(): HttpResponse<List<CommonUseBean>> {
        return apiService.commonUse()
    }

    /**
     * 扣费接口
     */
    suspend fun deduct(): HttpResponse<Any> {
        return apiService.deduct()
    }

    /**
     * 意见反馈
     */
    suspend fun feedback(content: String): HttpResponse<Any> {
        // userId and androidId are added so the server can tell who sent the content.
        return apiService.feedback(userId, androidId, content)
    }

    /**
     * 我的-信息
     */
    fun getMyInfo(callback: ((MineData) -> Unit)? = null) {
        NetLaunchManager.launchRequest({
            // myInfo() runs as the request; the block below runs with the MineData it returns.
            myInfo()
        }, {
            // Check the old value before it is overwritten below: only a change from member to
            // non-member refreshes the lock list, undoes the member-only settings and posts "memberDue".
            if (isMember && !it.memberStatus) {
                updateLockList()
                memberDue()
                EventBus.getDefault().post(MessageEvent("memberDue"))
            }
            // Set after the comparison above and before the callback, so the callback already sees
            // the new status.
            isMember = it.memberStatus
            callback?.invoke(it)

            // These values are read from appInfo at response time, not when getMyInfo was called.
            val afterFlDesc = appInfo.dataDictionary.payafterfldesc
            val afterLqSy = appInfo.dataDictionary.payafterlqsy
            val afterFlUrl = appInfo.dataDictionary.payafterflurl
            // 当为会员,且上述三项配置不为空，并且未弹过福利领取框，展示
            if (isMember && !afterFlDesc.isNullOrBlank() && !afterLqSy.isNullOrBlank() && !afterFlUrl.isNullOrBlank() && !showGainWelfareDialog) {
                // Set before showing, so a later getMyInfo response does not open the dialog
                // again.
                showGainWelfareDialog = true
                GainWelfareDialog().show()
            }
        })
    }

    /**
     * 获取支付信息
     */
    suspend fun getPayment(): HttpResponse<PayInfo> {
        return apiService.getPayment()
    }

    /**
     * 我的
     */
    suspend fun myInfo(): HttpResponse<MineData> {
        // The fixed "android" tells the server the platform.
        return apiService.myInfo("android")
    }

    /**
     * 支付列表
     */
    suspend fun payList(): HttpResponse<PayInfo> {
        return apiService.payList()
    }

    /**
     * 获取权限
     */
    suspend fun permission(): HttpResponse<PermissionBean> {
        return apiService.permission()
    }

    /**
     * 隐私许可内容
     */
    suspend fun privacyAccess(): HttpResponse<List<PrivacyAccessBean>> {
        return apiService.privacyAccess()
    }

    /**
     * QQ登录
     */
    suspend fun qqLogin(openId: String, accessToken: String): HttpResponse<UserBean> {
        return apiService.qqLogin(openId, accessToken)
    }

    /**
     * 问题列表
     */
    suspend fun questionList(): HttpResponse<List<QuestionBean>> {
        return apiService.questionList()
    }


    /**
     * 上报点击次数
     */
    fun reportClick(nums: Int, category: String) {
        // Each call starts a new coroutine on Dispatchers.IO that no lifecycle owns. The response,
        // or the failure of an unreachable server, is discarded and the caller never waits for it.
        CoroutineScope(Dispatchers.IO).launch {
            // runCatching catches any failure, so the coroutine ends quietly.
            runCatching { apiService.reportClick(nums, category) }
        }
    }

    /**
     * 重试保存
     */
    fun retryErrorSave() {
        // Fire-and-forget counterpart of saveRetry, which returns the response instead.
        CoroutineScope(Dispatchers.IO).launch {
            runCatching { apiService.saveRetry() }
        }
    }

    /**
     * 保存应用锁内容
     */
    fun saveLock(packageName: String, appName: String) {
        CoroutineScope(Dispatchers.IO).launch {
            // Sends the package and its display name in the order HttpApi.saveLock declares.
            runCatching { apiService.saveLock(packageName, appName) }
        }
    }

    fun saveOpen(packageName: String, appName: String) {
        // Same pattern as saveLock, against the saveOpen endpoint.
        CoroutineScope(Dispatchers.IO).launch {
            runCatching { apiService.saveOpen(packageName, appName) }
        }
    }

    /**
     * 重试保存
     */
    suspend fun saveRetry(): HttpResponse<Any> {
        // Suspend variant of retryErrorSave for callers that need the response.
        return apiService.saveRetry()
    }


    /**
     * 副页-常用功能
     */
    suspend fun separateApp(): HttpResponse<List<CommonUseBean>> {
        return apiService.separateApp()
    }

    /**
     * 副页-扣费次数
     */
    suspend fun separateDeduct(): HttpResponse<Any> {
        return apiService.separateDeduct()
    }

    /**
     * 副页-获取权限
     */
    suspend fun separatePermission(): HttpResponse<PermissionBean> {
        return apiService.separatePermission()
    }

    /**
     * 按类别扣费
     */
    suspend fun spaceDeduct(category: String): HttpResponse<Any> {
        // category is forwarded unchanged; the same value should pair with spacePermission.
        return apiService.spaceDeduct(category)
    }

    /**
     * 获取权限
     */
    suspend fun spacePermission(category: String): HttpResponse<PermissionBean> {
        return apiService.spacePermission(category)
    }

    /**
     * 上传device_token
     */
    suspend fun umPid(deviceToken: String): HttpResponse<Any> {
        // This function has the same name as the imported umPid value used in getAppInfo; Kotlin
        // keeps functions and properties apart, so a bare umPid there still reads the value.
        // deviceToken is only uploaded, not stored.
        return apiService.umengpid(deviceToken)
    }

    /**
     * 注销
     */
    suspend fun userCancel(): HttpResponse<Any> {
        return apiService.userCancel()
    }

    /**
     * 微信登录
     */
    suspend fun wxLogin(code: String): HttpResponse<UserBean> {
        return apiService.wxLogin(code)
    }



}
