package com.bytedance.sdk.commonsdk.biz.proguard.event;

import android.content.Context;

/** Helpers for filling caught-exception reports. */
public final class ConfigProvider {
    private ConfigProvider() {
    }

    /**
     * The line number of the first frame that belongs to the app's own package (taken from
     * context when it is a Context), so the report points at the app's code rather than at a
     * library; the top frame's line when no frame matches; -1 when there are no frames.
     */
    public static int findLineNumber(Object context, Throwable throwable, StackTraceElement[] elements) {
        if (elements == null || elements.length == 0) {
            return -1;
        }
        String packageName = context instanceof Context ? ((Context) context).getPackageName() : null;
        if (packageName != null) {
            for (StackTraceElement element : elements) {
                if (element != null && element.getClassName().startsWith(packageName)) {
                    return element.getLineNumber();
                }
            }
        }
        return elements[0].getLineNumber();
    }
}
