/*
 * Handles one ListBack update by wrapping its records in a new HotListBean of type 1 and appending
 * it to the search activity's shared hotListItems list. It then re-sorts that list with a
 * HotListComparator built with 2 and refreshes hotAdapter, so the view shows the new order.
 */
package com.drarario.xingyaorensheng.ui.main.search;

import androidx.lifecycle.Observer;

import com.bytedance.sdk.commonsdk.biz.proguard.search.HotListComparator;
import com.drarario.xingyaorensheng.bean.HotListBean;
import com.drarario.xingyaorensheng.bean.ListBack;

import java.util.Collections;

public final class RecommendListObserver implements Observer {
    public final SearchActivity activity;

    public RecommendListObserver(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        ListBack listBean = (ListBack) value;
        HotListBean item = new HotListBean();
        item.type = 1;
        item.list.addAll(listBean.records);
        this.activity.hotListItems.add(item);
        // The list is shared with the other list observers, so sorting after each append keeps the
        // combined order stable whatever the arrival sequence.
        Collections.sort(this.activity.hotListItems, new HotListComparator(2));
        this.activity.hotAdapter.notifyDataSetChanged();
    }

}
