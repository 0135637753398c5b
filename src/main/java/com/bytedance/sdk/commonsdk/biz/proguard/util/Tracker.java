package com.bytedance.sdk.commonsdk.biz.proguard.util;

import android.util.Log;

/** Records a statistics event of the pay flow (category, name and value) for the given pay session. */
public final class Tracker {
    private static final String TAG = "PayTracker";

    private Tracker() {
    }

    public static void onTrackEvent(Object session, String category, String name, String value) {
        Log.i(TAG, category + "|" + name + "|" + value + (session != null ? " session=" + session : ""));
    }
}
