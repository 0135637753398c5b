// Stand-in for the ByteDance TTVideoEngine (video player engine), written for this build.
package com.ss.ttvideoengine.preRender;

import com.ss.ttvideoengine.TTVideoEngine;

import java.util.ArrayList;
import java.util.List;

/** Engines rendered ahead of display; each is released when the controller lets it go. */
public class PreRenderController {
    private final List<TTVideoEngine> engines = new ArrayList<>();

    public synchronized void add(TTVideoEngine engine) {
        engines.add(engine);
    }

    /** Deferred release of one pre-rendered engine. */
    public static void c(PreRenderController controller, TTVideoEngine engine) {
        synchronized (controller) {
            controller.engines.remove(engine);
        }
        if (engine != null) {
            engine.release();
        }
    }
}
