/*
 * Rx error consumer that sends a request failure to the APIConfig error handler for its kind,
 * along with the listener fixed at construction. The kind numbers here differ from those of
 * ConfigResultConsumer for the same requests. For example, user info is kind 1 here but kind 0
 * there, so changing one switch does not change the other.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.k4;

import com.drarario.xingyaorensheng.net.data.APIConfig;

import io.reactivex.functions.Consumer;

/**
 * Hands a failed config request to APIConfig's bridge for its kind: 0 type list, 1 user info,
 * 2 ad config, 3 protocol, 4 picture ad ids, 5 withdrawal config, 6 switch config, 7 platform
 * info, 8 SDK ad ids.
 */
public final class ConfigErrorConsumer implements Consumer<Throwable> {
    private final APIConfig.CacheBeanListener listener;
    private final int kind;

    public ConfigErrorConsumer(APIConfig.CacheBeanListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        switch (kind) {
            case 0:
                APIConfig.onTypeListError(listener, error);
                break;
            case 1:
                APIConfig.onUserInfoError(listener, error);
                break;
            case 2:
                APIConfig.onAdConfigError(listener, error);
                break;
            case 3:
                APIConfig.onProtocolError(listener, error);
                break;
            case 4:
                APIConfig.onPicAdIdsError(listener, error);
                break;
            case 5:
                APIConfig.onWithdrawalConfigError(listener, error);
                break;
            case 6:
                APIConfig.onSwitchConfigError(listener, error);
                break;
            case 7:
                APIConfig.onPlatformInfoError(listener, error);
                break;
            // Kind 8 and any value not listed above, including negatives, go to the SDK ad id
            // handler.
            default:
                APIConfig.onAdIdsError(listener, error);
                break;
        }
    }
}
