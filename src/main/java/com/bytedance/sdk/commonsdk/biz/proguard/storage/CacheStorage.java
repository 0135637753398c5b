package com.bytedance.sdk.commonsdk.biz.proguard.storage;

import java.util.HashMap;
import java.util.Map;

/** The header injector of the video cache when no extra request headers are wanted. */
public final class CacheStorage {
    /** The headers to add to the request for url: none. */
    public Map<String, String> addHeaders(String url) {
        return new HashMap<>();
    }
}
