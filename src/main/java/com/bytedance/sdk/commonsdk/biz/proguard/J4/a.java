package com.bytedance.sdk.commonsdk.biz.proguard.J4;

/**
 * Actions of the short-video page overlay (TikTokView). The hosting player screen implements it and
 * TikTokView calls it through its click listener {@link c}.
 */
public interface a {

    /** Second type label tapped. */
    void f();

    /** Third type label tapped. */
    void g();

    /** Hot/rank row tapped. */
    void h();

    /** Speed label tapped. */
    void i();

    /** Forward (share) tapped. */
    void j();

    /** "More" (whole series / catalogue) tapped. */
    void k();

    /** Collect tapped. */
    void l();

    /** Like tapped. */
    void m();

    /** Title tapped. */
    void n();
}
