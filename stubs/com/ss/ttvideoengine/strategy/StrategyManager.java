// Stand-in for the ByteDance TTVideoEngine (video player engine), written for this build.
package com.ss.ttvideoengine.strategy;

/** Preload and pre-render strategy of the engine; the scene decides which one applies. */
public class StrategyManager {
    private volatile int scene;

    /** Deferred scene change. */
    public static void b(StrategyManager manager, int scene) {
        manager.scene = scene;
    }

    public int getScene() {
        return scene;
    }
}
