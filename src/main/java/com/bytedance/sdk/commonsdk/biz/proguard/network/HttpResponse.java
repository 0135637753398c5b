package com.bytedance.sdk.commonsdk.biz.proguard.network;

import java.util.Map;

/** Status code, headers (first value of each) and body of one HTTP exchange. */
public final class HttpResponse {
    public final int code;
    public final Map<String, String> headers;
    public final byte[] body;

    public HttpResponse(int code, Map<String, String> headers, byte[] body) {
        this.code = code;
        this.headers = headers;
        this.body = body;
    }

    public int getCode() {
        return code;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public byte[] getBody() {
        return body;
    }
}
