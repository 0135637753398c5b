package com.bytedance.sdk.commonsdk.biz.proguard.common;

import com.veldavan.face.log.RecordService;

/** Records that the face video recorder was released, with the release code (0 = normal). */
public final class ReleaseTracker {
    private ReleaseTracker() {
    }

    public static void onReleased(int code) {
        RecordService.getInstance().recordEvent(2, "videoRelease", "code", String.valueOf(code));
    }
}
