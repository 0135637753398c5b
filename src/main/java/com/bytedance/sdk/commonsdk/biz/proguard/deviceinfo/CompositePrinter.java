package com.bytedance.sdk.commonsdk.biz.proguard.deviceinfo;

import android.util.Printer;

import java.util.List;

/**
 * The printer installed on the main looper: each line goes first to the printers that were there
 * before (originPrinters), then to the added ones (printers). changed records that the added list
 * was modified since it was last read.
 */
public final class CompositePrinter implements Printer {
    public List<Printer> originPrinters;
    public List<Printer> printers;
    public boolean changed;

    @Override
    public void println(String x) {
        if (originPrinters != null) {
            for (Printer printer : originPrinters) {
                if (printer != null) {
                    printer.println(x);
                }
            }
        }
        if (printers != null) {
            Printer[] snapshot;
            synchronized (this) {
                snapshot = printers.toArray(new Printer[0]);
                changed = false;
            }
            for (Printer printer : snapshot) {
                if (printer != null) {
                    printer.println(x);
                }
            }
        }
    }
}
