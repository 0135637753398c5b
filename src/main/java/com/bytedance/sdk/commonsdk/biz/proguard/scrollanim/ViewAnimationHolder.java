package com.bytedance.sdk.commonsdk.biz.proguard.scrollanim;

/** Holds the scroll animation state of one popup for its enter animator. */
public final class ViewAnimationHolder {
    public final ScrollAnimationState state;

    public ViewAnimationHolder(ScrollAnimationState state) {
        this.state = state;
    }
}
