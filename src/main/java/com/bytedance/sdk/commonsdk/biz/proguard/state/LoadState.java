/*
 * Four load states: complete, loading, failed and ended.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.state;

public enum LoadState {
    Complete,
    Loading,
    Fail,
    End
}
