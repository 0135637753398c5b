/*
 * LiveData observer for the search screen whose kind selects one of two behaviours: kind 0
 * collects search tips and refreshes the tips list filtered by the current search text, and any
 * other kind rebuilds the hot-search section from HotSearchBack values. Both paths write directly
 * into fields and views of the given SearchActivity. onChanged only forwards the emitted list to
 * update.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.search;

import android.view.View;

import androidx.lifecycle.Observer;

import com.drarario.xingyaorensheng.bean.HotSearchBack;
import com.drarario.xingyaorensheng.bean.SearchTipsBack;
import com.drarario.xingyaorensheng.databinding.ActivitySearchBinding;
import com.drarario.xingyaorensheng.ui.main.search.RcAdapterWholeChange;
import com.drarario.xingyaorensheng.ui.main.search.SearchActivity;

import java.util.ArrayList;
import java.util.List;

public final class HotSearchObserver implements Observer {
    public final int kind;
    public final SearchActivity activity;

    public HotSearchObserver(SearchActivity searchActivity, int kind) {
        this.kind = kind;
        this.activity = searchActivity;
    }

    /**
     * Expects SearchTipsBack elements for kind 0 and HotSearchBack elements otherwise; an element
     * of another type fails with ClassCastException when it is read.
     */
    public final void update(List list) {
        switch (this.kind) {
            case 0:
                // New tips are appended, so activity.results grows with each update, while shownTips is
                // rebuilt from scratch every time.
                this.activity.results.addAll(list);
                String keyword = this.activity.searchValue;
                ArrayList shownTips = this.activity.tipsList;
                shownTips.clear();
                // An empty keyword shows every tip collected so far and clears the adapter's
                // keyword.
                if (keyword.equals("")) {
                    shownTips.addAll(this.activity.results);
                    RcAdapterWholeChange tipsAdapter = this.activity.tipsAdapter;
                    tipsAdapter.keyword = null;
                    tipsAdapter.notifyDataSetChanged();
                } else {
                    // Show only the tips that contain the current keyword.
                    for (SearchTipsBack back : (ArrayList<SearchTipsBack>) this.activity.results) {
                        // Matching is a case-sensitive substring test; for example, keyword "ab"
                        // keeps "cab" but not "AB".
                        if (back.value.contains(keyword)) {
                            shownTips.add(back);
                        }
                    }
                    RcAdapterWholeChange tipsAdapter = this.activity.tipsAdapter;
                    tipsAdapter.keyword = keyword;
                    tipsAdapter.notifyDataSetChanged();
                }
                return;
            default:
                // An empty list hides the whole hot section rather than showing an empty
                // container.
                if (list.size() > 0) {
                    View llHot = ((ActivitySearchBinding) SearchActivity.getViewBinding13(this.activity)).llHot;
                    llHot.setVisibility(View.VISIBLE);
                    ((ActivitySearchBinding) SearchActivity.getViewBinding14(this.activity)).hotContainer.removeAllViews();
                    for (int i = 0; i < list.size(); i++) {
                        View view = this.activity.createHistoryView(((HotSearchBack) list.get(i)).value);
                        ((ActivitySearchBinding) SearchActivity.getViewBinding15(this.activity)).hotContainer.addView(view);
                    }
                } else {
                    ((ActivitySearchBinding) SearchActivity.getViewBinding16(this.activity)).llHot.setVisibility(View.GONE);
                }
                return;
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                update((List) obj);
                return;
            default:
                update((List) obj);
                return;
        }
    }
}
