/*
 * Applies LiveData results to the composition screen. Kind 0 ignores the value and ends any
 * running refresh or load-more animation. Other kinds merge a ListBack page into the activity's
 * dataList and redraw the adapter. Page 1 replaces the list and later pages append to it, and a
 * page shorter than pageSize marks the end of the data.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.composition;

import androidx.lifecycle.Observer;

import com.drarario.xingyaorensheng.bean.ListBack;
import com.drarario.xingyaorensheng.databinding.ActivityCompositionBinding;
import com.drarario.xingyaorensheng.ui.main.composition.CompositionActivity;

import java.util.ArrayList;
import java.util.List;

public final class ListObserver implements Observer {
    // 0 observes a Boolean state, any other value a page of records
    public final int kind;
    public final CompositionActivity activity;

    public ListObserver(CompositionActivity compositionActivity, int i) {
        this.kind = i;
        this.activity = compositionActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        CompositionActivity compositionActivity = this.activity;
        switch (i) {
            case 0:
                // Both finishers are called whatever the value is, so whichever of refresh or
                // load-more was running is stopped.
                CompositionActivity.bindingOf(compositionActivity).refreshLayout.finishRefresh();
                CompositionActivity.bindingOf(compositionActivity).refreshLayout.finishLoadMore();
                return;
            default:
                List records = ((ListBack) obj).records;
                int pageNum = compositionActivity.pageNum;
                ArrayList dataList = compositionActivity.dataList;
                int pageSize = compositionActivity.pageSize;
                // Example with pageSize 10: page 1 returning 4 records replaces the list and turns
                // off further loading, while returning 0 records leaves loading on because the
                // list is then empty.
                if (pageNum == 1) {
                    dataList.clear();
                    dataList.addAll(records);
                    CompositionActivity.bindingOf(compositionActivity).refreshLayout.finishRefresh();
                    if (dataList.size() != 0 && records.size() < pageSize) {
                        CompositionActivity.bindingOf(compositionActivity).refreshLayout.finishRefreshWithNoMoreData();
                    }
                } else {
                    dataList.addAll(records);
                    CompositionActivity.bindingOf(compositionActivity).refreshLayout.finishLoadMore();
                    // On a later page, 3 records against pageSize 10 ends load-more and adds the
                    // footer view.
                    if (records.size() < pageSize) {
                        CompositionActivity.bindingOf(compositionActivity).refreshLayout.finishLoadMoreWithNoMoreData();
                        compositionActivity.adapter.setFooterView(compositionActivity.footView, 0, 1);
                    }
                }
                // Both branches end here so that cleared or appended rows are drawn.
                compositionActivity.adapter.notifyDataSetChanged();
                return;
        }
    }
}
