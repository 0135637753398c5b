package com.bytedance.sdk.commonsdk.biz.proguard.tracker;

import com.bytedance.sdk.commonsdk.biz.proguard.logging.LogManager;

import org.json.JSONObject;

import java.io.Closeable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Small helpers of the analytics code: its background thread, closing and JSON merging. */
public final class TrackerUtils {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "tracker-worker");
        thread.setDaemon(true);
        return thread;
    });

    private TrackerUtils() {
    }

    /** Runs the task on the analytics background thread. */
    public static void runTask(Runnable task) {
        EXECUTOR.execute(task);
    }

    /** The task run once the main-looper monitor is installed: it logs the start with its time. */
    public static Runnable newTask() {
        final long installedAt = System.currentTimeMillis();
        return () -> LogManager.getInstance().info(0, null, "looper monitor started at {}", installedAt);
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable ignored) {
        }
    }

    /** Copies every key of from into to, replacing values to already had. */
    public static void mergeJson(JSONObject from, JSONObject to) {
        com.bytedance.sdk.commonsdk.biz.proguard.applog.JsonUtils.merge(to, from);
    }
}
