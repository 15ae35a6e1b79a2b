/*
 * Builds a new OkHttpClient on each call, with 15-second connect and read timeouts and TLS set up
 * from SslTrustManagers.DEFAULT_TRUST.
 */
package com.common.frame.net

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext

/** The HTTP client of the server API. */
object RetrofitHelper {
    fun okHttpClient(vararg interceptors: Interceptor): OkHttpClient {
        val sslContext = SSLContext.getInstance("TLS").apply { init(null, arrayOf(SslTrustManagers.DEFAULT_TRUST), null) }
        return OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .sslSocketFactory(sslContext.socketFactory, SslTrustManagers.DEFAULT_TRUST)
            .apply { interceptors.forEach { addInterceptor(it) } }
            .build()
    }
}
