/*
 * Dialog button handler whose action code picks the work: 0 clears the stored search history and
 * refreshes the search screen, 1 does nothing, and any other code cancels a pending SSL error,
 * records a tracking event and closes an activity. The target is cast to a different type for each
 * action, so the action and target given to the constructor must match.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.search;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.webkit.SslErrorHandler;

import com.bytedance.sdk.commonsdk.biz.proguard.dispatch.MultiTaskRunnable;
import com.bytedance.sdk.commonsdk.biz.proguard.status.StatusHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.util.Tracker;
import com.drarario.xingyaorensheng.ui.main.search.SearchActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Object target;

    public DialogClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.action) {
            case 0:
                SearchActivity activity = (SearchActivity) this.target;
                // Only the history key is removed, so other entries in the "search" preferences
                // stay; apply writes in the background while the list is redrawn at once.
                SharedPreferences.Editor edit = activity.getSharedPreferences("search", 0).edit();
                edit.remove("union_search_history");
                edit.apply();
                activity.refreshSearchHistory();
                return;
            case 1:
                break;
            default:
                // Here the target bundles the SslErrorHandler in extra, the object whose h field
                // is passed to the tracker in owner, and the Activity to finish in payload.
                MultiTaskRunnable multiTaskRunnable = (MultiTaskRunnable) this.target;
                ((SslErrorHandler) multiTaskRunnable.extra).cancel();
                Tracker.onTrackEvent(((com.alipay.sdk.m.c0.d) multiTaskRunnable.owner).h, "net", "SSLDenied", "2");
                StatusHolder.plugins_component_under = StatusHolder.read();
                ((Activity) multiTaskRunnable.payload).finish();
                break;
        }
    }
}
