/*
 * Observer for JCDJFragment's list responses. It appends each page of records to the fragment's
 * dataList, pushes the change to the adapter through DiffUtil, and turns off load-more once a page
 * comes back short.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.recommend;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;

import com.drarario.xingyaorensheng.bean.ListBack;
import com.drarario.xingyaorensheng.databinding.FragmenJcdjBinding;
import com.drarario.xingyaorensheng.ui.main.fragment.recommend.JCDJFragment;

import java.util.ArrayList;
import java.util.List;

public final class CategoryListObserver implements Observer {
    public final JCDJFragment fragment;

    public CategoryListObserver(JCDJFragment jCDJFragment) {
        this.fragment = jCDJFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        ListBack listBack = (ListBack) value;
        JCDJFragment jCDJFragment = this.fragment;
        int pageNum = jCDJFragment.pageNum;
        ArrayList arrayList = jCDJFragment.dataList;
        // Page 1 is a fresh load, so the held list is emptied and the adapter is notified before
        // diffing.
        if (pageNum == 1) {
            arrayList.clear();
            jCDJFragment.adapter.notifyDataSetChanged();
        }
        int receivedCount = listBack.records.size();
        // Old items go in front of the new page; for example, 20 held plus 10 received gives a
        // 30-item new list.
        listBack.records.addAll(0, arrayList);
        List list = listBack.records;
        JCDJFragment.MyDiffCallback myDiffCallback = jCDJFragment.new MyDiffCallback();
        myDiffCallback.oldList = arrayList;
        myDiffCallback.newList = list;
        // oldList is the same ArrayList as dataList, so the diff must run before that list is
        // cleared and refilled below.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(myDiffCallback);
        arrayList.clear();
        arrayList.addAll(list);
        diffResult.dispatchUpdatesTo(jCDJFragment.adapter);
        if (jCDJFragment.pageNum == 1) {
            jCDJFragment.viewBinding.recyvlerview.getLayoutManager().scrollToPosition(0);
        }
        // A short page, for example 7 records with a pageSize of 10, marks the end: the footer is
        // added and load-more is disabled.
        if (receivedCount < jCDJFragment.pageSize) {
            jCDJFragment.adapter.setFooterView(jCDJFragment.footView, 0, 1);
            jCDJFragment.viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            jCDJFragment.viewBinding.refreshLayout.setEnableLoadMore(false);
        }
    }
}
