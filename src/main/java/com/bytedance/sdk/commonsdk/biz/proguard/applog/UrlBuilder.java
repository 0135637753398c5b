package com.bytedance.sdk.commonsdk.biz.proguard.applog;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

/** Adds the common query parameters (app id, device id, version ...) to a server uri. */
public final class UrlBuilder {
    public final Map<String, String> commonParams = new LinkedHashMap<>();

    public String buildUrl(String uri) {
        if (uri == null) {
            return null;
        }
        Uri.Builder builder = Uri.parse(uri).buildUpon();
        for (Map.Entry<String, String> entry : commonParams.entrySet()) {
            if (entry.getValue() != null) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        return builder.build().toString();
    }
}
