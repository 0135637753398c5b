// Stand-in for the ByteDance TTVideoEngine (video player engine), written for this build.
package com.ss.ttvideoengine.log;

import java.util.ArrayList;
import java.util.List;

/** Keeps the engine's event lines until they are taken (newest 100). */
public class EventSaver {
    private static final int MAX = 100;
    private final List<String> events = new ArrayList<>();

    /** Deferred save of one event line. */
    public static void a(EventSaver saver, String event) {
        saver.save(event);
    }

    public synchronized void save(String event) {
        if (event == null) {
            return;
        }
        if (events.size() == MAX) {
            events.remove(0);
        }
        events.add(event);
    }

    public synchronized List<String> takeAll() {
        List<String> all = new ArrayList<>(events);
        events.clear();
        return all;
    }
}
