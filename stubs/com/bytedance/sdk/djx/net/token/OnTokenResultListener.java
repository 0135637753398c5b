// Stand-in for the ByteDance short-drama content SDK (DJX), written for this build.
package com.bytedance.sdk.djx.net.token;

import com.bytedance.sdk.commonsdk.api.model.CommonError;

/** Told once when a token request ends. */
public interface OnTokenResultListener {
    void onTokenResult(boolean success, CommonError error);
}
