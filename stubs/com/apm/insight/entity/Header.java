// Stand-in for ByteDance APM Insight (crash/monitor SDK), written for this build.
package com.apm.insight.entity;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;
import java.util.TimeZone;

/** The header of a crash report (a_4): device, OS and runtime facts. */
public class Header {
    private static final JSONObject RUNTIME = new JSONObject();
    public final JSONObject a_4 = new JSONObject();

    /** A new, empty header. */
    public static Header a() {
        return new Header();
    }

    /** Adds the OS facts. */
    public void h() {
        put("os", "Android");
        put("os_version", Build.VERSION.RELEASE);
        put("os_api", Build.VERSION.SDK_INT);
    }

    /** Adds the device facts. */
    public void j() {
        put("device_model", Build.MODEL);
        put("device_brand", Build.BRAND);
        put("device_manufacturer", Build.MANUFACTURER);
    }

    /** Adds locale and time zone. */
    public void k() {
        put("language", Locale.getDefault().getLanguage());
        put("region", Locale.getDefault().getCountry());
        put("timezone", TimeZone.getDefault().getRawOffset() / 3600000);
    }

    /** Copies the runtime facts recorded so far into header. */
    public static void addRuntimeHeader(JSONObject header) {
        synchronized (RUNTIME) {
            java.util.Iterator<String> keys = RUNTIME.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    header.put(key, RUNTIME.opt(key));
                } catch (JSONException ignored) {
                    // Keys come from a JSONObject, so they are never null.
                }
            }
        }
    }

    /** Records a runtime fact for later headers. */
    public static void putRuntime(String key, Object value) {
        synchronized (RUNTIME) {
            try {
                RUNTIME.put(key, value);
            } catch (JSONException ignored) {
                // A null key is dropped.
            }
        }
    }

    /** Stamps the header with the time it was completed. */
    public static void f(Header header) {
        header.put("header_time", System.currentTimeMillis());
    }

    private void put(String key, Object value) {
        try {
            a_4.put(key, value);
        } catch (JSONException ignored) {
            // Keys here are constants.
        }
    }
}
