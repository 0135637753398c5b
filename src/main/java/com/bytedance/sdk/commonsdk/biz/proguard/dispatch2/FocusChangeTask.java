package com.bytedance.sdk.commonsdk.biz.proguard.dispatch2;

import com.bytedance.sdk.commonsdk.biz.proguard.facecallbacks.ScanCountdownListener;
import com.bytedance.sdk.commonsdk.biz.proguard.player.AudioFocusHelper;

import xyz.doikki.videoplayer.player.BaseVideoView;

/**
 * A value handed to the main thread, chosen by kind:
 * 2 - a face-scan countdown tick (value: seconds left) for the scan fragment;
 * 6 - an audio focus change (value: the AudioManager focus code) for the video view.
 */
public final class FocusChangeTask implements Runnable {
    public final int value;
    public final int kind;
    public final Object owner;

    public FocusChangeTask(int value, int kind, Object owner) {
        this.value = value;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2: {
                ScanCountdownListener listener = (ScanCountdownListener) owner;
                listener.host.mBizFragment.onTimeChanged(value, listener.totalSeconds);
                return;
            }
            default: {
                onFocusChange((AudioFocusHelper) owner, value);
                return;
            }
        }
    }

    /**
     * Gaining focus resumes a start that was waiting for focus or a pause caused by a loss, and
     * restores full volume. Losing focus pauses playback; a loss that allows ducking lowers the
     * volume instead.
     */
    private static void onFocusChange(AudioFocusHelper helper, int focusChange) {
        BaseVideoView view = (BaseVideoView) helper.viewRef.get();
        if (view == null) {
            return;
        }
        switch (focusChange) {
            case 1: // AUDIOFOCUS_GAIN
            case 2: // AUDIOFOCUS_GAIN_TRANSIENT
                if (helper.focusPending || helper.focusLost) {
                    view.start();
                    helper.focusPending = false;
                    helper.focusLost = false;
                }
                if (!view.isMute()) {
                    view.setVolume(1.0f, 1.0f);
                }
                return;
            case -1: // AUDIOFOCUS_LOSS
            case -2: // AUDIOFOCUS_LOSS_TRANSIENT
                if (view.isPlaying()) {
                    helper.focusLost = true;
                    view.pause();
                }
                return;
            case -3: // AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK
                if (view.isPlaying() && !view.isMute()) {
                    view.setVolume(0.1f, 0.1f);
                }
                return;
            default:
                return;
        }
    }
}
