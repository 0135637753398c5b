package com.bytedance.sdk.commonsdk.biz.proguard.scrollanim;

import android.animation.IntEvaluator;
import android.view.View;

/**
 * A popup content view that enters by scrolling from (startX, startY) to 0 while fading in and
 * growing from startScale to full size (and leaves the reverse way). updateProgress applies the
 * size for a progress between 0 (start) and 1 (shown).
 */
public final class ScrollAnimationState {
    public final View view;
    public final IntEvaluator evaluator = new IntEvaluator();
    public int startX;
    public int startY;
    public final float startScale;

    public ScrollAnimationState(View view, int startX, int startY, float startScale) {
        this.view = view;
        this.startX = startX;
        this.startY = startY;
        this.startScale = startScale;
    }

    public static void updateProgress(ScrollAnimationState state, float progress) {
        float scale = state.startScale + (1.0f - state.startScale) * progress;
        state.view.setScaleX(scale);
        state.view.setScaleY(scale);
    }
}
