// Stand-in for the ByteDance short-drama content SDK (DJX), written for this build.
package com.bytedance.sdk.djx;

import androidx.fragment.app.Fragment;

/** A content widget: its fragment goes into the app's layout; the widget controls its player. */
public interface IDJXWidget {
    Fragment getFragment();

    void seekTo(long positionMs);

    void setSpeedPlay(float speed, DJXPlaySpeedScope scope);

    /** Switches to the episode with this 1-based index. */
    void setCurrentDramaIndex(int index);

    void destroy();
}
