/*
 * Holds two lazily created singletons, the shared PlayerOptions defaults and an ObjectRecycler. A
 * recycler either recycles a Glide resource directly or posts it as message 1 to a main-thread
 * Handler. The message path is used when a recycle is already running or when the caller asks for
 * it. Both getters use double-checked locking on volatile fields.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.player;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.commonsdk.biz.proguard.glide.HandlerCallback;
import com.bumptech.glide.load.engine.Resource;
import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory;

import java.util.LinkedHashMap;

public final class ObjectRecycler {
    public static volatile PlayerOptions options = null;
    // Holds a LinkedHashMap or a main-thread Handler, depending on the constructor mode
    public Object handler;
    public static volatile ObjectRecycler instance = null;

    public boolean recycling;

    public static PlayerOptions getOptions() {
        // Double-checked locking: the volatile field makes the fully built defaults visible to
        // other threads, and the lock on PlayerOptions.class stops two threads from both building
        // them.
        if (options == null) {
            synchronized (PlayerOptions.class) {
                if (options == null) {
                    // The defaults are no fullscreen and no looping; autoplay, caching and debug
                    // are on; render type is 0; the factory is the system MediaPlayer one.
                    PlayerOptions playerOptions = new PlayerOptions();
                    playerOptions.fullScreen = false;
                    playerOptions.looping = false;
                    playerOptions.autoPlay = true;
                    playerOptions.cacheEnabled = true;
                    playerOptions.renderType = 0;
                    playerOptions.component = new DefaultPlayerComponent();
                    playerOptions.config = AndroidMediaPlayerFactory.create();
                    playerOptions.debugEnabled = true;
                    options = playerOptions;
                }
            }
        }
        return options;
    }

    public static ObjectRecycler getInstance() {
        if (instance == null) {
            synchronized (ObjectRecycler.class) {
                if (instance == null) {
                    instance = new ObjectRecycler(0);
                }
            }
        }
        return instance;
    }

    public final synchronized void recycleMessage(Resource recyclableMessage, boolean flag) {
        boolean z = this.recycling;
        // A recycle that re-enters while recycling is set, or any call with flag true, is posted
        // instead of run inline, which prevents nested recycle calls. The cast needs the handler
        // field to hold a Handler, and only mode 2 stores one.
        if (z || flag) {
            ((Handler) this.handler).obtainMessage(1, recyclableMessage).sendToTarget();
        } else {
            this.recycling = true;
            recyclableMessage.recycle();
            this.recycling = false;
        }
    }

    public ObjectRecycler(int i) {
        // Mode 2 gets a main-thread Handler with HandlerCallback(0), and mode 3 gets no handler
        // with recycling false. Any other mode, including the 0 used by getInstance, gets a
        // LinkedHashMap and takes recycling from the default autoPlay, which is true.
        if (i != 2) {
            if (i != 3) {
                this.handler = new LinkedHashMap();
                this.recycling = getOptions().autoPlay;
                return;
            }
            this.handler = null;
            this.recycling = false;
            return;
        }
        this.handler = new Handler(Looper.getMainLooper(), new HandlerCallback(0));
    }
}
