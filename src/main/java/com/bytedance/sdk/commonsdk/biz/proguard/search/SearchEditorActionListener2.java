/*
 * Turns the keyboard's search action into a tap on the search button, so typing and tapping share
 * one search path.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.search;

import android.view.KeyEvent;
import android.widget.TextView;

import com.drarario.xingyaorensheng.databinding.ActivitySearchInputBinding;
import com.drarario.xingyaorensheng.ui.main.search.SearchInputActivity;

public final class SearchEditorActionListener2 implements TextView.OnEditorActionListener {
    public final SearchInputActivity activity;

    public SearchEditorActionListener2(SearchInputActivity searchInputActivity) {
        this.activity = searchInputActivity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Action id 3 is EditorInfo.IME_ACTION_SEARCH; other actions return false and are left to
        // default handling, while returning true consumes this one.
        if (i != 3) {
            return false;
        }
        ((ActivitySearchInputBinding) SearchInputActivity.getBindingForRecycler(this.activity)).tvSearch.performClick();
        return true;
    }
}
