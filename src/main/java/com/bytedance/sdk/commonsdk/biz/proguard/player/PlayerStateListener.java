/*
 * A single-method callback that receives player state codes as ints.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.player;

public interface PlayerStateListener {
    void dispatchState(int i);
}
