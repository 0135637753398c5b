/*
 * Verifies hostnames by passing them to the platform's default HTTPS hostname verifier, and
 * rejects a null hostname first.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support2;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class AllowAllHostnameVerifier implements HostnameVerifier {

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        // The null check short-circuits, so the default verifier is never called with null.
        return hostname != null && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
