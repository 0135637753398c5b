// Stand-in for the ByteDance TTVideoEngine (video player engine), written for this build.
package com.ss.ttvideoengine;

import android.view.Surface;

/**
 * A video engine. This build has no decoder behind it: it holds the surface, subtitle provider and
 * state it is given, and playback never starts.
 */
public class TTVideoEngine {
    public static final int PLAYBACK_STATE_STOPPED = 0;
    public static final int PLAYBACK_STATE_PLAYING = 1;
    public static final int PLAYBACK_STATE_PAUSED = 2;
    public static final int PLAYBACK_STATE_ERROR = 3;

    protected Surface surface;
    protected SubDesInfoModelProvider subDesInfoModelProvider;
    protected int playbackState = PLAYBACK_STATE_STOPPED;
    protected boolean released;

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    public Surface getSurface() {
        return surface;
    }

    public void setSubDesInfoModelProvider(SubDesInfoModelProvider provider) {
        subDesInfoModelProvider = provider;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public void release() {
        released = true;
        surface = null;
        playbackState = PLAYBACK_STATE_STOPPED;
    }

    public boolean isReleased() {
        return released;
    }
}
