// Stand-in for ByteDance APM Insight (crash/monitor SDK), written for this build.
package com.apm.insight.log;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Log instances by app id; each buffers its lines and flushes them to Logcat. */
public class VLog {
    private static final Map<String, Instance> INSTANCES = new HashMap<>();

    /** The instance of appId, or null when none was created. */
    public static ILog getInstance(String appId) {
        synchronized (INSTANCES) {
            return INSTANCES.get(appId);
        }
    }

    public static ILog createInstance(String appId) {
        synchronized (INSTANCES) {
            Instance instance = INSTANCES.get(appId);
            if (instance == null) {
                instance = new Instance(appId);
                INSTANCES.put(appId, instance);
            }
            return instance;
        }
    }

    /** Flushes every instance now. */
    public static void flush() {
        List<Instance> all;
        synchronized (INSTANCES) {
            all = new ArrayList<>(INSTANCES.values());
        }
        for (Instance instance : all) {
            instance.flushNow();
        }
    }

    private static final class Instance implements ILog {
        private final String appId;
        private final List<String[]> buffer = new ArrayList<>();

        Instance(String appId) {
            this.appId = appId;
        }

        @Override
        public synchronized void log(int level, String tag, String msg) {
            buffer.add(new String[]{String.valueOf(level), tag, msg});
        }

        @Override
        public void asyncFlush() {
            new Thread(this::flushNow, "vlog-flush-" + appId).start();
        }

        synchronized void flushNow() {
            for (String[] line : buffer) {
                Log.println(Integer.parseInt(line[0]), line[1], line[2]);
            }
            buffer.clear();
        }
    }
}
