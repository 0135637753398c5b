/*
 * Queues a monitor message for an app key so a background worker can upload it. The path runs from
 * the static configs map to the MonitorConfig's logger and on to its shared CrashUploader, whose
 * state flag blocks new records, whose data map must hold the logger's type, whose extra list
 * holds pending records and whose handler is woken after each add.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.monitor;

import android.text.TextUtils;

import com.bytedance.sdk.commonsdk.biz.proguard.support.CacheRecord;
import com.bytedance.sdk.commonsdk.biz.proguard.support.CrashUploader;
import com.bytedance.sdk.commonsdk.biz.proguard.support.LogSendWorker;

import java.io.UnsupportedEncodingException;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class LogQueue {

    public static final ConcurrentHashMap loggers = new ConcurrentHashMap();
    public static final ConcurrentHashMap configs = new ConcurrentHashMap();

    public static boolean addLog(String appKey, String message) {
        if (TextUtils.isEmpty(message)) {
            return false;
        }

        // The app key must already have a registered config with a logger; the lookup result is
        // dereferenced directly.
        MonitorConfig config = (MonitorConfig) configs.get(appKey);
        MonitorLogger logger = config.logger;

        boolean result = false;
        byte[] byteMessage = null;
        if (message != null && message.length() > 0) {
            try {
                // UTF-8 is tried first, with the platform default charset as fallback.
                byteMessage = message.getBytes("UTF-8");
            } catch (UnsupportedEncodingException ignored) {
                byteMessage = message.getBytes();
            }
        }
        CrashUploader logManager = logger.logManager;
        String type = logger.monitorType;
        String name = type;
        // While the uploader's state flag is set, nothing is queued and false is returned.
        if (((AtomicBoolean) logManager.state).get()) {
            result = false;
        } else if (byteMessage != null && byteMessage.length > 0
                && (MonitorLogger) ((Map) logManager.data).get(name) != null) {

            synchronized ((LinkedList) logManager.extra) {
                // Checked again under the list lock, since the flag may change between the first
                // check and taking the lock.
                if (((AtomicBoolean) logManager.state).get()) {
                    return false;
                }
                // Keep at most 2000 pending records, dropping the oldest one.
                if (((LinkedList) logManager.extra).size() >= 2000) {
                    ((LinkedList) logManager.extra).poll();
                }
                CacheRecord recoder = new CacheRecord();
                recoder.key = name;
                recoder.data = byteMessage;
                result = ((LinkedList) logManager.extra).add(recoder);
                LogSendWorker worker = (LogSendWorker) logManager.handler;
                // notify needs the worker handler's monitor, so it is taken before waking one
                // thread waiting on it.
                synchronized (worker.handler) {
                    worker.handler.notify();
                }
            }
        }
        return result;
    }
}
