/*
 * Holds one shared LogSendManager, created with its thread started when the class initializes.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.eventloop;

public abstract class LogSendManagerHolder {
   public static final LogSendManager logSendManager = new LogSendManager();
}
