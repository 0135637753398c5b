package com.bytedance.sdk.commonsdk.biz.proguard.K;

import com.drarario.xingyaorensheng.ui.main.search.SearchActivity;
import com.drarario.xingyaorensheng.ui.video.CSJVideoDetailActivity;
import com.drarario.xingyaorensheng.ui.video.LocalShortVideoActivity;
import com.drarario.xingyaorensheng.ui.video.LocalVipShortVideoActivity;

/**
 * Deferred screen actions, posted to a view's queue. The kind selects the action:
 * 3 focus the search box and show the keyboard (SearchActivity),
 * 5 hide the player controls (CSJVideoDetailActivity),
 * 6 play the episode the list was opened at (LocalShortVideoActivity),
 * 7 reload after a VIP payment (LocalVipShortVideoActivity).
 */
public final class DeferredScreenAction implements Runnable {

    public final int kind;
    public final Object target;

    public DeferredScreenAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3:
                SearchActivity.focusAndShowKeyboard((SearchActivity) this.target);
                return;
            case 5:
                CSJVideoDetailActivity.hidePlayGroup((CSJVideoDetailActivity) this.target);
                return;
            case 6:
                ((LocalShortVideoActivity) this.target).playEpisode(LocalShortVideoActivity.detailBack.episodeIndex);
                return;
            case 7:
                LocalVipShortVideoActivity.onPaySuccess((LocalVipShortVideoActivity) this.target);
                return;
            default:
                return;
        }
    }
}
