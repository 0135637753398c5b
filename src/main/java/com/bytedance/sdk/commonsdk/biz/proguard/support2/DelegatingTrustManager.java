/*
 * X509 trust manager that forwards client and server certificate checks to the platform's default
 * trust manager. That manager is looked up once, while each instance is built.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support2;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class DelegatingTrustManager implements X509TrustManager {

    public final boolean bypass;

    public X509TrustManager delegate;

    {
        // Because bypass is fixed at false, both check methods always forward to the delegate.
        bypass = false;
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted certificates.
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();

            // Only the first manager is used, and it must be an X509TrustManager. An empty array
            // or any other type throws IllegalStateException out of construction.
            if (trustManagers.length != 0 && trustManagers[0] instanceof X509TrustManager) {
                delegate = (X509TrustManager) trustManagers[0];
            } else {
                throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] x509CertificateArr, String str) throws CertificateException {
        if (!bypass) {
            delegate.checkClientTrusted(x509CertificateArr, str);
        }

    }

    @Override
    public final void checkServerTrusted(X509Certificate[] x509CertificateArr, String str) throws CertificateException {
        if (!bypass) {
            delegate.checkServerTrusted(x509CertificateArr, str);
        }
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        // The issuers always come from the delegate, whatever bypass holds.
        return delegate.getAcceptedIssuers();
    }
}
