package com.bytedance.sdk.commonsdk.biz.proguard.E;

import android.util.Log;

import com.umeng.message.api.UPushAliasCallback;

/** Logs how setting the push alias ended (kind 1). */
public final class b implements UPushAliasCallback {
    private final int kind;
    private final Object target;

    public b(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onMessage(boolean success, String message) {
        Log.i("PushAlias", "alias " + target + (success ? " set" : " not set: " + message));
    }
}
