/*
 * Runnable that hides the TikTokView if it is visible, switching it to INVISIBLE and starting its
 * fadeOutAnimation. Both switch branches do the same thing, so every action value behaves
 * identically.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.viewcontrol;

import android.view.View;

import com.drarario.xingyaorensheng.video.TikTokView;

public final class HideViewTask implements Runnable {

    public final int action;
    public final TikTokView tikTokView;

    public HideViewTask(TikTokView tikTokView, int action) {
        this.action = action;
        this.tikTokView = tikTokView;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 1:
                // The VISIBLE check means a view that is already invisible or gone is left alone
                // and the fade is not replayed; INVISIBLE keeps the view's layout space.
                if (this.tikTokView.getVisibility() == View.VISIBLE) {
                    this.tikTokView.setVisibility(View.INVISIBLE);
                    this.tikTokView.startAnimation(this.tikTokView.fadeOutAnimation);
                    return;
                }
                return;
            default:
                if (this.tikTokView.getVisibility() == View.VISIBLE) {
                    this.tikTokView.setVisibility(View.INVISIBLE);
                    this.tikTokView.startAnimation(this.tikTokView.fadeOutAnimation);
                    return;
                }
                return;
        }
    }
}
