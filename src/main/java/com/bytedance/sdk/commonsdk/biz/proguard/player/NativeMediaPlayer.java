/*
 * Adapts android.media.MediaPlayer to the video library's AbstractPlayer. initPlayer creates the
 * player and registers this object for all six callbacks, and the control methods forward to that
 * player. Every call needs initPlayer first, and none may follow release, because release nulls
 * the field. Once prepared, the player starts playing at once. For media with no video track, the
 * prepared handler sends the render-start info itself.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.player;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.view.Surface;
import android.view.SurfaceHolder;

import xyz.doikki.videoplayer.render.IRenderView;
import com.bytedance.sdk.commonsdk.biz.proguard.support2.SystemServiceHelper;

import java.util.Map;

import xyz.doikki.videoplayer.player.AbstractPlayer;

/**
 * Wraps android.media.MediaPlayer for the video view and reports errors to its listener
 * (onError) instead of throwing.
 */
public final class NativeMediaPlayer extends AbstractPlayer implements MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnInfoListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnVideoSizeChangedListener {
    public MediaPlayer mediaPlayer;
    /**
     * The latest buffering percent from onBufferingUpdate; it stays 0 until the first update
     * arrives.
     */
    public int bufferPercent;
    public Context context;
    /**
     * Set by prepareAsync so that onInfo forwards only the first info 3 after each prepare; onInfo
     * clears it again.
     */
    public boolean seekPending;

    public void initPlayer() {
        MediaPlayer mediaPlayer = new MediaPlayer();
        this.mediaPlayer = mediaPlayer;
        // Stream type 3 is AudioManager.STREAM_MUSIC.
        mediaPlayer.setAudioStreamType(3);
        this.mediaPlayer.setOnErrorListener(this);
        this.mediaPlayer.setOnCompletionListener(this);
        this.mediaPlayer.setOnInfoListener(this);
        this.mediaPlayer.setOnBufferingUpdateListener(this);
        this.mediaPlayer.setOnPreparedListener(this);
        this.mediaPlayer.setOnVideoSizeChangedListener(this);
    }

    @Override // xyz.doikki.videoplayer.player.AbstractPlayer
    public void setSurface(Surface surface) {
        try {
            this.mediaPlayer.setSurface(surface);
        } catch (Exception e) {
            mPlayerEventListener.onError();
        }
    }

    public void setDataSource(AssetFileDescriptor assetFileDescriptor) {
        try {
            this.mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
        } catch (Exception e) {
            mPlayerEventListener.onError();
        }
    }

    public void setDataSource(String str, Map<String, String> map) {
        try {
            // The Uri is resolved with the application context saved by the constructor, and map
            // is passed along as the request headers.
            this.mediaPlayer.setDataSource(this.context, Uri.parse(str), map);
        } catch (Exception e) {
            mPlayerEventListener.onError();
        }
    }

    public void setLooping(boolean z) {
        this.mediaPlayer.setLooping(z);
    }

    public void setVolume(float f, float f2) {
        this.mediaPlayer.setVolume(f, f2);
    }

    public void start() {
        try {
            this.mediaPlayer.start();
        } catch (IllegalStateException e) {
            mPlayerEventListener.onError();
        }
    }

    public void pause() {
        try {
            this.mediaPlayer.pause();
        } catch (IllegalStateException e) {
            mPlayerEventListener.onError();
        }
    }

    public void prepareAsync() {
        try {
            this.seekPending = true;
            this.mediaPlayer.prepareAsync();
        } catch (IllegalStateException e) {
            mPlayerEventListener.onError();
        }
    }

    public void release() {
        // The listeners are detached first, so no callback can reach this wrapper while the player
        // is being stopped and released.
        this.mediaPlayer.setOnErrorListener(null);
        this.mediaPlayer.setOnCompletionListener(null);
        this.mediaPlayer.setOnInfoListener(null);
        this.mediaPlayer.setOnBufferingUpdateListener(null);
        this.mediaPlayer.setOnPreparedListener(null);
        this.mediaPlayer.setOnVideoSizeChangedListener(null);
        try {
            this.mediaPlayer.stop();
        } catch (IllegalStateException e) {
            mPlayerEventListener.onError();
        }
        // The field is cleared before the release runs on its own thread, so any later call on
        // this wrapper throws NullPointerException instead of reaching a released player.
        MediaPlayer mediaPlayer = this.mediaPlayer;
        this.mediaPlayer = null;
        new MediaPlayerReleaser(mediaPlayer).start();
    }

    public void reset() {
        try {
            this.mediaPlayer.stop();
        } catch (IllegalStateException e) {
            mPlayerEventListener.onError();
        }
        // reset returns the player to its idle state. The surface and display are then cleared and
        // the volume set back to 1.0, so the next source starts with no old output and at full
        // volume.
        this.mediaPlayer.reset();
        this.mediaPlayer.setSurface(null);
        this.mediaPlayer.setDisplay(null);
        this.mediaPlayer.setVolume(1.0f, 1.0f);
    }

    public long getCurrentPosition() {
        return this.mediaPlayer.getCurrentPosition();
    }

    public long getDuration() {
        return this.mediaPlayer.getDuration();
    }

    public float getSpeed() {
        try {
            float speed = this.mediaPlayer.getPlaybackParams().getSpeed();
            // A reported speed of 0 is returned as 1.0, and any exception, such as one from
            // getPlaybackParams, also yields 1.0.
            return speed == 0.0f ? 1.0f : speed;
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public void setSpeed(float f) {
        try {
            this.mediaPlayer.setPlaybackParams(this.mediaPlayer.getPlaybackParams().setSpeed(f));
        } catch (Exception e) {
            mPlayerEventListener.onError();
        }
    }

    public void seekTo(long j) {
        try {
            // From API 26 the seek goes through SystemServiceHelper.seekPlayer with the full long
            // position. Older versions narrow the position to int, which wraps any value above
            // Integer.MAX_VALUE milliseconds.
            if (Build.VERSION.SDK_INT >= 26) {
                SystemServiceHelper.seekPlayer(this.mediaPlayer, j);
            } else {
                this.mediaPlayer.seekTo((int) j);
            }
        } catch (IllegalStateException e) {
            mPlayerEventListener.onError();
        }
    }

    @Override // android.media.MediaPlayer.OnBufferingUpdateListener
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int i) {
        this.bufferPercent = i;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public void onCompletion(MediaPlayer mediaPlayer) {
        // The video view clears its saved position and marks playback completed.
        mPlayerEventListener.onCompletion();
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        mPlayerEventListener.onError();
        // Returning true tells MediaPlayer that the error was handled, so it does not go on to
        // call onCompletion.
        return true;
    }

    @Override // android.media.MediaPlayer.OnInfoListener
    public boolean onInfo(MediaPlayer mediaPlayer, int i, int i2) {
        // Info 3 is forwarded only once after prepareAsync()
        if (i == 3) {
            if (this.seekPending) {
                mPlayerEventListener.onInfo(3, i2);
                this.seekPending = false;
            }
        } else {
            // All info codes other than 3 are passed through unchanged.
            mPlayerEventListener.onInfo(i, i2);
        }
        return true;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public void onPrepared(MediaPlayer mediaPlayer) {
        // The video view marks itself prepared, takes audio focus and restores a position saved
        // before preparing, before playback starts.
        mPlayerEventListener.onPrepared();
        // Playback starts as soon as the listener has handled onPrepared, with no separate start
        // call needed.
        start();
        boolean z = false;
        try {
            MediaPlayer.TrackInfo[] trackInfo = this.mediaPlayer.getTrackInfo();
            if (trackInfo != null) {
                for (MediaPlayer.TrackInfo trackInfo2 : trackInfo) {
                    // Track type 1 is MEDIA_TRACK_TYPE_VIDEO. If getTrackInfo throws, z stays
                    // false and the media is treated as having no video.
                    if (trackInfo2.getTrackType() == 1) {
                        z = true;
                    }
                }
            }
        } catch (Exception e) {
        }
        if (z) {
            return;
        }
        // Media with no video track never produces a rendering-start event, so info 3 is sent here
        // with extra 0. For example, an audio-only file leaves z false and reaches this line.
        mPlayerEventListener.onInfo(3, 0);
    }

    @Override // android.media.MediaPlayer.OnVideoSizeChangedListener
    public void onVideoSizeChanged(MediaPlayer mediaPlayer, int i, int i2) {
        int videoWidth = mediaPlayer.getVideoWidth();
        int videoHeight = mediaPlayer.getVideoHeight();
        // The size is read back from the player instead of the callback arguments. A width or
        // height of 0 is skipped, so the listener never receives an empty size.
        if (videoWidth == 0 || videoHeight == 0) {
            return;
        }
        // The video view stores the size and passes it, with its scale type, to the renderer.
        mPlayerEventListener.onVideoSizeChanged(videoWidth, videoHeight);
    }

    public NativeMediaPlayer(Context context) {
        // Only the application context is kept, so the wrapper never holds a reference to an
        // activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public void stop() {
        try {
            this.mediaPlayer.stop();
        } catch (IllegalStateException e) {
            mPlayerEventListener.onError();
        }
    }

    @Override
    public boolean isPlaying() {
        return this.mediaPlayer.isPlaying();
    }

    @Override
    public int getBufferedPercentage() {
        return this.bufferPercent;
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        try {
            this.mediaPlayer.setDisplay(holder);
        } catch (Exception e) {
            mPlayerEventListener.onError();
        }
    }

    /** MediaPlayer takes no extra options. */
    @Override
    public void setOptions() {
    }

    /** MediaPlayer does not report the network speed. */
    @Override
    public long getTcpSpeed() {
        return 0L;
    }
}
