package com.bytedance.sdk.commonsdk.biz.proguard.J4;

/**
 * Actions of the short-video page overlay (TikTokView). The hosting player screen implements it and
 * TikTokView calls it through its click listener {@link TikTokClickListener}.
 */
public interface TikTokActionListener {

    /** Second type label tapped. */
    void onSecondTypeClick();

    /** Third type label tapped. */
    void onThirdTypeClick();

    /** Hot/rank row tapped. */
    void onHotClick();

    /** Speed label tapped. */
    void onSpeedClick();

    /** Forward (share) tapped. */
    void onForwardClick();

    /** "More" (whole series / catalogue) tapped. */
    void onMoreClick();

    /** Collect tapped. */
    void onCollectClick();

    /** Like tapped. */
    void onLikeClick();

    /** Title tapped. */
    void onTitleClick();
}
