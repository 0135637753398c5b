/*
 * Contract for sending a log body for an app key, returning a SendResult.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.monitor;

public interface LogSender {
    SendResult sendLog(String appKey, byte[] body);
}
