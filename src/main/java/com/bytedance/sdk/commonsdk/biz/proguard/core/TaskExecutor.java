/*
 * Lazily builds one shared HandlerThread-backed executor; post and postDelayed queue Runnables on
 * its looper, and remove drops any that are still waiting.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.core;

import android.os.Handler;
import android.os.HandlerThread;

/** The crash monitor's background thread: tasks posted here run one after another off the main thread. */
public final class TaskExecutor {
    /**
     * Volatile so the double-checked lock in getDefault never publishes a half-built instance.
     */
    private static volatile TaskExecutor sDefault;

    private final Handler handler;

    private TaskExecutor(String name) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }

    public static TaskExecutor getDefault() {
        if (sDefault == null) {
            synchronized (TaskExecutor.class) {
                if (sDefault == null) {
                    sDefault = new TaskExecutor("npth_default_thread");
                }
            }
        }
        return sDefault;
    }

    /**
     * False for a null task instead of queueing it, and false when the looper is quitting.
     */
    public boolean post(Runnable task) {
        return task != null && handler.post(task);
    }

    public boolean postDelayed(Runnable task, long delayMillis) {
        return task != null && handler.postDelayed(task, delayMillis);
    }

    public void remove(Runnable task) {
        handler.removeCallbacks(task);
    }
}
