package com.bytedance.sdk.commonsdk.biz.proguard.task;

import android.content.Context;

import com.bytedance.sdk.commonsdk.biz.proguard.queue.TaskQueue;

/**
 * A popup waiting its turn in a TaskQueue. Whoever enqueues it sets context to the screen it is
 * shown on; the queue sets queue, so the popup can start the next task when it closes.
 */
public abstract class QueuedTask {
    public Context context;
    public TaskQueue queue;

    /** Shows this task's popup, or does its work, now. */
    public final void start() {
        run();
    }

    /** The work of this task, run by start on the thread that calls it. */
    public abstract void run();
}
