package com.bytedance.sdk.commonsdk.biz.proguard.task;

import android.os.HandlerThread;

import com.bytedance.sdk.commonsdk.biz.proguard.tasks.UploadTask;
import com.bytedance.sdk.commonsdk.biz.proguard.utils.CommonUtils;

import java.util.concurrent.ExecutorService;

/**
 * A delayed task that runs once the SDK has been quiet for a while, by kind: 1 sends the pending
 * reports (UploadTask.schedule posts the one shared instance, so bursts of requests give one
 * upload); 7 releases the SDK's threads once no work or activity is left. The released handler
 * thread and pools are made again on the next use.
 */
public final class IdleCheckTask implements Runnable {
    public final int kind;

    public IdleCheckTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                new UploadTask(null, 0L).run();
                return;
            default: {
                CommonUtils utils = CommonUtils.INSTANCE;
                synchronized (utils) {
                    HandlerThread thread = utils.getHandlerThread();
                    CommonUtils.mainHandler = null;
                    utils.setHandlerThread(null);
                    if (thread != null) {
                        thread.quitSafely();
                    }
                    ExecutorService fixed = utils.getFixedThreadPool();
                    utils.setFixedThreadPool(null);
                    if (fixed != null) {
                        fixed.shutdown();
                    }
                    ExecutorService log = utils.getLogThreadPool();
                    utils.setLogThreadPool(null);
                    if (log != null) {
                        log.shutdown();
                    }
                }
                return;
            }
        }
    }
}
