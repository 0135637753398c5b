/*
 * Handles one ListBack update by wrapping its records in a new HotListBean of type 2 and appending
 * it to the search activity's shared hotListItems list. It then re-sorts that list with a
 * HotListComparator built with 0 and refreshes hotAdapter, so the view shows the new order.
 */
package com.drarario.xingyaorensheng.ui.main.search;

import androidx.lifecycle.Observer;

import com.bytedance.sdk.commonsdk.biz.proguard.search.HotListComparator;
import com.drarario.xingyaorensheng.bean.HotListBean;
import com.drarario.xingyaorensheng.bean.ListBack;

import java.util.Collections;

public final class HotListObserver implements Observer {
    public final SearchActivity activity;

    public HotListObserver(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        ListBack listBean = (ListBack) value;
        HotListBean item = new HotListBean();
        item.type = 2;
        item.list.addAll(listBean.records);
        this.activity.hotListItems.add(item);
        // The list is re-sorted after every append, so its order depends on the comparator and not
        // on which observer delivered first.
        Collections.sort(this.activity.hotListItems, new HotListComparator(0));
        this.activity.hotAdapter.notifyDataSetChanged();
    }

}
