package com.bytedance.sdk.commonsdk.biz.proguard.queue;

import com.bytedance.sdk.commonsdk.biz.proguard.task.QueuedTask;

import java.util.ArrayDeque;

/**
 * Shows queued popup tasks one at a time. The first task enqueued becomes current and is started
 * by whoever filled the queue; each later one waits until the popup before it is dismissed and
 * calls showNext.
 */
public final class TaskQueue {
    public final ArrayDeque<QueuedTask> waiting = new ArrayDeque<>();
    public QueuedTask current;

    public final void enqueue(QueuedTask task) {
        // The task keeps its queue, so its popup can advance the queue when it closes.
        task.queue = this;
        if (current == null) {
            current = task;
        } else if (current != task && !waiting.contains(task)) {
            waiting.add(task);
        }
    }

    /**
     * Drops the task that just finished and starts the next waiting one, if any.
     */
    public final void showNext() {
        current = waiting.poll();
        if (current != null) {
            current.start();
        }
    }
}
