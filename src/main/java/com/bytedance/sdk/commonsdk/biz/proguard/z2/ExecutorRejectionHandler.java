package com.bytedance.sdk.commonsdk.biz.proguard.z2;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Handles a task that a full pool refuses. Kind 2 is the log pool of utils.CommonUtils: a new log
 * task outranks the oldest one still waiting, which is dropped; once the pool is shut down the
 * task is dropped instead.
 */
public final class ExecutorRejectionHandler implements RejectedExecutionHandler {
    public final int kind;

    public ExecutorRejectionHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void rejectedExecution(Runnable runnable, ThreadPoolExecutor executor) {
        if (executor.isShutdown()) {
            return;
        }
        executor.getQueue().poll();
        executor.execute(runnable);
    }
}
