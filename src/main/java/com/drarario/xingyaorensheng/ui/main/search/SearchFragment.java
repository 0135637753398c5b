/*
 * Shows one paged tab of search results for the text typed in the hosting SearchInputActivity,
 * filtered by the "type" argument, together with a three-column grid of related videos.
 * loadSearchResults builds the request from the current pageNum and the activity's input, and the
 * view model's emptyLiveData, isRefreshSuccess and errorLiveData go to SearchFragmentObserver. The
 * initialized flag, set in initView, keeps loadSearchResults from running before the views and
 * adapters exist. Refresh, load-more, item clicks and the change button reach this class through
 * SearchFragmentListener indices or loadMoreLike.
 */
package com.drarario.xingyaorensheng.ui.main.search;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.search.SearchFragmentListener;
import com.bytedance.sdk.commonsdk.biz.proguard.search.SearchFragmentObserver;
import com.bytedance.sdk.commonsdk.biz.proguard.search.SearchResultCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.search.VideoListAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.VideoUtil;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.base.LazyViewPagerBaseFragment;
import com.drarario.xingyaorensheng.bean.BaseSearchBean;
import com.drarario.xingyaorensheng.databinding.FragmentSearchBinding;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

public class SearchFragment extends LazyViewPagerBaseFragment<SearchVM, FragmentSearchBinding> {
    public View footView;
    public VideoListAdapter rankAdapter;
    public String typeId;
    public final ArrayList items = new ArrayList<>();
    public VideoListAdapter searchAdapter;
    /**
     * The host activity cast at initView, and the source of the query text.
     */
    public SearchInputActivity inputActivity;
    public boolean initialized;
    public final int pageSize = 10;
    /**
     * The page requested next, starting at 1. Only loadSearchResults resets it, when asked to
     * clear the data.
     */
    public int pageNum = 1;
    public final ArrayList rankItems = new ArrayList<>();
    public static final int DEFAULT_FLAG = 0;
    /**
     * Requests more related videos for this tab's typeId, with the result routed through callback
     * index 8.
     */
    public static void loadMoreLike(SearchFragment fragment) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("typeId", fragment.typeId);
        SearchVM vm = fragment.viewModel;
        RetrofitManager.getInstance().create(APIService.class).moreLike(param).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SearchResultCallback(vm, vm, 8));
    }
    public SearchFragment() {

    }

    @Override
    public final void initView() {
        // Set first, so a loadSearchResults call that arrives after this point finds the adapters
        // created below.
        initialized = true;

        inputActivity = (SearchInputActivity) getActivity();

        // getArguments() must be non-null here. The "type" value may be null or empty, in which
        // case no typeId filter is sent.
        typeId = getArguments().getString("type");

        searchAdapter = new VideoListAdapter(this, items, 0);
        searchAdapter.setOnItemClickListener(new SearchFragmentListener(this, 0));
        VideoUtil.setupLinearRecycler(viewBinding.recyclerview);
        viewBinding.recyclerview.setAdapter(searchAdapter);

        // The footer is inflated once and reused. loadSearchResults removes it whenever page 1 is
        // requested.
        footView = LayoutInflater.from(context).inflate(R.layout.layout_footview, null);
        SmartRefreshLayout refreshLayout = viewBinding.refreshLayout;
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new SearchFragmentListener(this, 1));
        refreshLayout.setOnLoadMoreListener(new SearchFragmentListener(this, 2));

        viewBinding.tvChange.setOnClickListener(v -> loadMoreLike(this));

        rankAdapter = new VideoListAdapter(this, rankItems, 1);
        VideoUtil.setupGridRecycler(viewBinding.recyvlerview, 3);
        viewBinding.recyvlerview.setAdapter(rankAdapter);
        rankAdapter.setEmptyView(R.layout.view_common_empty);
        rankAdapter.setOnItemClickListener(new SearchFragmentListener(this, 3));
    }

    @Override
    public final void initData() {
        viewModel.emptyLiveData.observe(this, new SearchFragmentObserver(this, 0));
        viewModel.isRefreshSuccess.observe(this, new SearchFragmentObserver(this, 1));
        viewModel.errorLiveData.observe(this, new SearchFragmentObserver(this, 2));
    }

    @Override
    public final void lazyLoad() {
        loadSearchResults(typeId, false);
    }

    /**
     * Returns at once until initView has run. With isClearData true, pageNum goes back to 1. For
     * example, pageNum 3 becomes a request for page 1 of size 10.
     */
    public final void loadSearchResults(String typeId, boolean isClearData) {
        if (!initialized) return;
        if (isClearData) pageNum = 1;
        BaseSearchBean baseSearchBean = new BaseSearchBean();
        BaseSearchBean.ConditionBean conditionBean = new BaseSearchBean.ConditionBean();
        if (!TextUtils.isEmpty(typeId)) conditionBean.typeId = typeId;
        // With no host activity the query value is an empty string.
        if (inputActivity != null) conditionBean.value = inputActivity.getInputText();
        else conditionBean.value = "";
        baseSearchBean.condition = conditionBean;
        baseSearchBean.pageNum = pageNum;
        baseSearchBean.pageSize = pageSize;
        if (pageNum==1)searchAdapter.removeFooterView(footView);
        SearchVM vm = viewModel;
        RetrofitManager.getInstance().create(APIService.class).search(baseSearchBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SearchResultCallback(vm, vm, 7));
    }
}
