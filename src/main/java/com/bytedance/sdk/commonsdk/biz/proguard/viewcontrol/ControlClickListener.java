/*
 * Click handler that maps an action number, fixed at construction, to one method of the
 * TikTokView's shortVideoListener. It extends ThrottledClickListener and implements its click
 * hook. The listener is read from the view at click time rather than captured, so one set or
 * replaced later still receives the event.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.viewcontrol;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.ThrottledClickListener;
import com.drarario.xingyaorensheng.video.TikTokView;

public final class ControlClickListener extends ThrottledClickListener {

    /**
     * Codes: 0 like, 1 comment, 2 share, 3 collect, 4 episode list, 5 follow, 6 speed, 7 avatar;
     * any other value goes to back.
     */
    public final int action;
    public final TikTokView tikTokView;

    public ControlClickListener(TikTokView tikTokView, int action) {
        this.action = action;
        this.tikTokView = tikTokView;
    }

    @Override
    public final void click(View view) {
        switch (this.action) {
            case 0: {
                // Each branch fetches the listener fresh and checks it for null, so a click made
                // while no listener is attached does nothing.
                ShortVideoListener shortVideoListener = this.tikTokView.shortVideoListener;
                if (shortVideoListener != null) {
                    shortVideoListener.onLikeClick();
                }
                return;
            }
            case 1: {
                ShortVideoListener shortVideoListener = this.tikTokView.shortVideoListener;
                if (shortVideoListener != null) {
                    shortVideoListener.onCommentClick();
                }
                return;
            }
            case 2: {
                ShortVideoListener shortVideoListener = this.tikTokView.shortVideoListener;
                if (shortVideoListener != null) {
                    shortVideoListener.onShareClick();
                }
                return;
            }
            case 3: {
                ShortVideoListener shortVideoListener = this.tikTokView.shortVideoListener;
                if (shortVideoListener != null) {
                    shortVideoListener.onCollectClick();
                }
                return;
            }
            case 4: {
                ShortVideoListener shortVideoListener = this.tikTokView.shortVideoListener;
                if (shortVideoListener != null) {
                    shortVideoListener.onEpisodeListClick();
                }
                return;
            }
            case 5: {
                ShortVideoListener shortVideoListener = this.tikTokView.shortVideoListener;
                if (shortVideoListener != null) {
                    shortVideoListener.onFollowClick();
                }
                return;
            }
            case 6: {
                ShortVideoListener shortVideoListener = this.tikTokView.shortVideoListener;
                if (shortVideoListener != null) {
                    shortVideoListener.onSpeedClick();
                }
                return;
            }
            case 7: {
                ShortVideoListener shortVideoListener = this.tikTokView.shortVideoListener;
                if (shortVideoListener != null) {
                    shortVideoListener.onAvatarClick();
                }
                return;
            }
            // The default catches every unlisted value, so an action of 8 or -1 triggers
            // onBackClick rather than being ignored.
            default: {
                ShortVideoListener shortVideoListener = this.tikTokView.shortVideoListener;
                if (shortVideoListener != null) {
                    shortVideoListener.onBackClick();
                }
                return;
            }
        }
    }
}
