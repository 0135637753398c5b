/*
 * Plain holder for the views of one video item and its position. Its fields are public and
 * mutable, set and read directly by callers, and it has no behaviour of its own, so any field may
 * still be null until assigned.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.viewcontrol;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarario.xingyaorensheng.video.TikTokView;
import com.drarario.xingyaorensheng.view.DYLoadingView;
import com.drarario.xingyaorensheng.view.widget.ExpandableTextView;

public final class ViewHolder {
    public TikTokView videoView;
    public int position;
    public ImageView coverImage;
    public FrameLayout progressContainer;
    public DYLoadingView loadingView;
    public TextView nicknameText;
    public TextView titleText;
    public ExpandableTextView descriptionText;
    public ImageView avatarImage;
    public View followPanel;
    public View musicPanel;
    public TextView musicText;
    public TextView timeText;
    public TextView likeCountText;
    public TextView commentCountText;
    public TextView shareCountText;
    public FrameLayout bottomContainer;
    public FrameLayout contentContainer;
}
