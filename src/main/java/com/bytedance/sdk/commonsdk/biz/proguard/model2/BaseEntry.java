/*
 * Empty abstract base class with no fields or methods for subclasses.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.model2;

public abstract class BaseEntry {
}
