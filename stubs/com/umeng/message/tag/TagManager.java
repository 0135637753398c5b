// Stand-in for the Umeng SDK (analytics, push, U-Link), written for this build: only the
// members the app calls are here; no analytics or push traffic, no network.
package com.umeng.message.tag;

import com.umeng.message.api.UPushTagCallback;
import com.umeng.message.common.inter.ITagManager;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Keeps the device's tags in memory and reports success. */
public class TagManager {
    static final int MAX_TAGS = 64;

    private final Set<String> tags = Collections.synchronizedSet(new LinkedHashSet<String>());

    public TagManager() {
    }

    public void addTags(UPushTagCallback<ITagManager.Result> callback, String... newTags) {
        if (newTags != null) {
            for (String tag : newTags) {
                if (tag != null) {
                    tags.add(tag);
                }
            }
        }
        if (callback != null) {
            ITagManager.Result result = new ITagManager.Result();
            result.remain = Math.max(0, MAX_TAGS - tags.size());
            callback.onMessage(true, result);
        }
    }
}
