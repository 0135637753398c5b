// Stand-in for the ByteDance short-drama content SDK (DJX), written for this build.
package com.bytedance.sdk.djx.net.req;

import com.bytedance.sdk.djx.net.cb.NetCallback;

import java.util.LinkedHashMap;
import java.util.Map;

/** Builds one HTTP request: URL, headers and parameters; go sends it. */
public abstract class NetBuilder {
    protected String url;
    protected final Map<String, String> headers = new LinkedHashMap<>();
    protected final Map<String, String> params = new LinkedHashMap<>();

    public NetBuilder url(String url) {
        this.url = url;
        return this;
    }

    public NetBuilder addHeader(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public NetBuilder params(Map<String, String> values) {
        if (values != null) {
            params.putAll(values);
        }
        return this;
    }

    public abstract void go(NetCallback callback);
}
