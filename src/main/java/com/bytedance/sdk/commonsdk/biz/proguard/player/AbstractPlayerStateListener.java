package com.bytedance.sdk.commonsdk.biz.proguard.player;

import xyz.doikki.videoplayer.player.BaseVideoView;

/**
 * A DKPlayer state listener: play-state changes go to dispatchState, which subclasses override
 * (or they override onPlayStateChanged itself).
 */
public abstract class AbstractPlayerStateListener extends BaseVideoView.SimpleOnStateChangeListener
        implements PlayerStateListener {

    /** The video view's play-state changes arrive here and are handed to dispatchState. */
    @Override
    public void onPlayStateChanged(int playState) {
        dispatchState(playState);
    }

    @Override
    public void dispatchState(int state) {
    }
}
