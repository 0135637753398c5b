/*
 * Routes one RxJava result to one of four static handlers on LocalShortVideoActivity, chosen by
 * the type given at construction. The result is cast to the type that handler expects.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.shortvideo;

import com.drarario.xingyaorensheng.bean.BaseData;
import com.drarario.xingyaorensheng.ui.video.LocalShortVideoActivity;

import io.reactivex.functions.Consumer;

import java.io.Serializable;

/**
 * ShortVideo Activity 的简单 Consumer 分发类
 */
public final class ShortVideoConsumer implements Consumer {
    /**
     * 0 sends to onIntroduceLoaded, 1 to onIntroduceError, 2 to onEpisodeListLoaded; every other
     * value goes to onEpisodeListError.
     */
    public final int type;
    public final LocalShortVideoActivity activity;
    
    public ShortVideoConsumer(LocalShortVideoActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
    
    @Override
    public void accept(Object result) throws Exception {
        // The cast in each branch must match what the stream emits, or accept throws
        // ClassCastException.
        switch (type) {
            case 0:
                LocalShortVideoActivity.onIntroduceLoaded(activity, (BaseData) result); break;
            case 1:
                LocalShortVideoActivity.onIntroduceError(activity, (Throwable) result); break;
            case 2:
                LocalShortVideoActivity.onEpisodeListLoaded(activity, (Serializable) result); break;
            default:
                LocalShortVideoActivity.onEpisodeListError(activity, (Throwable) result); break;
        }
    }
}
