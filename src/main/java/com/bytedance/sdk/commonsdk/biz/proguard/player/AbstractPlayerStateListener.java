package com.bytedance.sdk.commonsdk.biz.proguard.player;

/**
 * Declares no members of its own; subclasses must implement dispatchState.
 */
public abstract class AbstractPlayerStateListener implements PlayerStateListener {
}
