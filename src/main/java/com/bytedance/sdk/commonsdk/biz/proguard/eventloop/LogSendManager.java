/*
 * Has the same layout as AsyncEventManager but no post method: a TaskDispatcher built with code
 * 24, a copy-on-write listener set, and a named MessageDispatcher whose thread the constructor
 * starts.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.eventloop;

import com.bytedance.sdk.commonsdk.biz.proguard.dispatch2.TaskDispatcher;

import java.util.concurrent.CopyOnWriteArraySet;

public final class LogSendManager {
   public final TaskDispatcher taskDispatcher = new TaskDispatcher(24, this);
   public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
   public final MessageDispatcher thread = new MessageDispatcher("LogSendManager-Thread");

   public LogSendManager() {
      this.thread.thread.start();
   }
}
