// Stand-in for the ByteDance TTVideoEngine (video player engine), written for this build.
package com.ss.ttvideoengine.log;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The engine's event log: playback events (a), engine events (b), monitor events (c) and
 * preload events (d) go into one queue, each tagged with its kind; popAllEvents takes them.
 */
public class VideoEventManager {
    private static final int MAX = 200;
    private static final JSONArray EVENTS = new JSONArray();

    public static void a(JSONObject event) {
        add("play", event);
    }

    public static void b(JSONObject event) {
        add("engine", event);
    }

    public static void c(JSONObject event) {
        add("monitor", event);
    }

    public static void d(JSONObject event) {
        add("preload", event);
    }

    public static JSONArray popAllEvents() {
        synchronized (EVENTS) {
            JSONArray all = new JSONArray();
            for (int i = 0; i < EVENTS.length(); i++) {
                all.put(EVENTS.opt(i));
            }
            while (EVENTS.length() > 0) {
                EVENTS.remove(0);
            }
            return all;
        }
    }

    private static void add(String kind, JSONObject event) {
        if (event == null) {
            return;
        }
        JSONObject entry = new JSONObject();
        try {
            entry.put("kind", kind);
            entry.put("event", event);
        } catch (org.json.JSONException ignored) {
            // Keys are constants.
        }
        synchronized (EVENTS) {
            if (EVENTS.length() == MAX) {
                EVENTS.remove(0);
            }
            EVENTS.put(entry);
        }
    }
}
