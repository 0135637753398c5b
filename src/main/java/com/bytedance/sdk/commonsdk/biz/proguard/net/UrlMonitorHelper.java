/*
 * Writes one debug log line per analytics request, with its host and path, status code, message
 * and elapsed time.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.net;

import android.os.SystemClock;
import android.util.Log;

import java.net.URL;

/** Records the outcome and duration of an analytics HTTP request. */
public final class UrlMonitorHelper {

    public static void reportResponse(Object monitor, URL url, long startElapsedMs, int responseCode, String message) {
        // startElapsedMs must come from SystemClock.elapsedRealtime, or the computed cost is
        // meaningless.
        long cost = SystemClock.elapsedRealtime() - startElapsedMs;
        Log.d("UrlMonitor", (url == null ? "" : url.getHost() + url.getPath()) + " -> " + responseCode + " " + message + " in " + cost + " ms");
    }
}
