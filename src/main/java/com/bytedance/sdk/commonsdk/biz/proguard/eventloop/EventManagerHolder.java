/*
 * Holds one shared AsyncEventManager, created with its thread started when the class initializes.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.eventloop;

public abstract class EventManagerHolder {
   public static final AsyncEventManager asyncEventManager = new AsyncEventManager();
}
