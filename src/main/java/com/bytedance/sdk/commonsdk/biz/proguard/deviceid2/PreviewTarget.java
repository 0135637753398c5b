/*
 * Receives a Glide load result and, instead of using the resource, posts itself to a static
 * handler on the main looper, where HandlerCallback(1) processes the message. The RequestManager
 * passed in is kept in the public target field, and clearing the load does nothing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.deviceid2;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.RequestManager;
import com.bytedance.sdk.commonsdk.biz.proguard.glide.HandlerCallback;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class PreviewTarget extends CustomTarget<Object> {
    /**
     * One handler is shared by all instances and bound to the main looper, so its messages are
     * handled on the UI thread whatever thread delivers the resource.
     */
    public static final Handler HANDLER = new Handler(Looper.getMainLooper(), new HandlerCallback(1));
    public final RequestManager target;

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    public PreviewTarget(RequestManager glideManager) {
        // Stores the manager unchanged, with no null check.
        this.target = glideManager;
    }

    // Hands this target to the main-thread handler once the resource has loaded.
    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        HANDLER.obtainMessage(1, this).sendToTarget();
    }
}
