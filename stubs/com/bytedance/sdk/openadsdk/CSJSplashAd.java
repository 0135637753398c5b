// Stand-in for the Pangle/CSJ ad SDK, written for this build: only the members the app
// calls are here; it shows no real ads and makes no network traffic.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

/**
 * Splash ad. Its view is a solid "AD" placeholder with a skip label. The listener gets
 * onSplashAdShow when the view is attached to a window, and onSplashAdClose once: on skip
 * (CLICK_SKIP) or when the countdown ends (COUNT_DOWN_OVER).
 */
public class CSJSplashAd {
    static final long COUNT_DOWN_MILLIS = 5000L;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    private final Context context;
    private final MediationSplashManager mediationManager = new MediationSplashManager();
    private SplashAdListener listener;
    private FrameLayout splashView;
    private boolean shown;
    private boolean closed;

    private final Runnable countDown = new Runnable() {
        @Override
        public void run() {
            close(CSJSplashCloseType.COUNT_DOWN_OVER);
        }
    };

    CSJSplashAd(Context context) {
        this.context = context;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        if (splashView == null) {
            splashView = new FrameLayout(context);
            splashView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            splashView.setBackgroundColor(StubAds.AD_COLOR);
            splashView.addView(StubAds.placeholder(context, 0, 0));
            TextView skip = new TextView(context);
            skip.setText("跳过");
            skip.setTextColor(Color.WHITE);
            skip.setPadding(32, 16, 32, 16);
            skip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    close(CSJSplashCloseType.CLICK_SKIP);
                }
            });
            splashView.addView(skip, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP | Gravity.END));
            splashView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null && !closed) {
                        listener.onSplashAdClick(CSJSplashAd.this);
                    }
                }
            });
            splashView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    onShown();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    StubAds.cancel(countDown);
                }
            });
        }
        return splashView;
    }

    public MediationSplashManager getMediationManager() {
        return mediationManager;
    }

    private void onShown() {
        if (shown || closed) {
            return;
        }
        shown = true;
        if (listener != null) {
            listener.onSplashAdShow(this);
        }
        StubAds.postDelayed(countDown, COUNT_DOWN_MILLIS);
    }

    private void close(int closeType) {
        if (closed) {
            return;
        }
        closed = true;
        StubAds.cancel(countDown);
        if (listener != null) {
            listener.onSplashAdClose(this, closeType);
        }
    }
}
