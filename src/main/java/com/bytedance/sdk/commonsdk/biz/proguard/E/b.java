/*
 * Serves as either a push-alias callback or an item-click listener; the constructor's kind picks
 * the click behaviour, and target is the logged alias or the about-us screen.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.E;

import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.drarario.xingyaorensheng.ui.setting.AboutUsActivity;
import com.umeng.message.api.UPushAliasCallback;

/** Logs how setting the push alias ended (kind 1); opens a tapped about-us entry (kind 6). */
public final class b implements UPushAliasCallback, OnItemClickListener {
    private final int kind;
    private final Object target;

    public b(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onMessage(boolean success, String message) {
        // Runs for any kind; target is joined into the text, so a null alias logs as "null".
        Log.i("PushAlias", "alias " + target + (success ? " set" : " not set: " + message));
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Other kinds ignore clicks; kind 6 needs target to be an AboutUsActivity.
        if (kind == 6) {
            AboutUsActivity.openAboutItem((AboutUsActivity) target, adapter, position);
        }
    }
}
