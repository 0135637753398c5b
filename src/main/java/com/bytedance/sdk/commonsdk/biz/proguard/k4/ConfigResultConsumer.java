/*
 * Rx success consumer that sends a BaseData reply to the APIConfig response handler for its kind.
 * It passes both the config instance and the listener fixed at construction. Type list and
 * protocol replies have no case in this switch. They go through TypeListConsumer and
 * ProtocolListConsumer, which also pass an index or a flag.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.k4;

import com.drarario.xingyaorensheng.bean.BaseData;
import com.drarario.xingyaorensheng.net.data.APIConfig;

import io.reactivex.functions.Consumer;

/**
 * Hands a config reply to APIConfig's bridge for its kind: 0 user info, 1 ad config, 2 picture ad
 * ids, 3 withdrawal config, 4 switch config, 5 platform info, 6 SDK ad ids.
 */
public final class ConfigResultConsumer implements Consumer<BaseData> {
    private final int kind;
    private final APIConfig.CacheBeanListener listener;
    private final APIConfig config;

    public ConfigResultConsumer(int kind, APIConfig.CacheBeanListener listener, APIConfig config) {
        this.kind = kind;
        this.listener = listener;
        this.config = config;
    }

    @Override
    public void accept(BaseData data) {
        switch (kind) {
            case 0:
                APIConfig.onUserInfoResponse(config, listener, data);
                break;
            case 1:
                APIConfig.onAdConfigResponse(config, listener, data);
                break;
            case 2:
                APIConfig.onPicAdIdsResponse(config, listener, data);
                break;
            case 3:
                APIConfig.onWithdrawalConfigResponse(config, listener, data);
                break;
            case 4:
                APIConfig.onSwitchConfigResponse(config, listener, data);
                break;
            case 5:
                APIConfig.onPlatformInfoResponse(config, listener, data);
                break;
            // Kind 6 and any value not listed above go to the SDK ad id handler, so an
            // out-of-range kind is treated as SDK ad ids instead of being rejected.
            default:
                APIConfig.onAdIdsResponse(config, listener, data);
                break;
        }
    }
}
