/*
 * Keeps one shared list of activities and acts on it: finishing all of them, removing one, and
 * reading the last one. Removing an activity also writes CommonUtils.stopped and, once the list is
 * empty, reschedules the shared cleanup task on the main handler.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.faceloading;

import android.app.Activity;
import android.os.Handler;

import com.bytedance.sdk.commonsdk.biz.proguard.task.IdleCheckTask;
import com.bytedance.sdk.commonsdk.biz.proguard.utils.CommonUtils;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ActivityStack {
    /**
     * Built in the static block with an empty list, so activities is non-null from first use.
     */
    public static final ActivityStack instance;
    public CopyOnWriteArrayList activities;

    static {
        ActivityStack activityStack = new ActivityStack();
        activityStack.activities = new CopyOnWriteArrayList();
        instance = activityStack;
    }

    public final void finishAll() {
        CopyOnWriteArrayList copyOnWriteArrayList = this.activities;
        if (copyOnWriteArrayList.size() > 0) {
            // The copy-on-write iterator walks a snapshot, so the list may change while finish
            // runs without a ConcurrentModificationException.
            Iterator it = copyOnWriteArrayList.iterator();
            while (it.hasNext()) {
                ((Activity) it.next()).finish();
            }
        }
    }

    public final void removeActivity(Activity activity) {
        CopyOnWriteArrayList copyOnWriteArrayList = this.activities;
        if (copyOnWriteArrayList.contains(activity)) {
            copyOnWriteArrayList.remove(activity);
        }
        // stopped receives whether any activity remains; a non-empty list restarts the idle timer
        // and schedules nothing.
        boolean z = copyOnWriteArrayList.size() > 0;
        CommonUtils.stopped = z;
        if (z) {
            CommonUtils.resetIdleTimer();
            return;
        }
        // No activity left: schedule the cleanup task after five minutes.
        Handler mainHandler = CommonUtils.getMainHandler();
        if (mainHandler != null) {
            IdleCheckTask idleCheckTask = CommonUtils.cleanupTask;
            // Removing first leaves at most one pending run of the task, so each removal that
            // empties the list pushes the deadline back instead of queueing a duplicate.
            mainHandler.removeCallbacks(idleCheckTask);
            mainHandler.postDelayed(idleCheckTask, 300000L);
        }
    }

    public final Activity getTopActivity() {
        CopyOnWriteArrayList copyOnWriteArrayList = this.activities;
        // The last element counts as the top; a null or empty list gives null.
        if (copyOnWriteArrayList == null || copyOnWriteArrayList.size() == 0) {
            return null;
        }
        return (Activity) copyOnWriteArrayList.get(copyOnWriteArrayList.size() - 1);
    }
}
