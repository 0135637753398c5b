/*
 * Releases a MediaPlayer on its own thread, so the caller does not wait; a failure inside release
 * is only printed, never rethrown.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.player;

import android.media.MediaPlayer;

public final class MediaPlayerReleaser extends Thread {
    public final MediaPlayer mediaPlayer;

    public MediaPlayerReleaser(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public void run() {
        try {
            this.mediaPlayer.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
