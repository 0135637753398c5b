// Stand-in for the ByteDance TTVideoEngine (video player engine), written for this build.
package com.ss.ttvideoengine;

import android.view.Surface;

/** The engine implementation, with the deferred steps the engine posts to its thread. */
public class TTVideoEngineImpl extends TTVideoEngine {
    /** Deferred playback-state change. */
    public static void c(TTVideoEngineImpl engine, int state) {
        if (!engine.released) {
            engine.playbackState = state;
        }
    }

    /** Deferred surface change. */
    public static void j(TTVideoEngineImpl engine, Surface surface) {
        if (!engine.released) {
            engine.setSurface(surface);
        }
    }

    /** Deferred subtitle-provider change. */
    public static void k(TTVideoEngineImpl engine, SubDesInfoModelProvider provider) {
        if (!engine.released) {
            engine.setSubDesInfoModelProvider(provider);
        }
    }
}
