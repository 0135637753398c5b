package com.bytedance.sdk.commonsdk.biz.proguard.logging;

import java.util.List;

/**
 * Logger of the analytics/device-id SDK. category is the SDK's module number, tags optional
 * extra tags; "{}" in a message is replaced by the next argument.
 */
public interface LogRecord {

    void debug(int category, List tags, String message, Object... args);

    void info(int category, List tags, String message, Object... args);

    void warn(int category, List tags, String message, Object... args);

    void error(int category, String message, Throwable t, Object... args);
}
