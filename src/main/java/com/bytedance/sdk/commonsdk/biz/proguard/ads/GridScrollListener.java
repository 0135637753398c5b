/*
 * Pauses Glide image requests for the RecyclerView's context while the list moves down by more
 * than 20 pixels per scroll callback. It resumes them on any slower, stopped or upward scroll.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ads;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

public final class GridScrollListener extends RecyclerView.OnScrollListener {
    // 快速滑动时暂停图片请求，慢下来后恢复
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // dy is the vertical change since the previous callback and is negative when scrolling up,
        // so upward scrolls always take the resume branch. Checking isPaused first avoids
        // repeating a pause or resume that is already in effect.
        if (dy > 20) {
            if (!com.bumptech.glide.Glide.with(recyclerView.getContext()).isPaused()) {
                com.bumptech.glide.Glide.with(recyclerView.getContext()).pauseRequests();
            }
        } else {
            if (com.bumptech.glide.Glide.with(recyclerView.getContext()).isPaused()) {
                RequestManager requestManager = com.bumptech.glide.Glide.with(recyclerView.getContext());
                synchronized (requestManager) {
                    requestManager.resumeRequests();
                }
            }
        }
    }
}
