package com.bytedance.sdk.commonsdk.biz.proguard.core;

import android.os.Message;

/** A message waiting for its handler; uptime is the absolute time it is due. */
public final class TimedMessage {
    public Message message;
    public long uptime;
}
