/*
 * Binds a monitor config, report URL source and network options to one monitor type. The
 * constructor registers the logger with the single shared CrashUploader so LogQueue.addLog can
 * queue records under that type.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.monitor;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.commonsdk.biz.proguard.network.NetworkOptions;
import com.bytedance.sdk.commonsdk.biz.proguard.support.CrashUploader;
import com.bytedance.sdk.commonsdk.biz.proguard.support.DataSource;
import com.bytedance.sdk.commonsdk.biz.proguard.text.TextBuilder;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MonitorLogger {

    public final CrashUploader logManager;
    public final NetworkOptions networkOptions;
    public final String tag;
    public final String monitorType;
    public long lastFlushTime;
    public String sessionId;
    public final DataSource urlProvider;
    public final MonitorConfig config;


    public MonitorLogger(MonitorConfig mc, Context context, ReportUrlProvider urlProviderIn,
                  NetworkOptions options, String appKey) {

        config = mc;
        tag = appKey;
        urlProvider = urlProviderIn;
        networkOptions = options;

        // The type combines the provider's app key with a fixed suffix and keys this logger in the
        // uploader's data map.
        monitorType = TextBuilder.concat(new StringBuilder(), urlProviderIn.appKey, "sdk_monitor");

        if (TextUtils.isEmpty(monitorType)) {
            throw new IllegalArgumentException("type is empty.");
        }

        // Lazily creates the one shared uploader; the second check inside the class lock stops two
        // threads from both creating it.
        if (null == CrashUploader.instance) {
            synchronized (CrashUploader.class) {
                if (null == CrashUploader.instance) {
                    CrashUploader.instance = new CrashUploader(context, 0);
                }
            }
        }

        logManager = CrashUploader.instance;
        // No registration happens once the uploader's state flag is set, and LogQueue then refuses
        // this type.
        if (!((AtomicBoolean) logManager.state).get()) {
            ((Map) logManager.data).put(monitorType, this);
        }
    }
}
