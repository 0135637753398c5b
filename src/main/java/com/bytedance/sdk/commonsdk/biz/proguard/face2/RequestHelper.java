package com.bytedance.sdk.commonsdk.biz.proguard.face2;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.bytedance.sdk.commonsdk.biz.proguard.face.VerifySession;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Texts of the identity-check screens, and a plain HTTP POST.
 * A text is looked up by its key in the session's custom texts (VerifySession.extraJson) first;
 * when none is set there, the string resource is used (a resource id of -1 or 0 means none, and
 * gives "").
 */
public final class RequestHelper {

    /** Application context kept from init, used when a caller has no context at hand. */
    public static Context appContext;

    private RequestHelper() {
    }

    /** Keeps the application context of the screen that starts the identity check. */
    public static void init(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
    }

    public static String getCustomText(Context context, int resId, String key) {
        VerifySession session = VerifySession.getInstance();
        JSONObject custom = session != null ? session.extraJson : null;
        if (custom != null && !TextUtils.isEmpty(key)) {
            String text = custom.getString(key);
            if (!TextUtils.isEmpty(text)) {
                return text;
            }
        }
        Context ctx = context != null ? context : appContext;
        if (resId == -1 || resId == 0 || ctx == null) {
            return "";
        }
        return ctx.getString(resId);
    }

    public static String getCustomString(Context context, int resId, String key) {
        return getCustomText(context, resId, key);
    }

    public static String getLocalizedString(Context context, int resId, String key) {
        return getCustomText(context, resId, key);
    }

    public static String getLocalizedText(Context context, int resId, String key) {
        return getCustomText(context, resId, key);
    }

    public static String getString(Context context, int resId, String key) {
        return getCustomText(context, resId, key);
    }

    public static String getText(Context context, int resId, String key) {
        return getCustomText(context, resId, key);
    }

    /**
     * POSTs the body with the given headers and returns the response body as UTF-8 text. A failed
     * connection or a status outside 2xx is thrown as an UncheckedIOException.
     */
    public static String request(String url, Map headers, byte[] body) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setDoOutput(body != null);
            if (headers != null) {
                for (Object entry : headers.entrySet()) {
                    Map.Entry header = (Map.Entry) entry;
                    connection.setRequestProperty(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
                }
            }
            if (body != null) {
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                int n;
                while ((n = in.read(chunk)) != -1) {
                    buffer.write(chunk, 0, n);
                }
                return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
