// Stand-in for the ByteDance short-drama content SDK (DJX), written for this build.
package com.bytedance.sdk.djx.net.api;

import com.bytedance.sdk.commonsdk.api.model.CommonError;
import com.bytedance.sdk.djx.net.token.Token;

/** The content service's answer to a token request. */
public class TokenRsp {
    private int code;
    private String msg;
    private String did;
    private Token data;

    public Token getData() {
        return data;
    }

    public String getDid() {
        return did;
    }

    /** The answer's code and message as an error value (code 0: success). */
    public CommonError toDJXError() {
        return CommonError.build(code, msg);
    }
}
