// Stand-in for the ByteDance short-drama content SDK (DJX), written for this build.
package com.bytedance.sdk.djx.net.req;

/** An HTTP answer: status code and body text. */
public class NetResponse {
    public final int code;
    public final String data;

    public NetResponse(int code, String data) {
        this.code = code;
        this.data = data;
    }
}
