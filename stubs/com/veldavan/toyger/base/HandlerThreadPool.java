// Stand-in for the Alibaba Cloud real-person verification SDK (ZOLOZ Toyger face engine), written for this build.
package com.veldavan.toyger.base;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Shared state of the engine's worker threads. */
public class HandlerThreadPool {
    /** Hashes of the result payloads produced in this process (one per verify request). */
    public static final List<String> result_image_frame_hash = new CopyOnWriteArrayList<>();
}
