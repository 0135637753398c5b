/*
 * Feeds a search fragment's lists from LiveData, with type picking the role. Type 0 appends a page
 * of search results, type 1 ends the refresh and load-more spinners, and any other type replaces
 * the rank list. On page 1, old items are cleared first, and the view switches between the result
 * list and the recommendation panel depending on whether anything came back. A page shorter than
 * pageSize marks the end of data.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.search;

import android.view.View;
import androidx.lifecycle.Observer;

import com.drarario.xingyaorensheng.bean.ListBack;
import com.drarario.xingyaorensheng.databinding.FragmentSearchBinding;
import com.drarario.xingyaorensheng.ui.main.search.SearchFragment;

import java.util.ArrayList;
import java.util.List;

public final class SearchFragmentObserver implements Observer {
    public final int type;
    public final SearchFragment fragment;

    public SearchFragmentObserver(SearchFragment searchFragment, int i) {
        this.type = i;
        this.fragment = searchFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                ListBack listBack = (ListBack) obj;
                SearchFragment searchFragment = this.fragment;
                List list = listBack.records;
                int i = searchFragment.pageNum;
                ArrayList arrayList = searchFragment.items;
                // Only the first page resets the list; later pages are appended, so paging builds
                // one growing list.
                if (i == 1) {
                    arrayList.clear();
                    if (list.size() == 0) {
                        searchFragment.viewBinding.refreshLayout.setVisibility(View.GONE);
                        searchFragment.viewBinding.llRecommend.setVisibility(View.VISIBLE);
                        // Recommendations are loaded only if none are held yet, so repeated empty
                        // searches reuse the same rank list.
                        if (searchFragment.rankItems.size() == 0) {
                            SearchFragment.loadMoreLike(searchFragment);
                        }
                    } else {
                        searchFragment.viewBinding.refreshLayout.setVisibility(View.VISIBLE);
                        searchFragment.viewBinding.llRecommend.setVisibility(View.GONE);
                    }
                }
                arrayList.addAll(list);
                searchFragment.searchAdapter.notifyDataSetChanged();
                // Example: with pageSize 10, a page of 7 records shows the footer and turns off
                // load-more; a full page of 10 leaves loading on, so an exactly full last page
                // needs one more request before the end is seen.
                if (list.size() < searchFragment.pageSize) {
                    searchFragment.searchAdapter.setFooterView(searchFragment.footView, 0, 1);
                    searchFragment.viewBinding.refreshLayout.setNoMoreData(true);
                    searchFragment.viewBinding.refreshLayout.setEnableLoadMore(false);
                    return;
                }
                return;
            case 1:
                // The Boolean value is not read; any emission closes both spinners.
                Boolean bool = (Boolean) obj;
                SearchFragment searchFragment2 = this.fragment;
                searchFragment2.viewBinding.refreshLayout.finishRefresh();
                searchFragment2.viewBinding.refreshLayout.finishLoadMore();
                return;
            default:
                List list2 = (List) obj;
                SearchFragment searchFragment3 = this.fragment;
                // Clearing before adding means each emission replaces the rank items rather than
                // merging with them.
                searchFragment3.rankItems.clear();
                searchFragment3.rankItems.addAll(list2);
                searchFragment3.rankAdapter.notifyDataSetChanged();
                return;
        }
    }
}
