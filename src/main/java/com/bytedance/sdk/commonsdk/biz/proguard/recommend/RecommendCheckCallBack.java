package com.bytedance.sdk.commonsdk.biz.proguard.recommend;

import com.drarario.xingyaorensheng.bean.BaseData;
import com.drarario.xingyaorensheng.ui.main.fragment.recommend.RecommendVM;

import io.reactivex.functions.Consumer;

/**
 * The two consumers of the JCDJFragment category request: type 0 takes the response, any other
 * type the error. Both go through RecommendVM, which posts the page or the failure.
 */
public final class RecommendCheckCallBack implements Consumer {
    public final RecommendVM vm;
    public final int type;

    public RecommendCheckCallBack(RecommendVM recommendVM, int type) {
        this.vm = recommendVM;
        this.type = type;
    }

    @Override
    public final void accept(Object obj) {
        switch (type) {
            case 0:
                RecommendVM.onRecommendSuccess(vm, (BaseData) obj);
                return;
            default:
                RecommendVM.onRecommendError(vm, (Throwable) obj);
                return;
        }
    }
}
