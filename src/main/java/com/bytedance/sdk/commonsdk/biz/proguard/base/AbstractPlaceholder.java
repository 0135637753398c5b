/*
 * Empty abstract class with no members, usable only as a base type.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.base;

public abstract class AbstractPlaceholder {
}
