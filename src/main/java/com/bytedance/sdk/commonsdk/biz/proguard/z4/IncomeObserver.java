package com.bytedance.sdk.commonsdk.biz.proguard.z4;

import androidx.lifecycle.Observer;

import com.drarario.xingyaorensheng.bean.ListBack;
import com.drarario.xingyaorensheng.databinding.ActivityMyIncomeBinding;
import com.drarario.xingyaorensheng.ui.main.income.MyIncomeActivity;

import java.util.List;

/**
 * One class serves two streams of MyIncomeVM, chosen by type: 0 handles the refresh flag, and any
 * other value handles a page of income records.
 */
public final class IncomeObserver implements Observer {
    public final MyIncomeActivity activity;
    public final int type;

    public IncomeObserver(MyIncomeActivity myIncomeActivity, int i) {
        this.activity = myIncomeActivity;
        this.type = i;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ActivityMyIncomeBinding binding = MyIncomeActivity.binding(activity);
        switch (type) {
            case 0:
                // Whatever the outcome, the refresh and load-more spinners stop.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                return;
            default:
                List list = ((ListBack) obj).records;
                // Page 1 replaces the list; later pages append to it. The footer stays in place.
                if (activity.pageNum == 1) {
                    activity.dataList.clear();
                }
                activity.dataList.addAll(list);
                // A page shorter than pageSize is the last one.
                if (list.size() < activity.pageSize) {
                    binding.refreshLayout.setNoMoreData(true);
                }
                activity.adapter.notifyDataSetChanged();
                return;
        }
    }
}
