/*
 * An abstract base with no members; PlayerOptions stores its component under this type.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.player;

public abstract class PlayerBase {
}
