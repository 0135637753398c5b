package com.bytedance.sdk.commonsdk.biz.proguard.support;

import android.content.Context;

import com.bytedance.sdk.commonsdk.biz.proguard.monitor.MonitorLogger;
import com.bytedance.sdk.commonsdk.biz.proguard.monitor.ReportUrlProvider;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The thread that sends the SDK monitor logs. LogQueue.addLog puts records into the shared queue
 * and notifies handler; this thread then takes every queued record and posts its bytes to the
 * report URLs of the logger registered for the record's type, trying them in order until one
 * answers 200. It ends once the stopped flag is set.
 */
public final class LogSendWorker extends Thread {
    /** The lock LogQueue notifies when it queued a record. */
    public final Object handler = new Object();
    public final Context context;
    public final CrashUploader owner;
    public final LinkedList queue;
    public final AtomicBoolean stopped;

    public LogSendWorker(Context context, CrashUploader owner, LinkedList queue, AtomicBoolean stopped) {
        super("sdk-monitor-sender");
        setDaemon(true);
        this.context = context;
        this.owner = owner;
        this.queue = queue;
        this.stopped = stopped;
    }

    @Override
    public void run() {
        while (!stopped.get()) {
            List<CacheRecord> batch = new ArrayList<>();
            synchronized (queue) {
                while (!queue.isEmpty()) {
                    batch.add((CacheRecord) queue.poll());
                }
            }
            if (batch.isEmpty()) {
                synchronized (handler) {
                    try {
                        // The timeout also catches a notify sent before this thread waited.
                        handler.wait(30000L);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                continue;
            }
            for (CacheRecord record : batch) {
                send(record);
            }
        }
    }

    private void send(CacheRecord record) {
        MonitorLogger logger = (MonitorLogger) ((Map) owner.data).get(record.key);
        if (logger == null || record.data == null || !(logger.urlProvider instanceof ReportUrlProvider)) {
            return;
        }
        List urls = ((ReportUrlProvider) logger.urlProvider).getEntries();
        if (urls == null) {
            return;
        }
        for (Object url : urls) {
            if (post(String.valueOf(url), record.data)) {
                return;
            }
        }
    }

    private static boolean post(String url, byte[] body) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            return connection.getResponseCode() == HttpURLConnection.HTTP_OK;
        } catch (Exception e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
