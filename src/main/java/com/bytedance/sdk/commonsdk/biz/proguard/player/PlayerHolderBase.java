/*
 * An abstract class with no members, so a subclass has nothing to implement.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.player;

public abstract class PlayerHolderBase {
}
