package com.bytedance.sdk.commonsdk.biz.proguard.J4;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.ThrottledClickListener;
import com.drarario.xingyaorensheng.video.TikTokView;

/**
 * Click listener for the views of TikTokView. The kind says which view was tapped:
 * 0 speed, 1 like, 2 collect, 3 forward, 4 hot row, 5 more, 6 title, 7 second type, 8 third type.
 * The view's listener is read at click time; a click with no listener set is ignored.
 */
public final class TikTokClickListener extends ThrottledClickListener {

    public final int kind;
    public final TikTokView tikTokView;

    public TikTokClickListener(TikTokView tikTokView, int kind) {
        this.tikTokView = tikTokView;
        this.kind = kind;
    }

    @Override
    public final void click(View view) {
        TikTokActionListener listener = this.tikTokView.shortVideoListener;
        if (listener == null) {
            return;
        }
        switch (this.kind) {
            case 0:
                listener.onSpeedClick();
                return;
            case 1:
                listener.onLikeClick();
                return;
            case 2:
                listener.onCollectClick();
                return;
            case 3:
                listener.onForwardClick();
                return;
            case 4:
                listener.onHotClick();
                return;
            case 5:
                listener.onMoreClick();
                return;
            case 6:
                listener.onTitleClick();
                return;
            case 7:
                listener.onSecondTypeClick();
                return;
            default:
                listener.onThirdTypeClick();
                return;
        }
    }
}
