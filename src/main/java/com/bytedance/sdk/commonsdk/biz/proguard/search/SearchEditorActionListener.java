/*
 * Forwards keyboard editor actions from the search input to SearchActivity.onSearchAction with the
 * action id; the boolean it returns tells the TextView whether the action was consumed.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.search;

import android.view.KeyEvent;
import android.widget.TextView;

import com.drarario.xingyaorensheng.ui.main.search.SearchActivity;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchActivity activity;

    public SearchEditorActionListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        return SearchActivity.onSearchAction(this.activity, actionId);
    }
}
