package com.bytedance.sdk.commonsdk.biz.proguard.task;

/** The check whose results ValueHandler (kind 10) hands to the main looper. */
public interface CheckTask {
}
