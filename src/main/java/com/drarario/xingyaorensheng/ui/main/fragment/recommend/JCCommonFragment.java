/*
 * Shows one recommended video grid for a category index, loaded 40 items per page. initView reads
 * the index from the arguments and attaches one listener class to item clicks, refresh and
 * load-more. lazyLoad calls requestList, which posts the index as the page condition. The response
 * reaches the view model on the main thread through a callback with code 1, and the fragment
 * observes pageData and isRefreshSuccess. MyDiffCallback compares two video lists by id and by
 * equality.
 */
package com.drarario.xingyaorensheng.ui.main.fragment.recommend;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DiffUtil;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.VideoUtil;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks2.DispatchingObserver;
import com.bytedance.sdk.commonsdk.biz.proguard.recommend.RecommendListener;
import com.bytedance.sdk.commonsdk.biz.proguard.recommend.RecommendListObserver;
import com.bytedance.sdk.commonsdk.biz.proguard.recommend.VideoAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.recommend.RecommendResultCallBack;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.base.LazyViewPagerBaseFragment;
import com.drarario.xingyaorensheng.bean.BasePageBean2;
import com.drarario.xingyaorensheng.bean.VideoBack;
import com.drarario.xingyaorensheng.databinding.FragmentJcCommonBinding;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class JCCommonFragment extends LazyViewPagerBaseFragment<RecommendVM, FragmentJcCommonBinding> {
    public static final int DEFAULT_TYPE = 0;
    /**
     * The adapter is given this same list as its data.
     */
    public final ArrayList<VideoBack> dataList = new ArrayList<>();
    public VideoAdapter adapter;
    public int categoryIndex;


    private ArrayList<VideoBack> newList = new ArrayList<>();
    public int pageNum = 1;
    public View footView;
    public final int pageSize = 40;

    @Override
    public void initView() {
        // Defaults to 0 when the "index" argument is absent, but the arguments bundle itself must
        // be non-null.
        categoryIndex = getArguments().getInt("index", DEFAULT_TYPE);

        adapter = new VideoAdapter(JCCommonFragment.this, dataList);
        VideoUtil.setupGridRecycler(viewBinding.recyvlerview, 3);
        viewBinding.recyvlerview.setAdapter(adapter);
        adapter.setEmptyView(R.layout.view_common_empty);
        adapter.setOnItemClickListener(new RecommendListener(this));
        footView = LayoutInflater.from(context).inflate(R.layout.layout_footview, null);

        viewBinding.refreshLayout.setEnableAutoLoadMore(true);
        viewBinding.refreshLayout.setOnRefreshListener(new RecommendListener(this));
        viewBinding.refreshLayout.setOnLoadMoreListener(new RecommendListener(this));
    }

    @Override
    public void initData() {
        viewModel.isRefreshSuccess.observe(this, new DispatchingObserver(6, this));
        viewModel.pageData.observe(this, new RecommendListObserver(this));
    }

    @Override
    public void lazyLoad() {
        requestList();
    }


    public void requestList() {

        BasePageBean2 pageBean = new BasePageBean2();
        // The category index is the whole condition. Example: with index 2 and page 3, the request
        // asks for items 81 to 120.
        pageBean.condition = categoryIndex;
        pageBean.pageNum = pageNum;
        pageBean.pageSize = pageSize;

        // Page 1 starts over, so the footer view is removed first.
        if (pageNum == 1) {
            adapter.removeFooterView(footView);
        }

        // The request runs on an IO thread, and the result arrives on the main thread through the
        // callback with code 1.
        RetrofitManager.getInstance().create(APIService.class).recommendSubList(pageBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RecommendResultCallBack(viewModel, viewModel, 1));
    }

    /**
     * Callers must set oldList and newList before passing this to DiffUtil, because both lists are
     * read by index.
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
            // Two entries count as the same item when their id fields compare equal with ==.
            return oldList.get(oldItemPosition).id
                    == newList.get(newItemPosition).id;
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Content equality depends on VideoBack.equals.
            return oldList.get(oldItemPosition).equals(
                    newList.get(newItemPosition));
        }
    }

}
