package com.bytedance.sdk.commonsdk.biz.proguard.tracker;

import android.content.Context;

import com.bytedance.sdk.commonsdk.biz.proguard.logging.LogManager;
import com.bytedance.sdk.commonsdk.biz.proguard.logging.LogRecord;

import java.util.List;

/**
 * One analytics engine: the application context, its init config, its logger, the location
 * the host set and the monitor that request timings are reported to.
 */
public final class AppLogInstance {
    public final Context context;
    public final InitConfig initConfig;
    public final Logger logger = new Logger();
    public GeoLocation location;
    public Object monitor;

    public AppLogInstance(Context context, InitConfig initConfig) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.initConfig = initConfig;
    }

    public Object getMonitor() {
        return monitor;
    }

    /** The settings one engine is started with. */
    public static final class InitConfig {
        public final String appId;
        public boolean screenOrientationEnabled;

        public InitConfig(String appId) {
            this.appId = appId;
        }

        /** Whether events get the $screen_orientation property. */
        public boolean isScreenOrientationEnabled() {
            return screenOrientationEnabled;
        }
    }

    /** The engine's logger; every call goes to the shared AppLog log. */
    public static final class Logger implements LogRecord {
        private final LogManager delegate = LogManager.getInstance();

        @Override
        public void debug(int category, List tags, String message, Object... args) {
            delegate.debug(category, tags, message, args);
        }

        @Override
        public void info(int category, List tags, String message, Object... args) {
            delegate.info(category, tags, message, args);
        }

        @Override
        public void warn(int category, List tags, String message, Object... args) {
            delegate.warn(category, tags, message, args);
        }

        @Override
        public void error(int category, String message, Throwable t, Object... args) {
            delegate.error(category, message, t, args);
        }

        /** Level 4 and above are errors with the throwable; lower levels are info lines. */
        public void log(int level, int category, List tags, Throwable t, String message) {
            if (level >= 4) {
                delegate.error(tags, "[" + category + "] " + message, t);
            } else {
                delegate.log(category, tags, message);
            }
        }
    }
}
