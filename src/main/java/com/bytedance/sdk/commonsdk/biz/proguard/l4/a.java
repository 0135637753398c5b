package com.bytedance.sdk.commonsdk.biz.proguard.l4;

import android.util.Log;

import com.umeng.message.api.UPushTagCallback;
import com.umeng.message.common.inter.ITagManager;

/** Logs how tagging the user as "user" or "vip" (isVip) ended. */
public final class a implements UPushTagCallback<ITagManager.Result> {
    private final int isVip;

    public a(int isVip) {
        this.isVip = isVip;
    }

    @Override
    public void onMessage(boolean success, ITagManager.Result result) {
        Log.i("PushTag", (isVip == 0 ? "user" : "vip") + (success ? " tagged" : " not tagged"));
    }
}
