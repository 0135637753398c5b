package com.bytedance.sdk.commonsdk.biz.proguard.J4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarario.xingyaorensheng.video.TikTokView;
import com.drarario.xingyaorensheng.view.DYLoadingView;
import com.drarario.xingyaorensheng.view.widget.ExpandableTextView;

/**
 * Views of one page of the short-video pager, kept as the page view's tag by Tiktok2Adapter so a
 * recycled page needs no new lookups.
 */
public final class d {
    /** Position of the page in the adapter. */
    public int a;
    /** Container the shared VideoView is added to. */
    public FrameLayout b;
    /** The page's overlay controller view. */
    public TikTokView c;
    /** Title. */
    public TextView d;
    /** Filing number. */
    public TextView e;
    /** Episode count. */
    public TextView f;
    /** First type label. */
    public TextView g;
    /** Second type label. */
    public TextView h;
    /** Description. */
    public ExpandableTextView i;
    /** Hot/rank row. */
    public View j;
    /** Hot/rank text. */
    public TextView k;
    /** Ad frame. */
    public FrameLayout l;
    /** Loading view shown while an ad page loads. */
    public DYLoadingView m;
    /** Container the draw-feed ad is rendered into. */
    public FrameLayout n;
    /** "Scroll for more" tip of an ad page. */
    public View o;
    /** Rank list type icon. */
    public ImageView p;
    /** Rank row arrow. */
    public ImageView q;
    /** Rank list title. */
    public TextView r;
}
