package com.bytedance.sdk.commonsdk.biz.proguard.ads;

import android.view.View;

public abstract class ThrottledClickListener implements View.OnClickListener {

    private long lastClickTime;

    @Override
    public void onClick(View view) {
        // Ignore clicks that come within 1200 ms of the last accepted one
        long time = System.currentTimeMillis() - lastClickTime;
        // lastClickTime starts at 0, so the first click passes. After a click accepted at 1000 ms,
        // a click at 2200 ms is still dropped.
        if (time > 1200L) {
            lastClickTime = System.currentTimeMillis();
            click(view);
        }
    }

    public abstract void click(View view);
}
