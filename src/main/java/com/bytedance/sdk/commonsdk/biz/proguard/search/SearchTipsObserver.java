/*
 * Fills the search screen from two LiveData lists, chosen by type. Type 0 appends incoming tips to
 * tipsList and rebuilds tipsData, the list shown by recyclerAdapter, from lastQuery. An empty
 * query shows all tips; otherwise only tips whose value contains the query are shown, and the
 * query is passed to the adapter as keyword. Any other type appends tab types and then calls
 * setupViewPager.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.search;

import androidx.lifecycle.Observer;

import com.drarario.xingyaorensheng.bean.SearchTipsBack;
import com.drarario.xingyaorensheng.ui.main.search.RcAdapterWholeChange;
import com.drarario.xingyaorensheng.ui.main.search.SearchInputActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SearchTipsObserver implements Observer {
    public final int type;
    public final SearchInputActivity activity;

    public SearchTipsObserver(SearchInputActivity searchInputActivity, int i) {
        this.type = i;
        this.activity = searchInputActivity;
    }

    public final void onListLoaded(List list) {
        int i = this.type;
        SearchInputActivity searchInputActivity = this.activity;
        switch (i) {
            case 0:
                // tipsList is appended to, not replaced, so tips from repeated emissions
                // accumulate and each rebuild filters the whole set.
                searchInputActivity.tipsList.addAll(list);
                String str = searchInputActivity.lastQuery;
                ArrayList arrayList = searchInputActivity.tipsData;
                arrayList.clear();
                if (str.equals("")) {
                    arrayList.addAll(searchInputActivity.tipsList);
                    RcAdapterWholeChange rcAdapterWholeChange = searchInputActivity.recyclerAdapter;
                    rcAdapterWholeChange.keyword = null;
                    rcAdapterWholeChange.notifyDataSetChanged();
                    return;
                }
                Iterator it = searchInputActivity.tipsList.iterator();
                while (it.hasNext()) {
                    SearchTipsBack searchTipsBack = (SearchTipsBack) it.next();
                    // Matching is a case-sensitive substring test: with lastQuery "ab", a tip
                    // "cab" matches and a tip "AB" does not.
                    if (searchTipsBack.value.contains(str)) {
                        arrayList.add(searchTipsBack);
                    }
                }
                RcAdapterWholeChange rcAdapterWholeChange2 = searchInputActivity.recyclerAdapter;
                rcAdapterWholeChange2.keyword = str;
                rcAdapterWholeChange2.notifyDataSetChanged();
                return;
            default:
                // A second emission would append the same types again and call setupViewPager once
                // more.
                searchInputActivity.tabTypes.addAll(list);
                SearchInputActivity.setupViewPager(searchInputActivity);
                return;
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Both cases cast to List and call onListLoaded, where type decides the branch.
        switch (this.type) {
            case 0:
                onListLoaded((List) obj);
                return;
            default:
                onListLoaded((List) obj);
                return;
        }
    }
}
