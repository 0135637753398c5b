/*
 * Runs messages on its own LooperThread and accepts them even before that thread has built its
 * Handler; until then they are held in pendingMessages with their absolute due time. The volatile
 * handler lets a sender skip locking once it exists. lock covers the recheck, and onLooperPrepared
 * also takes lock while assigning the handler.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.eventloop;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.bytedance.sdk.commonsdk.biz.proguard.deviceid2.DeviceIdAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.dispatch2.TaskDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.report3.CallbackQueues;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class MessageDispatcher {
   public final ConcurrentLinkedQueue pendingMessages = new ConcurrentLinkedQueue();
   public final ConcurrentLinkedQueue pendingCallbacks = new ConcurrentLinkedQueue();
   public static final DeviceIdAdapter messageSortKey = new DeviceIdAdapter(19);
   public static final DeviceIdAdapter callbackSortKey = new DeviceIdAdapter(20);
   public final Object lock = new Object();
   public final LooperThread thread;
   public volatile Handler handler;

   public MessageDispatcher(String name) {
      this.thread = new LooperThread(this, name);
   }

   public final boolean sendMessageDelayed(Message message, long delayMillis) {
      if (delayMillis < 0L) {
         delayMillis = 0L;
      }

      // Delays become absolute uptime, with negatives clamped to 0, so a queued message keeps its
      // due time. For example, a 500 ms delay at uptime 10000 is due at 10500.
      delayMillis = delayMillis + SystemClock.uptimeMillis();
      if (this.handler == null) {
         Object handlerLock = this.lock;
         synchronized(handlerLock) {
            // queue the message until the looper thread has created its handler
            if (this.handler == null) {
               ConcurrentLinkedQueue queue = this.pendingMessages;
               PendingMessage msg = new PendingMessage();
               msg.message = message;
               msg.dueTimeMillis = delayMillis;
               queue.add(msg);
               return true;
            }
         }
      }

      return this.handler.sendMessageAtTime(message, delayMillis);
   }

   public final void cancelCallback(TaskDispatcher task) {
      // The task may sit in either place, so it is removed from both pending queues, matched using
      // the static keys, and from the live handler.
      if (!this.pendingMessages.isEmpty() || !this.pendingCallbacks.isEmpty()) {
         CallbackQueues.removeMatching(this.pendingMessages, task, messageSortKey);
         CallbackQueues.removeMatching(this.pendingCallbacks, task, callbackSortKey);
      }

      if (this.handler != null) {
         this.handler.removeCallbacks(task);
      }

   }
}
