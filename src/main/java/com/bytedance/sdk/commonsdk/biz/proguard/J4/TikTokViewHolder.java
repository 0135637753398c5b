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
public final class TikTokViewHolder {
    /** Position of the page in the adapter. */
    public int position;
    /** Container the shared VideoView is added to. */
    public FrameLayout container;
    /** The page's overlay controller view. */
    public TikTokView tikTokView;
    /** Title. */
    public TextView titleText;
    /** Filing number. */
    public TextView filingText;
    /** Episode count. */
    public TextView episodeCountText;
    /** First type label. */
    public TextView typeText;
    /** Second type label. */
    public TextView secondTypeText;
    /** Description. */
    public ExpandableTextView descText;
    /** Hot/rank row. */
    public View hotLayout;
    /** Hot/rank text. */
    public TextView hotText;
    /** Ad frame. */
    public FrameLayout adFrame;
    /** Loading view shown while an ad page loads. */
    public DYLoadingView adLoadingView;
    /** Container the draw-feed ad is rendered into. */
    public FrameLayout adContent;
    /** "Scroll for more" tip of an ad page. */
    public View scrollTip;
    /** Rank list type icon. */
    public ImageView rankTypeIcon;
    /** Rank row arrow. */
    public ImageView rankArrow;
    /** Rank list title. */
    public TextView rankTitle;
}
