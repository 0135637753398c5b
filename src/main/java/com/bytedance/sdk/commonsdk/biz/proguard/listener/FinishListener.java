package com.bytedance.sdk.commonsdk.biz.proguard.listener;

import anetwork.channel.aidl.DefaultFinishEvent;

/** Told when a network request has finished, with its final event (status and statistics). */
public interface FinishListener {
    void onFinished(DefaultFinishEvent event);
}
