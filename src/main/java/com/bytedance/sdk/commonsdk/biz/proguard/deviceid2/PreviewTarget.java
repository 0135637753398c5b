package com.bytedance.sdk.commonsdk.biz.proguard.deviceid2;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.commonsdk.biz.proguard.account.GlideManager;
import com.bytedance.sdk.commonsdk.biz.proguard.glide.HandlerCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.transition.Transition;

public final class PreviewTarget extends BaseTarget {
    /**
     * Built on the main looper, so messages sent from load callbacks are handled on the main
     * thread.
     */
    public static final Handler HANDLER = new Handler(Looper.getMainLooper(), new HandlerCallback(1));
    public final GlideManager target;

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    public PreviewTarget(GlideManager glideManager) {
        this.target = glideManager;
    }

    // Hands this target to the main-thread handler once the resource has loaded.
    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        // Sends message code 1 carrying this target.
        HANDLER.obtainMessage(1, this).sendToTarget();
    }
}
