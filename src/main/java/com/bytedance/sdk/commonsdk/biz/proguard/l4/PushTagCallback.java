package com.bytedance.sdk.commonsdk.biz.proguard.l4;

import android.util.Log;

import com.umeng.message.api.UPushTagCallback;
import com.umeng.message.common.inter.ITagManager;

/** Logs how tagging the user as "user" or "vip" (isVip) ended. */
public final class PushTagCallback implements UPushTagCallback<ITagManager.Result> {
    private final int isVip;

    public PushTagCallback(int isVip) {
        this.isVip = isVip;
    }

    @Override
    public void onMessage(boolean success, ITagManager.Result result) {
        // Any nonzero isVip counts as vip. For example, isVip 0 with success true logs "user
        // tagged", and isVip 2 with success false logs "vip not tagged".
        Log.i("PushTag", (isVip == 0 ? "user" : "vip") + (success ? " tagged" : " not tagged"));
    }
}
