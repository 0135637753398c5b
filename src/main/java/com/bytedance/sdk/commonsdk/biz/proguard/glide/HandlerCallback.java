package com.bytedance.sdk.commonsdk.biz.proguard.glide;

import android.os.Handler;
import android.os.Message;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.request.target.Target;
import com.bytedance.sdk.commonsdk.biz.proguard.deviceid2.PreviewTarget;

/**
 * Main-thread handler callback for image loading, chosen by kind; both handle message 1 only:
 * 0 - the message carries a Resource to recycle (posted by ObjectRecycler);
 * 1 - the message carries a finished PreviewTarget, which is cleared from its RequestManager.
 */
public final class HandlerCallback implements Handler.Callback {
    public final int kind;

    public HandlerCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean handleMessage(Message message) {
        if (message.what != 1) {
            return false;
        }
        switch (kind) {
            case 0:
                ((Resource) message.obj).recycle();
                return true;
            default:
                PreviewTarget previewTarget = (PreviewTarget) message.obj;
                previewTarget.target.clear((Target<?>) (Object) previewTarget);
                return true;
        }
    }
}
