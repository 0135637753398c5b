/*
 * Serves as the success and error handler for requests whose result the caller does not use. Only
 * kind 4 has a visible effect, printing the throwable's stack trace. Even kinds 0, 2, 5 and 7
 * expect a BaseData, and kinds 1, 3, 4, 6 and other values expect a Throwable, so a wrong kind
 * throws ClassCastException at the cast.
 */
package com.drarario.xingyaorensheng.util;

import com.drarario.xingyaorensheng.bean.BaseData;

import io.reactivex.functions.Consumer;

public final class ResponseConsumer implements Consumer {
    public final int kind;

    /**
     * ShareResultCallback passes 5 and 6 for the video share request and 7 and 8 for the poster
     * share request.
     */
    public ResponseConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                BaseData shareData = (BaseData) obj;
                int shareDefault = VideoShareDialog.DEFAULT_VALUE;
                return;
            case 1:
                Throwable shareError = (Throwable) obj;
                int shareErrorDefault = VideoShareDialog.DEFAULT_VALUE;
                return;
            case 2:
                BaseData posterData = (BaseData) obj;
                int posterDefault = ShareTaskDialog.DEFAULT_VALUE;
                return;
            case 3:
                Throwable posterError = (Throwable) obj;
                int posterErrorDefault = ShareTaskDialog.DEFAULT_VALUE;
                return;
            case 4:
                Throwable welfareError = (Throwable) obj;
                int welfareDefault = HotShortsDialog.DEFAULT_VALUE;
                // Kind 4 only logs the error.
                welfareError.printStackTrace();
                return;
            case 5:
                // Kinds 5 to 8 read no DialogDefault value, unlike kinds 0 to 4.
                BaseData addShareData = (BaseData) obj;
                return;
            case 6:
                Throwable addShareError = (Throwable) obj;
                return;
            case 7:
                BaseData addPosterShareData = (BaseData) obj;
                return;
            default:
                Throwable addPosterShareError = (Throwable) obj;
                return;
        }
    }
}
