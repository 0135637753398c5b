package com.bytedance.sdk.commonsdk.biz.proguard.scheme;

import android.app.Activity;

import com.bytedance.sdk.commonsdk.biz.proguard.pay.BizContext;

/**
 * Starts the pay app through its scheme for one request: activity is the caller's page (null
 * falls back to the context of bizContext), result what came back ("scheme_failed" when the
 * start failed), read by the thread waiting for it.
 */
public final class SchemeLauncher {
    public final Activity activity;
    public final BizContext bizContext;
    public volatile String result;

    public SchemeLauncher(Activity activity, BizContext bizContext) {
        this.activity = activity;
        this.bizContext = bizContext;
    }
}
