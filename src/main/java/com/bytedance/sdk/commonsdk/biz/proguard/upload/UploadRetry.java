package com.bytedance.sdk.commonsdk.biz.proguard.upload;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Crash reports whose upload failed, sent again in retry rounds. A round runs retryTask once:
 * it stamps the marker file and sends the queued reports while attempts remain; each send uses
 * one attempt, and a report that fails again goes back into the queue.
 */
public final class UploadRetry {
    public static volatile int remainingAttempts;
    public static final ConcurrentLinkedQueue<UploadTask> failed = new ConcurrentLinkedQueue<>();
    public static final Runnable retryTask = UploadRetry::retry;

    private UploadRetry() {
    }

    private static void retry() {
        try {
            File marker = LaunchTracker.markerFile();
            if (!marker.createNewFile()) {
                marker.setLastModified(System.currentTimeMillis());
            }
        } catch (IOException | RuntimeException ignored) {
        }
        // Only the reports queued now are sent, so a report that fails again waits for the next round.
        int queued = failed.size();
        for (int i = 0; i < queued && remainingAttempts > 0; i++) {
            UploadTask task = failed.poll();
            if (task == null) {
                break;
            }
            remainingAttempts--;
            new UploadTask(task.json, task.retry + 1).run();
        }
    }
}
