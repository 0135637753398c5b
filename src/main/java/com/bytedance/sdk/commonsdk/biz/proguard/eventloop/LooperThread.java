/*
 * A HandlerThread that, once its looper is ready, gives its MessageDispatcher a Handler bound to
 * this thread and then keeps looping.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.eventloop;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.bytedance.sdk.commonsdk.biz.proguard.dispatch2.TaskDispatcher;

public final class LooperThread extends HandlerThread {
   public final MessageDispatcher dispatcher;

   public LooperThread(MessageDispatcher owner, String name) {
      super(name);
      this.dispatcher = owner;
   }

   @Override
   public final void onLooperPrepared() {
      super.onLooperPrepared();
      // The handler is assigned under the dispatcher's lock, so a concurrent sendMessageDelayed
      // either queues its message before this point or sees the handler.
      synchronized(this.dispatcher.lock) {
         this.dispatcher.handler = new Handler();
      }

      // This TaskDispatcher is the first message the new handler receives.
      this.dispatcher.handler.post(new TaskDispatcher(25, this.dispatcher));

      // keep the looper alive even if a message handler throws
      while(true) {
         try {
            Looper.loop();
         } catch (Throwable ignored) {
            ;
         }
      }
   }
}
