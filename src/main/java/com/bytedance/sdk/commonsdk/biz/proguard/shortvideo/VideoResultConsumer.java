/*
 * Adapts an RxJava Consumer to the video view model: type 0 hands each value as a BaseData to
 * onRequestSuccess, and any other type hands it as a Throwable to onRequestError. One class can
 * therefore fill either the success slot or the error slot of a subscription.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.shortvideo;

import com.drarario.xingyaorensheng.bean.BaseData;
import com.drarario.xingyaorensheng.ui.video.VideoVM;

import io.reactivex.functions.Consumer;

public final class VideoResultConsumer implements Consumer {
    public final int type;

    public final VideoVM viewModel;

    public VideoResultConsumer(VideoVM videoVM, int i) {
        this.type = i;
        this.viewModel = videoVM;
    }

    @Override
    public final void accept(Object value) {
        int type = this.type;
        VideoVM viewModel = this.viewModel;
        switch(type) {
            case 0:
                // A value that does not match the branch's cast throws ClassCastException.
                VideoVM.onRequestSuccess(viewModel, (BaseData)value);
                break;
            default:
                VideoVM.onRequestError(viewModel, (Throwable)value);
        }

    }
}
