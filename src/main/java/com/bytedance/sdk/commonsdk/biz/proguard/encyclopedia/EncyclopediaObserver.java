/*
 * Observes a fragment's list data, and type sets its role. Type 0 receives a boolean and only
 * stops the refresh and load-more indicators. Any other type merges one page of records into the
 * fragment's items list, using pageNum to choose between replacing and appending, and pageSize to
 * detect the last page. After the merge it redraws the adapter.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.encyclopedia;

import androidx.lifecycle.Observer;

import com.drarario.xingyaorensheng.bean.ListBack;
import com.drarario.xingyaorensheng.databinding.FragmentEncyclopediaBinding;
import com.drarario.xingyaorensheng.ui.main.encyclopedia.EncyclopediaFragment;

import java.util.ArrayList;
import java.util.List;

public final class EncyclopediaObserver implements Observer {
    public final int type;
    public final EncyclopediaFragment fragment;

    public EncyclopediaObserver(EncyclopediaFragment encyclopediaFragment, int i) {
        this.type = i;
        this.fragment = encyclopediaFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.type;
        EncyclopediaFragment encyclopediaFragment = this.fragment;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                encyclopediaFragment.viewBinding.refreshLayout.finishRefresh();
                encyclopediaFragment.viewBinding.refreshLayout.finishLoadMore();
                return;
            default:
                List list = ((ListBack) obj).records;
                int i3 = encyclopediaFragment.pageNum;
                ArrayList arrayList = encyclopediaFragment.items;
                int i4 = encyclopediaFragment.pageSize;
                // Page 1 replaces the whole list, and later pages append to it.
                if (i3 == 1) {
                    arrayList.clear();
                    arrayList.addAll(list);
                    encyclopediaFragment.viewBinding.refreshLayout.finishRefresh();
                    // A first page shorter than pageSize marks the end of the data. For example,
                    // pageSize 10 with 7 records disables further loading. An empty first page
                    // leaves items empty, so this check is skipped and no-more-data is not set.
                    if (arrayList.size() != 0 && list.size() < i4) {
                        encyclopediaFragment.viewBinding.refreshLayout.finishRefreshWithNoMoreData();
                    }
                } else {
                    arrayList.addAll(list);
                    encyclopediaFragment.viewBinding.refreshLayout.finishLoadMore();
                    // On later pages, fewer than pageSize records, including zero, ends paging and
                    // adds the footer view to the adapter.
                    if (list.size() < i4) {
                        encyclopediaFragment.viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        encyclopediaFragment.adapter.setFooterView(encyclopediaFragment.footView, 0, 1);
                    }
                }
                // The whole adapter is redrawn in both cases, because page 1 may have replaced
                // every row.
                encyclopediaFragment.adapter.notifyDataSetChanged();
                return;
        }
    }
}
