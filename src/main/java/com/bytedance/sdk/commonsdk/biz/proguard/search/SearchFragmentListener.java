/*
 * Item-click, refresh and load-more listener for the search results fragment, which shares state
 * with the fragment through its public fields such as items, rankItems, pageNum and typeId. Kind 0
 * opens a clicked search result and reports it as a search record; any other kind opens a clicked
 * ranking entry. Refresh and load-more ignore kind and both call loadSearchResults: refresh resets
 * paging to page 1, and load-more advances one page.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.search;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.VideoUtil;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drarario.xingyaorensheng.bean.SearchRecordBean;
import com.drarario.xingyaorensheng.bean.VideoBack;
import com.drarario.xingyaorensheng.bean.VideoDetailRecommendBack;
import com.drarario.xingyaorensheng.databinding.FragmentSearchBinding;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.drarario.xingyaorensheng.ui.main.search.SearchFragment;
import com.drarario.xingyaorensheng.ui.main.search.SearchVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public final class SearchFragmentListener implements OnItemClickListener, OnLoadMoreListener, OnRefreshListener {
    public final int kind;
    public final SearchFragment target;

    public SearchFragmentListener(SearchFragment searchFragment, int kind) {
        this.kind = kind;
        this.target = searchFragment;
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        int kind = this.kind;
        SearchFragment searchFragment = this.target;
        switch (kind) {
            case 0:
                Context context = searchFragment.context;
                ArrayList items = searchFragment.items;
                // position is used directly as an index into items, so the adapter's rows must
                // line up with that list.
                VideoUtil.loadVideoDetail(context, (VideoBack) items.get(position));
                VideoBack videoBack = (VideoBack) items.get(position);
                // Report the opened result as a search record.
                SearchRecordBean searchRecordBean = new SearchRecordBean();
                searchRecordBean.movieId = videoBack.movieId;
                searchRecordBean.movieName = videoBack.name;
                searchRecordBean.typeId = videoBack.typeId;
                SearchVM searchVM = searchFragment.viewModel;
                // The record is sent on the io scheduler, and its result is handled on the main
                // thread by a SearchResultCallback with code 6; the detail screen has already been
                // opened, so it does not wait for this request.
                RetrofitManager.getInstance().create(APIService.class).addSearchRecord(searchRecordBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SearchResultCallback(searchVM, searchVM, 6));
                return;
            default:
                // A ranking entry supplies only a movie id here, so a minimal VideoBack is built
                // from that id and the fragment's current typeId.
                VideoBack data = new VideoBack();
                data.movieId = ((VideoDetailRecommendBack) searchFragment.rankItems.get(position)).movieId;
                data.typeId = searchFragment.typeId;
                VideoUtil.loadVideoDetail(searchFragment.getActivity(), data);
                return;
        }
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnRefreshListener
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        SearchFragment searchFragment = this.target;
        // Refresh removes the footer and turns load-more back on, so a list that had reached its
        // end can page again.
        searchFragment.searchAdapter.removeFooterView(searchFragment.footView);
        searchFragment.viewBinding.refreshLayout.setNoMoreData(false);
        searchFragment.viewBinding.refreshLayout.setEnableLoadMore(true);
        // Pages start at 1; for example, after two load-mores pageNum is 3, and a refresh sets it
        // back to 1.
        searchFragment.pageNum = 1;
        searchFragment.loadSearchResults(searchFragment.typeId, false);
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
    public final void onLoadMore(RefreshLayout refreshLayout) {
        SearchFragment searchFragment = this.target;
        // The page is advanced before the request, so loadSearchResults reads the new page number
        // from the fragment.
        searchFragment.pageNum++;
        searchFragment.loadSearchResults(searchFragment.typeId, false);
    }
}
