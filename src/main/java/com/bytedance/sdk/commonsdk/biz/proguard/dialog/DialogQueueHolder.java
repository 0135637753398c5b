package com.bytedance.sdk.commonsdk.biz.proguard.dialog;

import com.bytedance.sdk.commonsdk.biz.proguard.queue.TaskQueue;

/**
 * Holds the one queue of home popups, so they show one after another however many listeners
 * enqueue them.
 */
public final class DialogQueueHolder {
    public static final TaskQueue queue = new TaskQueue();

    private DialogQueueHolder() {
    }
}
