package com.bytedance.sdk.commonsdk.biz.proguard.utils;

import android.os.HandlerThread;

/** Makes the background HandlerThread behind CommonUtils' handler, already started so its looper is ready. */
public final class HandlerThreadFactory {
    private HandlerThreadFactory() {
    }

    public static HandlerThread create() {
        HandlerThread thread = new HandlerThread("CommonUtils-handler");
        thread.start();
        return thread;
    }
}
