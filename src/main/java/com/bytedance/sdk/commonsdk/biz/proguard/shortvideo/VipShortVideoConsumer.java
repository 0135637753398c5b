/*
 * Routes one RxJava result to one of four static handlers on LocalVipShortVideoActivity, chosen by
 * the type given at construction. The result is cast to the type that handler expects.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.shortvideo;

import com.drarario.xingyaorensheng.bean.BaseData;
import com.drarario.xingyaorensheng.ui.video.LocalVipShortVideoActivity;

import io.reactivex.functions.Consumer;

/**
 * VIP ShortVideo Activity 的简单 Consumer 分发类
 */
public final class VipShortVideoConsumer implements Consumer {
    /**
     * 0 sends to onVideoDetailLoaded, 1 to showNetworkError, 2 to onIntroduceLoaded; every other
     * value goes to onDetailError.
     */
    public final int type;
    public final LocalVipShortVideoActivity activity;
    
    public VipShortVideoConsumer(LocalVipShortVideoActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
    
    @Override
    public void accept(Object result) throws Exception {
        // The cast in each branch must match what the stream emits, or accept throws
        // ClassCastException.
        switch (type) {
            case 0:
                LocalVipShortVideoActivity.onVideoDetailLoaded(activity, (BaseData) result); break;
            case 1:
                LocalVipShortVideoActivity.showNetworkError(activity, (Throwable) result); break;
            case 2:
                LocalVipShortVideoActivity.onIntroduceLoaded(activity, (BaseData) result); break;
            default:
                LocalVipShortVideoActivity.onDetailError(activity, (Throwable) result); break;
        }
    }
}
