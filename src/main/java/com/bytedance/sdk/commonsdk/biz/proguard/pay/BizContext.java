package com.bytedance.sdk.commonsdk.biz.proguard.pay;

import android.content.Context;

/**
 * One pay/auth request's context: the (application) context it runs in, the kind of request
 * and when it started; statistics and launch errors are filed under it.
 */
public final class BizContext {
    public final Context context;
    public final String bizType;
    public final long startTime;

    public BizContext(Context context, String bizType) {
        this.context = context != null ? context.getApplicationContext() : null;
        this.bizType = bizType;
        this.startTime = System.currentTimeMillis();
    }

    @Override
    public String toString() {
        return "BizContext{bizType=" + this.bizType + ", startTime=" + this.startTime + "}";
    }
}
