package com.bytedance.sdk.commonsdk.biz.proguard.report3;

import com.apm.insight.CrashType;
import com.apm.insight.entity.Header;
import com.bytedance.sdk.commonsdk.biz.proguard.event.CrashEvent;

/** Puts the report header into crash events. */
public final class EventReporter {
    private EventReporter() {
    }

    /** Attaches the filled header and names the crash type of event. */
    public static void fillHeader(CrashEvent event, Header header, CrashType crashType) {
        if (event == null) {
            return;
        }
        if (header != null) {
            event.put("header", header.a_4);
        }
        if (crashType != null) {
            event.put("crash_type", crashType.name().toLowerCase(java.util.Locale.US));
        }
    }
}
