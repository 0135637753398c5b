package com.bytedance.sdk.commonsdk.biz.proguard.refresh;

import android.animation.ValueAnimator;

import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * The part of a refresh layout its header and footer may drive: animate or move the spinner
 * (the pull distance), set a component's background colour, and change the refresh state.
 */
public interface RefreshKernel {
    ValueAnimator animSpinner(int endSpinner);

    RefreshKernel moveSpinner(int curPullDistance, boolean isDragging);

    RefreshKernel requestDrawBackgroundFor(RefreshComponent component, int backgroundColor);

    void setState(RefreshState state);
}
