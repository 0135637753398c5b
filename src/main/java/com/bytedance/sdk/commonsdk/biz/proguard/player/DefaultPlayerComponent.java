/*
 * A concrete PlayerBase with no members, used as the default options component.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.player;

public final class DefaultPlayerComponent extends PlayerBase {
}
