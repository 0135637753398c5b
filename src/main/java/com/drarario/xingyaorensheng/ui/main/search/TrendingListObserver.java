/*
 * Handles one ListBack update by wrapping its records in a new HotListBean of type 3 and appending
 * it to the search activity's shared hotListItems list. It then re-sorts that list with a
 * HotListComparator built with 1 and refreshes hotAdapter, so the view shows the new order.
 */
package com.drarario.xingyaorensheng.ui.main.search;

import androidx.lifecycle.Observer;

import com.bytedance.sdk.commonsdk.biz.proguard.search.HotListComparator;
import com.drarario.xingyaorensheng.bean.HotListBean;
import com.drarario.xingyaorensheng.bean.ListBack;

import java.util.Collections;

public final class TrendingListObserver implements Observer {
    public final SearchActivity activity;

    public TrendingListObserver(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        ListBack listBean = (ListBack) value;
        HotListBean item = new HotListBean();
        item.type = 3;
        item.list.addAll(listBean.records);
        this.activity.hotListItems.add(item);
        // Sorting the shared list after each append keeps the combined order independent of which
        // observer's data arrived first.
        Collections.sort(this.activity.hotListItems, new HotListComparator(1));
        this.activity.hotAdapter.notifyDataSetChanged();
    }

}
