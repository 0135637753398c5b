// Stand-in for the Pangle/CSJ ad SDK, written for this build: only the members the app
// calls are here; it shows no real ads and makes no network traffic.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/** Helpers shared by the stand-in ads: main-thread posting and the placeholder "AD" view. */
final class StubAds {
    static final int AD_COLOR = Color.rgb(0x44, 0x66, 0x99);

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StubAds() {
    }

    static void post(Runnable task) {
        MAIN.post(task);
    }

    static void postDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    static void cancel(Runnable task) {
        MAIN.removeCallbacks(task);
    }

    /** One solid colour with the word "AD"; a size of 0 or less means MATCH_PARENT. */
    static TextView placeholder(Context context, int width, int height) {
        TextView view = new TextView(context);
        view.setBackgroundColor(AD_COLOR);
        view.setTextColor(Color.WHITE);
        view.setTextSize(24);
        view.setGravity(Gravity.CENTER);
        view.setText("AD");
        view.setLayoutParams(new ViewGroup.LayoutParams(
                width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT,
                height > 0 ? height : ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }
}
