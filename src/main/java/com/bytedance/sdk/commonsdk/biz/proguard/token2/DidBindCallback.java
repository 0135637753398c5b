/*
 * Network callback for the bind-did request sent by DidBindHelper.bindDid: a failure is only
 * logged, while a success logs the response data and persists the bound did in the helper's
 * preferences.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.token2;

import com.bytedance.sdk.commonsdk.api.utils.LGBase;
import com.bytedance.sdk.djx.net.api.TokenApiConfig;
import com.bytedance.sdk.djx.net.cb.NetCallback;
import com.bytedance.sdk.djx.net.req.NetBuilder;
import com.bytedance.sdk.djx.net.req.NetResponse;

public final class DidBindCallback extends NetCallback {
    public final TokenApiConfig apiConfig;
    public final DidBindHelper helper;

    public DidBindCallback(DidBindHelper helper, TokenApiConfig apiConfig) {
        this.helper = helper;
        this.apiConfig = apiConfig;
    }

    @Override
    public final void onNetError(NetBuilder builder, int code, String msg, Throwable cause) {
        super.onNetError(builder, code, msg, cause);
        LGBase.e("DidBindHelper", "bind did: " + code + ", " + msg, cause);
    }

    @Override
    public final void onNetSuccess(NetBuilder builder, NetResponse response) {
        super.onNetSuccess(builder, response);
        LGBase.e("DidBindHelper", "bind did: " + (response != null ? response.data : null));
        // Only the stored value changes; the helper's final did field keeps what it read at
        // construction, so bindDid's same-did check on this helper still compares against the old
        // value.
        helper.sp.put("did", apiConfig.did);
    }
}
