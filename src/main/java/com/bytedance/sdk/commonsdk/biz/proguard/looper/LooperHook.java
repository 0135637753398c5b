package com.bytedance.sdk.commonsdk.biz.proguard.looper;

import com.bytedance.sdk.commonsdk.biz.proguard.deviceinfo.CompositePrinter;

/**
 * State of the main-looper message-logging hook: whether it is installed, and the composite
 * printer set on the main looper (which also forwards to the printer that was there before).
 */
public final class LooperHook {
    public static boolean hooked;
    public static CompositePrinter printer;
}
