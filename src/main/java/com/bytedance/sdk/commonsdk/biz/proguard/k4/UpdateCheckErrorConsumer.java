package com.bytedance.sdk.commonsdk.biz.proguard.k4;

import android.content.Context;

import com.drarario.xingyaorensheng.net.data.APIConfig;

import io.reactivex.functions.Consumer;

/** Hands a failed update check to APIConfig, which tells the user only when asked to. */
public final class UpdateCheckErrorConsumer implements Consumer<Throwable> {
    private final Context context;
    private final boolean showTip;

    public UpdateCheckErrorConsumer(Context context, boolean showTip) {
        this.context = context;
        this.showTip = showTip;
    }

    @Override
    public void accept(Throwable error) {
        APIConfig.onCheckUpdateError(showTip, context, error);
    }
}
