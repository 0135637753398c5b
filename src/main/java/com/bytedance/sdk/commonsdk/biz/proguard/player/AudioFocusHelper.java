/*
 * Tracks audio focus for a video view. requestFocus asks the AudioManager for focus unless it is
 * already held. onAudioFocusChange records each new focus state and posts a FocusChangeTask to the
 * main thread to act on it. The view is held only through a WeakReference, so the helper does not
 * keep it alive.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.player;

import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.commonsdk.biz.proguard.dispatch2.FocusChangeTask;

import java.lang.ref.WeakReference;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class AudioFocusHelper implements AudioManager.OnAudioFocusChangeListener {
    public boolean focusLost;
    public boolean focusPending;
    /**
     * The last known focus state, 0 before any request; 1 matches both AUDIOFOCUS_GAIN and
     * AUDIOFOCUS_REQUEST_GRANTED.
     */
    public int focusState;
    public final AudioManager audioManager;
    public final Handler handler;
    public final WeakReference viewRef;

    public AudioFocusHelper(BaseVideoView baseVideoView) {
        Handler handler = new Handler(Looper.getMainLooper());
        this.handler = handler;
        this.viewRef = new WeakReference(baseVideoView);
        this.audioManager = (AudioManager) baseVideoView.getContext().getApplicationContext().getSystemService("audio");
        this.focusPending = false;
        this.focusLost = false;
        this.focusState = 0;
    }

    public final void requestFocus() {
        if (this.focusState == 1) {
            return;
        }
        AudioManager audioManager = this.audioManager;
        if (audioManager == null) {
            return;
        }
        // Requests stream 3 (STREAM_MUSIC) with hint 1 (AUDIOFOCUS_GAIN). Any result other than
        // granted sets focusPending and leaves focusState unchanged.
        if (1 == audioManager.requestAudioFocus(this, 3, 1)) {
            this.focusState = 1;
        } else {
            this.focusPending = true;
        }
    }

    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int i) {
        // A callback repeating the current state is dropped. Otherwise the task gets the new code
        // i and focusState is updated right after posting.
        if (this.focusState == i) {
            return;
        }
        this.handler.post(new FocusChangeTask(i, 6, this));
        this.focusState = i;
    }
}
