/*
 * Listener with two callbacks, for the start and end of recording.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.record;

public interface RecordListener {
    void onStartRecord();
    void onEndRecord();
}
