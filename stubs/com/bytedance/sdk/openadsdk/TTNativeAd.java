// Stand-in for the Pangle/CSJ ad SDK, written for this build: only the members the app
// calls are here; it shows no real ads and makes no network traffic.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

/**
 * Native ad with a placeholder view. render() reports onRenderSuccess on the main thread, then
 * onAdShow if the listener has put the view into a parent.
 */
public class TTNativeAd {
    private final Context context;
    private final int width;
    private final int height;
    private final MediationNativeManager mediationManager = new MediationNativeManager();
    private View adView;
    private MediationExpressRenderListener renderListener;

    TTNativeAd(Context context, int width, int height) {
        this.context = context;
        this.width = width;
        this.height = height;
    }

    public View getAdView() {
        if (adView == null) {
            adView = StubAds.placeholder(context, width, height);
            adView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (renderListener != null) {
                        renderListener.onAdClick();
                    }
                }
            });
        }
        return adView;
    }

    public MediationNativeManager getMediationManager() {
        return mediationManager;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.renderListener = listener;
    }

    /** Removes the view from its parent and drops the render listener. */
    public void destroy() {
        if (adView != null && adView.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) adView.getParent()).removeView(adView);
        }
        renderListener = null;
    }

    public void render() {
        StubAds.post(new Runnable() {
            @Override
            public void run() {
                MediationExpressRenderListener l = renderListener;
                if (l == null) {
                    return;
                }
                View view = getAdView();
                l.onRenderSuccess(view, width, height, true);
                if (view.getParent() != null) {
                    l.onAdShow();
                }
            }
        });
    }
}
