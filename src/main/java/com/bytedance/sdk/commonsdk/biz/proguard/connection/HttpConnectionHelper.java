/*
 * Gives a connection the fixed setup for a body upload with a response read back; call configure
 * before connecting, since the method and output flags cannot change once connected.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.connection;

import java.net.HttpURLConnection;
import java.net.ProtocolException;

/** Sets up a connection for the crash reporter's POST uploads. */
public final class HttpConnectionHelper {
    private HttpConnectionHelper() {
    }

    public static void configure(HttpURLConnection connection) throws ProtocolException {
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setDoInput(true);
        connection.setUseCaches(false);
    }
}
