/*
 * Runnable that hands one JSONObject to a VideoEventManager method chosen by mode: 0 calls b, 1
 * calls a, 2 calls d, and any other value calls c.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.videolog;

import com.ss.ttvideoengine.log.VideoEventManager;

import org.json.JSONObject;

public final class VideoEventTask implements Runnable {
    public final int mode;
    public final JSONObject payload;

    public VideoEventTask(int i, JSONObject payload) {
        this.mode = i;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // mode is fixed at construction, so a task calls the same method every time it runs.
        int mode = this.mode;
        JSONObject payload = this.payload;
        switch (mode) {
            case 0:
                VideoEventManager.b(payload);
                return;
            case 1:
                VideoEventManager.a(payload);
                return;
            case 2:
                VideoEventManager.d(payload);
                return;
            default:
                VideoEventManager.c(payload);
                return;
        }
    }
}
