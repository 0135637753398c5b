package com.bytedance.sdk.commonsdk.biz.proguard.launch;

/** Told the id of a retried launch when the first one did not create its activity. */
public interface LaunchCallback {
    void onResult(String taskId);
}
