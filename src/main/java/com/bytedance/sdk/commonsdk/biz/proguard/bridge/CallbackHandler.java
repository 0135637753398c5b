package com.bytedance.sdk.commonsdk.biz.proguard.bridge;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Delivers bridge callbacks on the given looper: a Runnable message runs, any other message goes
 * to the owner when it handles messages.
 */
public final class CallbackHandler extends Handler {
    public final Object owner;
    public final int kind;

    public CallbackHandler(Object owner, Looper looper, int kind) {
        super(looper);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.obj instanceof Runnable) {
            ((Runnable) msg.obj).run();
        } else if (owner instanceof Handler.Callback) {
            ((Handler.Callback) owner).handleMessage(msg);
        }
    }
}
