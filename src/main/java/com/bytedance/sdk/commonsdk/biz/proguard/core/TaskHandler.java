package com.bytedance.sdk.commonsdk.biz.proguard.core;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * A handler that may not exist yet: messages sent before it is created wait in the two queues
 * (front-of-queue ones and timed ones) and are flushed once it is there.
 */
public final class TaskHandler {
    public volatile Handler handler;
    public final ConcurrentLinkedQueue<TimedMessage> pendingMessages = new ConcurrentLinkedQueue<>();
    public final ConcurrentLinkedQueue<Message> frontMessages = new ConcurrentLinkedQueue<>();

    /** Sends now when the handler exists, else keeps the message with its due uptime. */
    public boolean sendMessageAtTime(Message message, long uptime) {
        Handler current = handler;
        if (current != null) {
            return current.sendMessageAtTime(message, uptime);
        }
        TimedMessage timed = new TimedMessage();
        timed.message = message;
        timed.uptime = uptime;
        pendingMessages.add(timed);
        return true;
    }

    public boolean sendMessageAtFrontOfQueue(Message message) {
        Handler current = handler;
        if (current != null) {
            return current.sendMessageAtFrontOfQueue(message);
        }
        frontMessages.add(message);
        return true;
    }
}
