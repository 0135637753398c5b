/*
 * Base for Runnables that TaskManager posts to their own Handler, carrying that handler, an
 * initial delay and a retry delay that subclasses use when reposting.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.tasks;

import android.os.Handler;

public abstract class ScheduledTask implements Runnable {
    /**
     * 执行任务的handler。
     */
    public final Handler handler;

    /**
     * 执行任务延迟时间。
     */
    public final long delayMillis;

    /**
     * 再次执行前的延迟时间，不大于0时立即重新提交。
     */
    public final long retryDelayMillis;

    public ScheduledTask(Handler handler, long retryDelayMillis) {
        this.handler = handler;
        // The only constructor fixes the initial delay at zero, so TaskManager.executeAll posts
        // these tasks without delay.
        this.delayMillis = 0L;
        this.retryDelayMillis = retryDelayMillis;
    }
}
