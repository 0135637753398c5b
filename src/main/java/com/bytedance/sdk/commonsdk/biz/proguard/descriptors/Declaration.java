/*
 * Empty interface with no members, extended by ExtendedDeclaration.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.descriptors;

public interface Declaration {
}
