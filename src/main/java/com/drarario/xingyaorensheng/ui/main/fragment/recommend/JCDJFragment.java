/*
 * Shows a horizontal row of sub-type tabs above a paged grid of videos, 40 per page. lazyLoad asks
 * APIConfig for the type list through a callback bound to this fragment. requestList then builds
 * the page condition from tabList: the first tab's parentId becomes the type id, and the name of
 * the first selected tab after it becomes the classify. The response goes to the view model
 * through separate success and error handlers, and the fragment observes listData and
 * isRefreshSuccess. Click, refresh and load-more listeners share one class and are told apart by
 * codes 0 to 3.
 */
package com.drarario.xingyaorensheng.ui.main.fragment.recommend;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.VideoUtil;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks2.DispatchingObserver;
import com.bytedance.sdk.commonsdk.biz.proguard.recommend.CategoryListener;
import com.bytedance.sdk.commonsdk.biz.proguard.recommend.CategoryListObserver;
import com.bytedance.sdk.commonsdk.biz.proguard.recommend.CategoryTypeCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.recommend.TabAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.recommend.RecommendVideoAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.recommend.RecommendCheckCallBack;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.base.LazyViewPagerBaseFragment;
import com.drarario.xingyaorensheng.bean.CheckTypeBack;
import com.drarario.xingyaorensheng.bean.CheckTypePageBean;
import com.drarario.xingyaorensheng.bean.VideoBack;
import com.drarario.xingyaorensheng.databinding.FragmenJcdjBinding;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.drarario.xingyaorensheng.net.data.APIConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class JCDJFragment extends LazyViewPagerBaseFragment<RecommendVM, FragmenJcdjBinding> {
    public static final int DEFAULT_TYPE = 0;

    public final ArrayList<VideoBack> dataList = new ArrayList<>();
    /**
     * Tabs shown in the top row; requestList needs at least one entry here and reads isSelect on
     * each one.
     */
    public final ArrayList<CheckTypeBack.ChildrenDTO.ChildrenBean> tabList = new ArrayList<>();
    public TabAdapter tabAdapter;
    public RecommendVideoAdapter adapter;

    public int pageNum = 1;
    public View footView;
    public final int pageSize = 40;

    /**
     * The classify sent with the most recent request.
     */
    public String selectedClassify;

    /**
     * Holds the latest checkList subscription; each requestList call replaces it.
     */
    public Disposable disposable;

    @Override
    public void initView() {
        getArguments().getInt("index", DEFAULT_TYPE);

        // Horizontal and not reversed, so the tabs scroll sideways in list order.
        viewBinding.topRecyvlerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        tabAdapter = new TabAdapter(R.layout.item_video_type_tab, tabList);
        // Tab clicks use code 0, video clicks use code 1, refresh uses code 2 and load-more uses
        // code 3, all through the same listener class.
        tabAdapter.setOnItemClickListener(new CategoryListener(this, 0));
        viewBinding.topRecyvlerview.setAdapter(tabAdapter);

        adapter = new RecommendVideoAdapter(JCDJFragment.this, dataList);
        VideoUtil.setupGridRecycler(viewBinding.recyvlerview, 3);
        viewBinding.recyvlerview.setAdapter(adapter);
        adapter.setEmptyView(R.layout.view_common_empty);
        adapter.setOnItemClickListener(new CategoryListener(this, 1));
        footView = LayoutInflater.from(context).inflate(R.layout.layout_footview, null);

        viewBinding.refreshLayout.setEnableAutoLoadMore(true);
        viewBinding.refreshLayout.setOnRefreshListener(new CategoryListener(this, 2));
        viewBinding.refreshLayout.setOnLoadMoreListener(new CategoryListener(this, 3));
    }

    @Override
    public void initData() {
        viewModel.isRefreshSuccess.observe(this, new DispatchingObserver(7, this));
        viewModel.listData.observe(this, new CategoryListObserver(this));

    }

    @Override
    public void lazyLoad() {
        // Loading starts with the type list rather than with videos; requestList can only run once
        // tabList holds entries.
        APIConfig.get().getTypeList(new CategoryTypeCallback(this), 0);
    }



    public void requestList() {
        // Example: pageNum 2 with a page size of 40 asks for items 41 to 80.
        CheckTypePageBean pageBean = new CheckTypePageBean();
        pageBean.pageNum = pageNum;
        pageBean.pageSize = pageSize;

        CheckTypePageBean.ConditionBean conditionBean = new CheckTypePageBean.ConditionBean();
        // Throws if tabList is empty; the type id comes from the first tab's parent, not from the
        // selected tab.
        conditionBean.typeId = tabList.get(0).parentId;
        //跳过第一个标签，取选中标签的名称作为分类
        for (int i = 0; i < tabList.size(); i++) {
            // Example: for tabs A, B and C with C selected, classify becomes C's name; if only A
            // is selected, classify is never assigned.
            if (tabList.get(i).isSelect && i != 0) {
                conditionBean.classify = tabList.get(i).name;
                break;
            }
        }
        pageBean.condition = conditionBean;

        // Page 1 means a fresh list, so the footer view is taken off first.
        if (pageNum == 1) {
            adapter.removeFooterView(footView);
        }
        selectedClassify = conditionBean.classify;
        // Results go to handler code 0 and errors go to handler code 1, both on the main thread.
        disposable = RetrofitManager.getInstance().create(APIService.class).checkList(pageBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RecommendCheckCallBack(viewModel, 0), new RecommendCheckCallBack(viewModel, 1));
    }

    /**
     * Set oldList and newList before use; items match by id with ==, and contents match by
     * VideoBack.equals.
     */
    public class MyDiffCallback extends DiffUtil.Callback {
        public List<VideoBack> oldList;
        public List<VideoBack> newList;

        @Override
        public int getOldListSize() {
            return oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return oldList.get(oldItemPosition).id
                    == newList.get(newItemPosition).id;
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return oldList.get(oldItemPosition).equals(
                    newList.get(newItemPosition));
        }
    }

}
