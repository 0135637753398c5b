/*
 * Handles two kinds of taps on the search input screen, chosen by type: type 0 closes the
 * activity, and any other type runs a search. The search path reads the trimmed text from the
 * input box and stops with a toast if it is empty. Otherwise it stores the text as the activity's
 * keyword, toggles the soft keyboard and saves the keyword to history. It then hides the tips list
 * and asks the current tab's fragment to load results for that tab's type id.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.search;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.ThrottledClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.drarario.xingyaorensheng.bean.CheckTypeBack;
import com.drarario.xingyaorensheng.databinding.ActivitySearchInputBinding;
import com.drarario.xingyaorensheng.ui.main.search.SearchInputActivity;

public final class SearchClickListener2 extends ThrottledClickListener {
    public final int type;
    public final SearchInputActivity activity;

    public SearchClickListener2(SearchInputActivity searchInputActivity, int i) {
        this.type = i;
        this.activity = searchInputActivity;
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.ads.ThrottledClickListener
    public final void click(View view) {
        switch (this.type) {
            case 0:
                this.activity.finish();
                return;
            default:
                SearchInputActivity searchInputActivity = this.activity;
                // Whitespace-only input such as "  " trims to empty and is rejected here, so
                // nothing below runs and no history entry is written.
                if (TextUtils.isEmpty(SearchInputActivity.bindingOf(searchInputActivity).etText.getText().toString().trim())) {
                    CommonUtils.showToast(SearchInputActivity.contextOf(searchInputActivity), "请输入搜索内容");
                    return;
                }
                searchInputActivity.keyword = ((ActivitySearchInputBinding) SearchInputActivity.getBindingForBack(searchInputActivity)).etText.getText().toString().trim();
                com.bytedance.sdk.commonsdk.biz.proguard.utils.CommonUtils.INSTANCE.toggleSoftInput((Activity) SearchInputActivity.getContextForTabs(searchInputActivity));
                searchInputActivity.saveSearchHistory(searchInputActivity.keyword);
                searchInputActivity.skipTipsWatch = true;
                ((ActivitySearchInputBinding) SearchInputActivity.getBindingForList(searchInputActivity)).recyclerview.setVisibility(View.GONE);
                // currentTabIndex must index tabTypes and must match the fragment held in
                // currentFragment; both are set when a tab is selected.
                searchInputActivity.currentFragment.loadSearchResults(((CheckTypeBack) searchInputActivity.tabTypes.get(searchInputActivity.currentTabIndex)).id, true);
                return;
        }
    }
}
