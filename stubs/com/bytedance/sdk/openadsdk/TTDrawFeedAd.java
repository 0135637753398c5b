// Stand-in for the Pangle/CSJ ad SDK, written for this build: only the members the app
// calls are here; it shows no real ads and makes no network traffic.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Full-screen draw feed ad; everything it needs comes from {@link TTNativeAd}. */
public class TTDrawFeedAd extends TTNativeAd {
    TTDrawFeedAd(Context context, int width, int height) {
        super(context, width, height);
    }
}
