/*
 * Empty subtype of Declaration that adds no members.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.descriptors;

public interface ExtendedDeclaration extends Declaration {
}
