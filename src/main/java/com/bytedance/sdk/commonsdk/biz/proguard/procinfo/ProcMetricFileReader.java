/*
 * Sets up a reader on a directory for one process counter by choosing the line prefix to match,
 * the split pattern and the fallback value: type 1 picks virtual size, 4 the thread total, and any
 * other type the descriptor total.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.procinfo;

import java.io.File;

public final class ProcMetricFileReader extends ProcFileValueReader {
    public ProcMetricFileReader(File parentDir, int type) {
        super(parentDir);
        switch (type) {
            case 1:
                keyPrefix = "VmSize:";
                separator = "\\s+";
                defaultValue = -1;
                return;
            case 4:
                keyPrefix = "Total Threads Count:";
                separator = ":";
                defaultValue = -2;
                return;
            default:
                keyPrefix = "Total FD Count:";
                separator = ":";
                defaultValue = -2;
        }
    }

}
