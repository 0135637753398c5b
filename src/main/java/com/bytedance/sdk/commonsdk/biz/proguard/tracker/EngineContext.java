package com.bytedance.sdk.commonsdk.biz.proguard.tracker;

/**
 * What an event hook sees of its engine: the engine itself (context, location, logger) and the
 * engine whose init config applies, which is the same instance.
 */
public final class EngineContext {
    public final AppLogInstance engine;
    public final AppLogInstance config;

    public EngineContext(AppLogInstance engine) {
        this.engine = engine;
        this.config = engine;
    }
}
