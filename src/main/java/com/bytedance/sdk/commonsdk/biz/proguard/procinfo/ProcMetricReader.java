/*
 * Points a ProcValueReader at a text file in the directory that CardNumberUtil resolves from the
 * process directory's name, and sets which counter line readValue extracts. Type 1 reads the
 * VmSize line of meminfo.txt, 2 the thread total of threads.txt, and any other type the descriptor
 * total of fds.txt.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.procinfo;

import com.bytedance.sdk.commonsdk.biz.proguard.crash.AppContext;
import com.bytedance.sdk.commonsdk.biz.proguard.card.CardNumberUtil;
import java.io.File;

public final class ProcMetricReader extends ProcValueReader {
    public ProcMetricReader(ProcDirContext procDirContext, int type) {
        super();
        switch (type) {
            case 1: {
                keyPrefix = "VmSize:";
                File procDir = (File) procDirContext.dirHolder.handler;
                String fileName = "meminfo.txt";
                file = new File(CardNumberUtil.resolveDir(AppContext.context, procDir.getName()), fileName);
                // Splitting on whitespace turns "VmSize:   2048 kB" into parts whose second entry
                // is "2048".
                separator = "\\s+";
                // A default of -1 lets readValue skip lines that do not match until the VmSize
                // line appears.
                defaultValue = -1;
                return;
            }
            case 2: {
                keyPrefix = "Total Threads Count:";
                File procDir = (File) procDirContext.dirHolder.handler;
                String fileName = "threads.txt";
                file = new File(CardNumberUtil.resolveDir(AppContext.context, procDir.getName()), fileName);
                separator = ":";
                // With -2 as the default, readValue stops at the first line and returns -2 unless
                // that line already starts with the prefix.
                defaultValue = -2;
                return;
            }
            default: {
                keyPrefix = "Total FD Count:";
                File procDir = (File) procDirContext.dirHolder.handler;
                String fileName = "fds.txt";
                file = new File(CardNumberUtil.resolveDir(AppContext.context, procDir.getName()), fileName);
                separator = ":";
                defaultValue = -2;
                return;
            }
        }
    }

}
