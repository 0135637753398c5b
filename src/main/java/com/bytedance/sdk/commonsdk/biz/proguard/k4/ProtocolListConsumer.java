/*
 * Rx consumer that forwards each protocol list reply to APIConfig.onProtocolResponse, together
 * with the config, flag and listener fixed at construction.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.k4;

import com.drarario.xingyaorensheng.bean.BaseData;
import com.drarario.xingyaorensheng.net.data.APIConfig;

import io.reactivex.functions.Consumer;

/** Hands the protocol list reply to APIConfig, which picks the protocol of {@code flag}. */
public final class ProtocolListConsumer implements Consumer<BaseData> {
    private final APIConfig config;
    private final String flag;
    private final APIConfig.CacheBeanListener listener;

    public ProtocolListConsumer(APIConfig config, String flag, APIConfig.CacheBeanListener listener, int kind) {
        this.config = config;
        this.flag = flag;
        this.listener = listener;
    }

    @Override
    public void accept(BaseData data) {
        // The flag is passed on unchanged, so APIConfig alone decides which protocol in the reply
        // matches it.
        APIConfig.onProtocolResponse(config, flag, listener, data);
    }
}
