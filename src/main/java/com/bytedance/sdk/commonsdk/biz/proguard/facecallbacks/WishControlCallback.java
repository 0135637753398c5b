package com.bytedance.sdk.commonsdk.biz.proguard.facecallbacks;

/** 意愿控制回调接口 */
public interface WishControlCallback {
}
