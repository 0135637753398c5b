package com.bytedance.sdk.commonsdk.biz.proguard.facecallbacks;

/** 支持控制回调的接口 */
public interface WishControllable {

    /**
     * 设置控制回调
     *
     * @param callback 控制回调实例
     */
    void setWishControlCallback(WishControlCallback callback);
}
