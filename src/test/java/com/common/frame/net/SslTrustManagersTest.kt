/*
 * Checks SslTrustManagers against one certificate kept inline as PEM. A trust manager made from
 * that certificate must accept a chain of just that certificate. The platform default must throw
 * CertificateException for the same chain, so the pin grants trust the system does not. With no
 * input, or input that is not a certificate, createTrustManagers returns null rather than
 * throwing.
 */
package com.common.frame.net

import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SslTrustManagersTest {
    /**
     * trimIndent strips the source indentation from every line before the text is turned into
     * bytes.
     */
    private val pem = """
        -----BEGIN CERTIFICATE-----
        MIIBcjCCARmgAwIBAgIUYqwQXIPYTRZ7vT8iJEs0ikm3waEwCgYIKoZIzj0EAwIw
        DjEMMAoGA1UEAwwDcGluMCAXDTI2MTIxNTAzMDgzM1oYDzIxMjYxMTIxMDMwODMz
        WjAOMQwwCgYDVQQDDANwaW4wWTATBgcqhkjOPQIBBggqhkjOPQMBBwNCAATB0P92
        Mjkb7SbdlpmE+U87QhSQrLNB+AbA9N+pxl8FYtnnqwYggD2QZf8L+jlrJMkRuTnl
        18K/+3MTPjg6Whzjo1MwUTAdBgNVHQ4EFgQU72/ZH+O8gi2v+MxbZkZmPaLEW4sw
        HwYDVR0jBBgwFoAU72/ZH+O8gi2v+MxbZkZmPaLEW4swDwYDVR0TAQH/BAUwAwEB
        /zAKBggqhkjOPQQDAgNHADBEAiAUq9r28i8UFo6juK2UcPngDTnxYWXM0iA/CFrm
        364FUAIgWal1xyxT8IG80NAL6tp37pomwaGopq4sYU+iQv2hA7U=
        -----END CERTIFICATE-----
    """.trimIndent().toByteArray()
    private val cert = CertificateFactory.getInstance("X.509").generateCertificate(pem.inputStream()) as X509Certificate

    @Test
    fun pinnedCertificateIsTrustedAndThePlatformRefusesIt() {
        // single() also fails unless exactly one trust manager comes back; checkServerTrusted
        // returning without throwing is the pass.
        val pinned = SslTrustManagers.createTrustManagers(pem.inputStream()).single() as X509TrustManager
        pinned.checkServerTrusted(arrayOf(cert), "ECDHE_ECDSA")
        // The same auth type is passed in both calls, so only the source of trust differs.
        assertThrows(CertificateException::class.java) { SslTrustManagers.DEFAULT_TRUST.checkServerTrusted(arrayOf(cert), "ECDHE_ECDSA") }
    }

    @Test
    fun noOrBadCertificatesGiveNull() {
        assertNull(SslTrustManagers.createTrustManagers())
        assertNull(SslTrustManagers.createTrustManagers("not a certificate".byteInputStream()))
    }
}
