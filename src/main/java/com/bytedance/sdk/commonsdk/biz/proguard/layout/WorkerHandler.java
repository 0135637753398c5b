/*
 * Process-wide handler bound to one background HandlerThread that is started when the class is
 * first loaded, so every posted task runs in order on that single thread.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.layout;

import android.os.Handler;
import android.os.HandlerThread;

public final class WorkerHandler {
    public static final WorkerHandler INSTANCE;
    public Handler handler;

    static {
        WorkerHandler worker = new WorkerHandler();
        HandlerThread handlerThread = new HandlerThread(WorkerHandler.class.getSimpleName());
        handlerThread.start();
        worker.handler = new Handler(handlerThread.getLooper());
        INSTANCE = worker;
    }
}
