package com.bytedance.sdk.commonsdk.biz.proguard.deviceinfo;

import android.util.Printer;

/**
 * Turns the main looper's log lines into dispatch events: a line starting with ">>>>> Dispatching"
 * starts a message, one starting with "<<<<< Finished" ends it. Each event goes to every observer
 * registered in LooperDispatcher.
 */
public final class DispatchPrinter implements Printer {
    public final int kind;

    public DispatchPrinter(int kind) {
        this.kind = kind;
    }

    @Override
    public void println(String x) {
        if (x == null) {
            return;
        }
        boolean start = x.startsWith(">>>>> Dispatching");
        if (!start && !x.startsWith("<<<<< Finished")) {
            return;
        }
        for (Object item : LooperDispatcher.observers) {
            MessageObserver observer = (MessageObserver) item;
            if (start) {
                observer.onDispatchStart(x);
            } else {
                observer.onDispatchEnd(x);
            }
        }
    }
}
