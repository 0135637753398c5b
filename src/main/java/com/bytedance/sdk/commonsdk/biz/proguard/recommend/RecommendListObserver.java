/*
 * Merges each page of JCCommonFragment list data into its dataList and adapter. Page 1 starts from
 * an empty list and later pages are appended. DiffUtil computes the adapter updates, and a page
 * shorter than pageSize ends paging.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.recommend;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;

import com.drarario.xingyaorensheng.bean.ListBack;
import com.drarario.xingyaorensheng.databinding.FragmentJcCommonBinding;
import com.drarario.xingyaorensheng.ui.main.fragment.recommend.JCCommonFragment;

import java.util.ArrayList;
import java.util.List;

public final class RecommendListObserver implements Observer {
    public final JCCommonFragment fragment;

    public RecommendListObserver(JCCommonFragment jCCommonFragment) {
        this.fragment = jCCommonFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        ListBack listBack = (ListBack) value;
        JCCommonFragment jCCommonFragment = this.fragment;
        int pageNum = jCCommonFragment.pageNum;
        ArrayList arrayList = jCCommonFragment.dataList;
        if (pageNum == 1) {
            arrayList.clear();
            jCCommonFragment.adapter.notifyDataSetChanged();
        }
        // Counted before the old items are prepended, so this is only the size of the page just
        // received.
        int receivedCount = listBack.records.size();
        listBack.records.addAll(0, arrayList);
        List list = listBack.records;
        JCCommonFragment.MyDiffCallback myDiffCallback = jCCommonFragment.new MyDiffCallback();
        myDiffCallback.oldList = arrayList;
        myDiffCallback.newList = list;
        // Must run while oldList, the same object as dataList, still holds the old items; after
        // the clear and addAll it would equal newList.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(myDiffCallback);
        arrayList.clear();
        arrayList.addAll(list);
        diffResult.dispatchUpdatesTo(jCCommonFragment.adapter);
        // On a fresh load the list jumps back to the top.
        if (jCCommonFragment.pageNum == 1) {
            jCCommonFragment.viewBinding.recyvlerview.getLayoutManager().scrollToPosition(0);
        }
        // For example, a pageSize of 10 with 10 received keeps paging open; the next request
        // returning 0 then ends it.
        if (receivedCount < jCCommonFragment.pageSize) {
            jCCommonFragment.adapter.setFooterView(jCCommonFragment.footView, 0, 1);
            jCCommonFragment.viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            jCCommonFragment.viewBinding.refreshLayout.setEnableLoadMore(false);
        }
    }
}
