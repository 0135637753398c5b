package com.bytedance.sdk.commonsdk.biz.proguard.trace;

import java.io.PrintWriter;
import java.io.StringWriter;

/** Turns stack traces into the text crash reports carry. */
public final class StackTraceFormatter {
    private StackTraceFormatter() {
    }

    /** One "at frame" line per element, as Throwable prints them. */
    public static String format(StackTraceElement[] stack) {
        if (stack == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (StackTraceElement element : stack) {
            sb.append("\tat ").append(element).append('\n');
        }
        return sb.toString();
    }

    /** The throwable with its message, frames and causes. */
    public static String format(Throwable throwable) {
        if (throwable == null) {
            return "";
        }
        StringWriter writer = new StringWriter();
        PrintWriter printer = new PrintWriter(writer);
        throwable.printStackTrace(printer);
        printer.flush();
        return writer.toString();
    }
}
