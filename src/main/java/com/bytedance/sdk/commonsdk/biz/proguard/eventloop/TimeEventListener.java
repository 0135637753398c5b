/*
 * A callback that receives a single long time value.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.eventloop;

public interface TimeEventListener {
   void onTimeEvent(long time);
}
