package com.bytedance.sdk.commonsdk.biz.proguard.monitor;

import com.bytedance.framwork.core.apm.SDKMonitor;

import java.util.LinkedList;

/**
 * Events logged before the SDK monitor was ready, kept in order until they are flushed to it.
 * Each list is guarded by its own monitor.
 */
public final class MonitorCache {
    public final LinkedList<ServiceEvent> serviceEvents = new LinkedList<>();
    public final LinkedList<CommonLogEntry> commonLogs = new LinkedList<>();
    public final LinkedList<ExceptionLogEntry> exceptionLogs = new LinkedList<>();

    /** Hands one cached exception log to the monitor; a null entry or one without a type is skipped. */
    public static void flushExceptionLog(MonitorCache cache, SDKMonitor monitor, ExceptionLogEntry entry) {
        if (entry == null || entry.logType == null || monitor == null) {
            return;
        }
        monitor.monitorCommonLogInternal(entry.logType, entry.logData, entry.time);
    }
}
