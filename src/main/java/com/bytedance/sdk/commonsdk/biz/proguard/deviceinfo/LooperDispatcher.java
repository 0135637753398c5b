package com.bytedance.sdk.commonsdk.biz.proguard.deviceinfo;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Process-wide state of the main-looper dispatch hook: whether it is installed, its printer, and
 * the observers told about each dispatched message.
 */
public final class LooperDispatcher {
    public static boolean installed;
    public static DispatchPrinter printer;
    public static final CopyOnWriteArrayList observers = new CopyOnWriteArrayList();

    private LooperDispatcher() {
    }
}
