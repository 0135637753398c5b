/*
 * Rx consumer that forwards each screen-type list reply to APIConfig.onTypeListResponse. It passes
 * the index, listener and config fixed at construction, and keeps no other state between calls.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.k4;

import com.drarario.xingyaorensheng.bean.BaseData;
import com.drarario.xingyaorensheng.net.data.APIConfig;

import io.reactivex.functions.Consumer;

/** Hands the screen-type list reply to APIConfig, for the type at {@code index}. */
public final class TypeListConsumer implements Consumer<BaseData> {
    private final int index;
    private final APIConfig.CacheBeanListener listener;
    private final APIConfig config;

    public TypeListConsumer(int index, APIConfig.CacheBeanListener listener, APIConfig config) {
        this.index = index;
        this.listener = listener;
        this.config = config;
    }

    @Override
    public void accept(BaseData data) {
        APIConfig.onTypeListResponse(config, index, listener, data);
    }
}
