/*
 * Builds trust managers for TLS, either from caller-supplied X.509 certificates or by delegating
 * to the platform's default trust store. createTrustManagers loads each stream into a new
 * in-memory KeyStore and initialises a TrustManagerFactory from it, returning null on any failure.
 * DefaultTrustManager instead looks up the system X509TrustManager on every check and forwards the
 * chain to it, and DEFAULT_TRUST is a shared instance of that class.
 */
package com.common.frame.net;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class SslTrustManagers {
    public static SslTrustManagers.DefaultTrustManager DEFAULT_TRUST = new SslTrustManagers.DefaultTrustManager();

    /**
     * Returns null both when no streams are passed and when loading fails, so the result alone
     * does not tell the two cases apart.
     */
    public static TrustManager[] createTrustManagers(InputStream... certs) {
        TrustManager[] trustManagers = null;
        if (certs.length > 0) {
            try {
                CertificateFactory cf = CertificateFactory.getInstance("X.509");
                KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                // Loading with null creates an empty store that needs no file or password.
                keyStore.load(null);
                int index = 0;
                for(int i = 0; i < certs.length; ++i) {
                    InputStream cert = certs[i];
                    // Aliases run "0", "1", "2" and so on in argument order, giving each
                    // certificate its own entry.
                    String alias = Integer.toString(index++);
                    keyStore.setCertificateEntry(alias, cf.generateCertificate(cert));
                    // Each stream is closed after it is parsed; a failure to close is only logged
                    // and the loop goes on.
                    if (cert != null) {
                        try {
                            cert.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init(keyStore);
                trustManagers = trustManagerFactory.getTrustManagers();
            } catch (Exception e) {
                e.printStackTrace();
                trustManagers = null;
            }
        }

        return trustManagers;
    }

    public static final class SslTrustHolder {
    }

    /** Validates certificates against the platform's default trust store. */
    public static final class DefaultTrustManager implements X509TrustManager {
        /**
         * Looked up afresh on each call; init with a null KeyStore selects the system's default
         * certificates.
         */
        private static X509TrustManager systemTrustManager() throws CertificateException {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        return (X509TrustManager) manager;
                    }
                }
            } catch (GeneralSecurityException e) {
                throw new CertificateException(e);
            }
            // Reached only when the factory offers no X509TrustManager.
            throw new CertificateException("No default X509TrustManager available");
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            systemTrustManager().checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            systemTrustManager().checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // Returns an empty array rather than the system store's issuer list.
            return new X509Certificate[0];
        }
    }
}
