// Stand-in for the ByteDance short-drama content SDK (DJX), written for this build.
package com.bytedance.sdk.djx.net.token;

import com.bytedance.sdk.commonsdk.api.model.CommonError;
import com.bytedance.sdk.commonsdk.api.model.CommonUser;
import com.bytedance.sdk.djx.net.api.TokenRsp;

/** The SDK starter's view of token registration. */
public interface TokenApiRegisterCallback {
    void onApiSuccess(TokenRsp rsp, CommonUser user, boolean applyAppLog);

    void onApiFailure(CommonError error, TokenRsp rsp, boolean applyAppLog);

    /** The server refused the device id (code 11); registration goes on without it. */
    void onApiFailureWhenDidDegrade(CommonError error, TokenRsp rsp);

    /** Waits for AppLog's device id before registering again. */
    void eventBusAddListener();
}
