package com.bytedance.sdk.commonsdk.biz.proguard.applog;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A pending exposure check of the views tracked on the current activity (TaskDispatcher kind 18
 * runs it).
 */
public final class ViewTrackTask {
    public final ViewTracker tracker;

    public ViewTrackTask(ViewTracker tracker) {
        this.tracker = tracker;
    }

    /** The views tracked per activity, and the activity in front. */
    public static final class ViewTracker {
        public final AppLogInstance appLog;
        public final ActivityTracker activityTracker = new ActivityTracker();
        /** activity to (view to its exposure state); activities are held weakly. */
        public final Map<Activity, WeakHashMap<Object, Object>> activitiesMap = new WeakHashMap<>();

        public ViewTracker(AppLogInstance appLog) {
            this.appLog = appLog;
        }
    }

    /** Holds the resumed activity weakly. */
    public static final class ActivityTracker {
        public WeakReference<Activity> reference = new WeakReference<>(null);

        public void setCurrent(Activity activity) {
            reference = new WeakReference<>(activity);
        }
    }
}
