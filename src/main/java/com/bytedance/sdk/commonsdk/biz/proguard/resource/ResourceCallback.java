/*
 * An empty interface that declares no methods, so implementing it requires nothing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.resource;

public interface ResourceCallback {
}
