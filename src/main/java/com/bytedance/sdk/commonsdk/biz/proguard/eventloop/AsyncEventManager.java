/*
 * Owns a named MessageDispatcher whose looper thread starts in the constructor. It also holds a
 * TaskDispatcher built with code 23 and a copy-on-write listener set.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.eventloop;

import android.os.Message;

import com.bytedance.sdk.commonsdk.biz.proguard.dispatch2.TaskDispatcher;

import java.util.concurrent.CopyOnWriteArraySet;

public final class AsyncEventManager {
   public final TaskDispatcher taskDispatcher = new TaskDispatcher(23, this);
   public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
   public final MessageDispatcher thread;

   public AsyncEventManager() {
      this.thread = new MessageDispatcher("AsyncEventManager-Thread");
      this.thread.thread.start();
   }

   public final void post(Runnable r) {
      // A zero delay means the message is due now; before the handler exists, the message is
      // queued instead.
      this.thread.sendMessageDelayed(Message.obtain(this.thread.handler, r), 0L);
   }
}
