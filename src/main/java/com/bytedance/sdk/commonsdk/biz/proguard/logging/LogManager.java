/*
 * One shared logger that turns each call into a single logcat line under the tag "AppLog", with
 * the log level chosen by the method called. All three static getters return the same instance.
 * Every method builds its text through format, which puts the category and tags in front and fills
 * "{}" placeholders in order.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.logging;

import android.util.Log;

import java.util.List;

/**
 * The SDK's logger, one per process, writing to logcat under the tag "AppLog" (with the category
 * and tags in front of the message).
 */
public final class LogManager implements LogRecord {

    private static final String TAG = "AppLog";
    private static final LogManager INSTANCE = new LogManager();

    public static LogRecord getLogger() {
        return INSTANCE;
    }

    public static LogManager getInstance() {
        return INSTANCE;
    }

    public static LogRecord getDefault() {
        return INSTANCE;
    }

    @Override
    public void debug(int category, List tags, String message, Object... args) {
        Log.d(TAG, format(category, tags, message, args));
    }

    @Override
    public void info(int category, List tags, String message, Object... args) {
        Log.i(TAG, format(category, tags, message, args));
    }

    @Override
    public void warn(int category, List tags, String message, Object... args) {
        Log.w(TAG, format(category, tags, message, args));
    }

    @Override
    public void error(int category, String message, Throwable t, Object... args) {
        Log.e(TAG, format(category, null, message, args), t);
    }

    public void error(List tags, String message, Throwable t) {
        // A category of -1 makes format leave out the category prefix, so this line carries only
        // the tags.
        Log.e(TAG, format(-1, tags, message), t);
    }

    /** Logs a failure that was caught and reported instead of thrown. */
    public void report(int category, String message, Throwable t) {
        Log.e(TAG, format(category, null, message), t);
    }

    /** Logs at info level. */
    public void log(int category, List tags, String message, Object... args) {
        Log.i(TAG, format(category, tags, message, args));
    }

    /** Logs a failure at warning level. */
    public void log(int category, String message, Throwable t, Object... args) {
        Log.w(TAG, format(category, null, message, args), t);
    }

    private static String format(int category, List tags, String message, Object... args) {
        StringBuilder sb = new StringBuilder();
        if (category >= 0) {
            sb.append('[').append(category).append("] ");
        }
        if (tags != null && !tags.isEmpty()) {
            sb.append(tags).append(' ');
        }
        // A null message is treated as empty, so the indexOf and substring calls below do not
        // throw.
        String text = message == null ? "" : message;
        int from = 0;
        int argIndex = 0;
        // Each "{}" takes the next argument. Extra placeholders stay as literal text and extra
        // arguments are dropped. For example, category 3, tags [a], message "x={} y={}" and args
        // (1) give "[3] [a] x=1 y={}".
        while (args != null && argIndex < args.length) {
            int at = text.indexOf("{}", from);
            if (at < 0) {
                break;
            }
            // StringBuilder.append turns a null argument into the text "null".
            sb.append(text, from, at).append(args[argIndex++]);
            from = at + 2;
        }
        sb.append(text.substring(from));
        return sb.toString();
    }
}
