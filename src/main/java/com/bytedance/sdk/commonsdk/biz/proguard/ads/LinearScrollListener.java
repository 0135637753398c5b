package com.bytedance.sdk.commonsdk.biz.proguard.ads;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.commonsdk.biz.proguard.account.GlideManager;

public final class LinearScrollListener extends RecyclerView.OnScrollListener {
    // 快速滑动时暂停图片请求，慢下来后恢复
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // dy above 20 pixels counts as fast downward scrolling; upward scrolling and slow movement
        // both take the else branch.
        if (dy > 20) {
            if (!com.bumptech.glide.a.e(recyclerView.getContext()).k()) {
                com.bumptech.glide.a.e(recyclerView.getContext()).n();
            }
        } else {
            if (com.bumptech.glide.a.e(recyclerView.getContext()).k()) {
                GlideManager requestManager = com.bumptech.glide.a.e(recyclerView.getContext());
                synchronized (requestManager) {
                    requestManager.requestTracker.resumeRequests();
                }
            }
        }
    }
}
