// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package com.veldavan.face.log;

import android.os.Debug;

/** Samples the process memory: init() takes the baseline, trigger(tag) records the use at that point. */
public class MemoryService {
    private static MemoryService instance;

    private long baseHeap = -1L;
    private long basePss = -1L;

    public static synchronized MemoryService getInstance() {
        if (instance == null) {
            instance = new MemoryService();
        }
        return instance;
    }

    public void init() {
        Runtime rt = Runtime.getRuntime();
        baseHeap = rt.totalMemory() - rt.freeMemory();
        basePss = Debug.getPss();
    }

    public void trigger(String tag) {
        Runtime rt = Runtime.getRuntime();
        long heap = rt.totalMemory() - rt.freeMemory();
        long pss = Debug.getPss();
        RecordService.getInstance().recordEvent(2, "memoryInfo", "tag", tag,
                "heap", String.valueOf(heap), "heapDelta", String.valueOf(baseHeap < 0 ? 0 : heap - baseHeap),
                "pss", String.valueOf(pss), "pssDelta", String.valueOf(basePss < 0 ? 0 : pss - basePss),
                "maxHeap", String.valueOf(rt.maxMemory()));
    }
}
