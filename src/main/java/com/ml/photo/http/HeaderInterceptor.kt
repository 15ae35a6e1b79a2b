/*
 * Copies each outgoing request with three headers added, reading userId and the app values anew on
 * every call, then passes the copy down the chain.
 */
package com.ml.photo.http

import com.ml.photo.constant.userId
import com.ml.photo.util.AppUtil
import okhttp3.Interceptor
import okhttp3.Response

/** Adds the user id, channel and app version to every request. */
class HeaderInterceptor : Interceptor {
    /**
     * header() replaces any existing header of the same name rather than adding a second one.
     */
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(
        chain.request().newBuilder()
            .header("userId", userId)
            .header("channel", AppUtil.channel)
            .header("version", AppUtil.appVersionName)
            .build()
    )
}
