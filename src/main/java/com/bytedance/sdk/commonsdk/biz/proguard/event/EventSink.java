package com.bytedance.sdk.commonsdk.biz.proguard.event;

/**
 * Where tracked events end up. A ValueHandler of kind 11 holds one together with the EventQueue
 * that buffers events for it.
 */
public interface EventSink {
}
