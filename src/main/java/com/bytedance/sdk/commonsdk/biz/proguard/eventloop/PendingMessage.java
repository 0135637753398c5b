/*
 * Pairs a message with the absolute uptime at which it is due.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.eventloop;

import android.os.Message;

public final class PendingMessage {
   public Message message;
   public long dueTimeMillis;
}
