package com.bytedance.sdk.commonsdk.biz.proguard.k4;

import com.drarario.xingyaorensheng.bean.BaseData;
import com.drarario.xingyaorensheng.net.data.APIConfig;

import io.reactivex.functions.Consumer;

/**
 * APIConfig's replies without a listener: 0 a failed hot-short list, 1 a picture-ad view report,
 * 2 a failed picture-ad view report.
 */
public final class NoListenerReplyConsumer implements Consumer<Object> {
    private final int kind;

    public NoListenerReplyConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object item) {
        switch (kind) {
            case 0:
                APIConfig.onVideoListShowError((Throwable) item);
                break;
            case 1:
                APIConfig.onAddAdsWatchResponse((BaseData) item);
                break;
            default:
                APIConfig.onAddAdsWatchError((Throwable) item);
                break;
        }
    }
}
