// Stand-in for the ByteDance short-drama content SDK (DJX), written for this build.
package com.bytedance.sdk.djx.net.api;

import com.bytedance.sdk.commonsdk.api.model.CommonError;
import com.bytedance.sdk.djx.net.ICommonApiCallback;

import java.util.Map;

/**
 * Token registration with the vendor's content service. The service is not reachable from this
 * build, so every registration is answered with a failure.
 */
public class TokenApi {
    /** Not the retried codes (5, 11): the caller reports the failure as it is. */
    public static final int ERROR_NO_CONTENT_SERVICE = -3;

    public static void register(Map<String, String> params, TokenApiConfig config, ICommonApiCallback<TokenRsp> callback) {
        if (callback != null) {
            callback.onApiFailure(CommonError.build(ERROR_NO_CONTENT_SERVICE, "content service unavailable"), null);
        }
    }
}
