package com.bytedance.sdk.commonsdk.biz.proguard.applog;

import com.bytedance.sdk.commonsdk.biz.proguard.logging.LogManager;

/**
 * The analytics setup seen by the collectors: the engine (null until init) and the init options
 * that switch the automatic tracking on or off.
 */
public class AnalyticsConfig {
    public Engine engine;
    public InitConfig initConfig;
    public boolean bavEnabled;
    public boolean h5CollectEnable;

    public InitConfig getInitConfig() {
        return initConfig;
    }

    public boolean isBavEnabled() {
        return bavEnabled;
    }

    public boolean isH5CollectEnable() {
        return h5CollectEnable;
    }

    /** True (and logged) when api is called before the engine exists. */
    public boolean isNotReady(String api) {
        if (engine == null) {
            LogManager.getInstance().warn(1, null, "Call " + api + " before please initialize first");
            return true;
        }
        return false;
    }

    /** Sends the stored events now. */
    public void flush() {
        if (!isNotReady("flush")) {
            engine.flush();
        }
    }

    /** Options given at init. */
    public static class InitConfig {
        public boolean handleLifeCycle = true;
        public boolean pageMetaAnnotationEnable;
        /** Bit 1: java crashes are tracked. */
        public int trackCrashType;
        /** Bit 8: page views are tracked automatically. */
        public int autoTrackEventType;

        public boolean isHandleLifeCycle() {
            return handleLifeCycle;
        }

        public boolean isPageMetaAnnotationEnable() {
            return pageMetaAnnotationEnable;
        }

        public int getTrackCrashType() {
            return trackCrashType;
        }

        public int getAutoTrackEventType() {
            return autoTrackEventType;
        }
    }
}
