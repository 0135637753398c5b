package com.bytedance.sdk.commonsdk.biz.proguard.u4;

import androidx.lifecycle.Observer;

import com.drarario.xingyaorensheng.bean.ListBack;
import com.drarario.xingyaorensheng.databinding.ActivityFollowerBinding;
import com.drarario.xingyaorensheng.ui.main.follower.FollowerActivity;

import java.util.List;

/**
 * One class serves two streams of FollowerVM, chosen by type: 0 handles the refresh flag, and any
 * other value handles a page of records.
 */
public final class FollowerObserver implements Observer {
    public final FollowerActivity activity;
    public final int type;

    public FollowerObserver(FollowerActivity followerActivity, int i) {
        this.activity = followerActivity;
        this.type = i;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ActivityFollowerBinding binding = FollowerActivity.binding(activity);
        switch (type) {
            case 0:
                // Whatever the outcome, the refresh and load-more spinners stop.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                return;
            default:
                List list = ((ListBack) obj).records;
                int pageSize = activity.pageSize;
                // Page 1 replaces the list; later pages append to it.
                if (activity.pageNum == 1) {
                    activity.dataList.clear();
                    activity.dataList.addAll(list);
                    binding.refreshLayout.finishRefresh();
                    // A non-empty first page shorter than pageSize is the last page; an empty one
                    // is not treated this way.
                    if (activity.dataList.size() != 0 && list.size() < pageSize) {
                        binding.refreshLayout.finishRefreshWithNoMoreData();
                    }
                } else {
                    activity.dataList.addAll(list);
                    binding.refreshLayout.finishLoadMore();
                    // On later pages any short page, an empty one too, ends the list and shows
                    // the footer.
                    if (list.size() < pageSize) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        activity.adapter.setFooterView(activity.footView);
                    }
                }
                activity.adapter.notifyDataSetChanged();
                return;
        }
    }
}
