/*
 * Declares the server endpoints as suspend functions that Retrofit turns into calls. Each returns
 * an HttpResponse wrapper whose type argument names the payload, with Any where the payload is not
 * read. Query parameters go into the URL, Field parameters into a form body under FormUrlEncoded,
 * and Part parameters into a multipart body.
 */
package com.ml.photo.http

import com.common.frame.bean.HttpResponse
import com.ml.photo.bean.AppInfo
import com.ml.photo.bean.CommonUseBean
import com.ml.photo.bean.MineData
import com.ml.photo.bean.PayInfo
import com.ml.photo.bean.PermissionBean
import com.ml.photo.bean.PrivacyAccessBean
import com.ml.photo.bean.QuestionBean
import com.ml.photo.bean.UserBean
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/** The server API; every answer is an [HttpResponse]. */
interface HttpApi {
    /**
     * Device and install details are all sent as query parameters; each is a non-null String
     * except vpn, which is sent as true or false.
     */
    @GET("app/info")
    suspend fun getAppInfo(
        @Query("udid") udid: String, @Query("channel") channel: String, @Query("platform") platform: String,
        @Query("version") version: String, @Query("osVersion") osVersion: String, @Query("brand") brand: String,
        @Query("model") model: String, @Query("androidId") androidId: String, @Query("imei") imei: String,
        @Query("mac") mac: String, @Query("umPid") umPid: String, @Query("oaid") oaid: String,
        @Query("packageName") packageName: String, @Query("vpn") vpn: Boolean
    ): HttpResponse<AppInfo>

    @FormUrlEncoded
    @POST("user/code")
    suspend fun getCode(@Field("phone") phone: String): HttpResponse<Any>

    /**
     * Sends four form fields; the answer carries a UserBean, as do qqLogin and wxLogin below.
     */
    @FormUrlEncoded
    @POST("user/login")
    suspend fun login(
        @Field("androidId") androidId: String, @Field("phone") phone: String,
        @Field("code") code: String, @Field("platform") platform: String
    ): HttpResponse<UserBean>

    @FormUrlEncoded
    @POST("user/qqLogin")
    suspend fun qqLogin(@Field("openId") openId: String, @Field("accessToken") accessToken: String): HttpResponse<UserBean>

    @FormUrlEncoded
    @POST("user/wxLogin")
    suspend fun wxLogin(@Field("code") code: String): HttpResponse<UserBean>

    /**
     * A POST with no parameters, so Retrofit sends it with an empty body; event/retry, pay/cancel
     * and the lock and separate deduct calls work the same way.
     */
    @POST("user/cancel")
    suspend fun userCancel(): HttpResponse<Any>

    @GET("user/info")
    suspend fun myInfo(@Query("platform") platform: String): HttpResponse<MineData>

    /**
     * The body is sent exactly as given, with its own content type, and no converter touches it.
     */
    @POST("event/save")
    suspend fun save(@Body body: RequestBody): HttpResponse<Any>

    @POST("event/retry")
    suspend fun saveRetry(): HttpResponse<Any>

    /**
     * nums is an Int and goes out as its decimal text in the form.
     */
    @FormUrlEncoded
    @POST("event/click")
    suspend fun reportClick(@Field("nums") nums: Int, @Field("category") category: String): HttpResponse<Any>

    @FormUrlEncoded
    @POST("event/lock")
    suspend fun saveLock(@Field("packageName") packageName: String, @Field("appName") appName: String): HttpResponse<Any>

    @FormUrlEncoded
    @POST("event/open")
    suspend fun saveOpen(@Field("packageName") packageName: String, @Field("appName") appName: String): HttpResponse<Any>

    /**
     * Mixes a multipart part with two query parameters: msgId and answerPhone travel in the URL,
     * while the sound is the only body part.
     */
    @Multipart
    @POST("upload/sound")
    suspend fun uploadAcc(
        @Part sound: MultipartBody.Part, @Query("msgId") msgId: String, @Query("answerPhone") answerPhone: String
    ): HttpResponse<Any>

    /**
     * userId here is a form field, separate from the userId header that HeaderInterceptor adds.
     */
    @FormUrlEncoded
    @POST("feedback")
    suspend fun feedback(
        @Field("userId") userId: String, @Field("androidId") androidId: String, @Field("content") content: String
    ): HttpResponse<Any>

    @FormUrlEncoded
    @POST("umeng/pid")
    suspend fun umengpid(@Field("deviceToken") deviceToken: String): HttpResponse<Any>

    /**
     * paymentId is an Int; the data in the answer is a String.
     */
    @FormUrlEncoded
    @POST("pay/alipay")
    suspend fun aliPay(@Field("paymentId") paymentId: Int): HttpResponse<String>

    @POST("pay/cancel")
    suspend fun cancel(): HttpResponse<Any>

    /**
     * getPayment and payList both answer with a PayInfo.
     */
    @GET("pay/payment")
    suspend fun getPayment(): HttpResponse<PayInfo>

    @GET("pay/list")
    suspend fun payList(): HttpResponse<PayInfo>

    @GET("lock/commonUse")
    suspend fun commonUse(): HttpResponse<List<CommonUseBean>>

    @GET("lock/permission")
    suspend fun permission(): HttpResponse<PermissionBean>

    @POST("lock/deduct")
    suspend fun deduct(): HttpResponse<Any>

    @GET("separate/app")
    suspend fun separateApp(): HttpResponse<List<CommonUseBean>>

    @GET("separate/permission")
    suspend fun separatePermission(): HttpResponse<PermissionBean>

    @POST("separate/deduct")
    suspend fun separateDeduct(): HttpResponse<Any>

    /**
     * category is a query parameter here but a form field in spaceDeduct.
     */
    @GET("space/permission")
    suspend fun spacePermission(@Query("category") category: String): HttpResponse<PermissionBean>

    @FormUrlEncoded
    @POST("space/deduct")
    suspend fun spaceDeduct(@Field("category") category: String): HttpResponse<Any>

    @GET("privacy/access")
    suspend fun privacyAccess(): HttpResponse<List<PrivacyAccessBean>>

    @GET("question/list")
    suspend fun questionList(): HttpResponse<List<QuestionBean>>
}
