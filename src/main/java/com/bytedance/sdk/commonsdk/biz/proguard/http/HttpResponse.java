package com.bytedance.sdk.commonsdk.biz.proguard.http;

/**
 * Status code and raw body of one HTTP exchange.
 */
public final class HttpResponse {
    public final int code;
    public final byte[] body;

    public HttpResponse(int code, byte[] body) {
        this.code = code;
        this.body = body;
    }

    public int getCode() {
        return code;
    }

    public byte[] getBody() {
        return body;
    }
}
