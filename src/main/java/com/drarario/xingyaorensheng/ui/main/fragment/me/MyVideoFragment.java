/*
 * Shows one paged list of videos for the profile screen: history, collected or liked, chosen by an
 * int kind and filtered by a type id. initView reads the starting kind and type from the
 * arguments, and lazyLoad requests them. requestList builds a 12-item page request and sends it to
 * the endpoint for that kind. Results arrive on the main thread through a view-model callback
 * whose code depends on the kind, and the fragment observes listData and isRefreshSuccess for
 * them.
 */
package com.drarario.xingyaorensheng.ui.main.fragment.me;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.VideoUtil;
import com.bytedance.sdk.commonsdk.biz.proguard.listeners.ViewModelResultCallBack;
import com.bytedance.sdk.commonsdk.biz.proguard.listeners.MyVideoFragmentListener;
import com.bytedance.sdk.commonsdk.biz.proguard.listeners.VideoListObserver;
import com.bytedance.sdk.commonsdk.biz.proguard.listeners.VideoAdapter;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.base.LazyViewPagerBaseFragment;
import com.drarario.xingyaorensheng.bean.PageBeanCollect;
import com.drarario.xingyaorensheng.databinding.FragmentMyVideoBinding;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class MyVideoFragment extends LazyViewPagerBaseFragment<MyVM, FragmentMyVideoBinding> {

    public View footView;
    public static final int DEFAULT_TYPE = 0;
    public String type;
    /**
     * The adapter is given this same list instance as its data.
     */
    public final ArrayList dataList = new ArrayList();
    public VideoAdapter adapter;
    public int typeIndex;
    /**
     * Sent with every request: page 1 covers items 1 to 12, page 2 covers items 13 to 24.
     */
    public final int pageSize = 12;
    /**
     * One-based; a refreshing request resets it to 1, and any other request sends it unchanged.
     */
    public int pageNum = 1;


    @Override
    public void initView() {
        // Requires arguments holding "type" (the type id string) and "type1" (the list kind); a
        // null arguments bundle throws here.
        type = getArguments().getString("type");
        typeIndex = getArguments().getInt("type1");
        adapter = new VideoAdapter(MyVideoFragment.this, dataList);
        adapter.setOnItemClickListener(new MyVideoFragmentListener(this));
        VideoUtil.setupGridRecycler(viewBinding.recyclerview, 3);
        viewBinding.recyclerview.setAdapter(adapter);
        // Inflated without a parent; it is taken off the adapter whenever page 1 is requested.
        footView = LayoutInflater.from(context).inflate(R.layout.layout_footview, null);

        viewBinding.refreshLayout.setEnableAutoLoadMore(true);
        // Refresh and load-more get separate listener instances, both bound to this fragment.
        viewBinding.refreshLayout.setOnRefreshListener(new MyVideoFragmentListener(this));
        viewBinding.refreshLayout.setOnLoadMoreListener(new MyVideoFragmentListener(this));
    }

    @Override
    public void initData() {
        viewModel.isRefreshSuccess.observe(this, new VideoListObserver(this, 0));
        viewModel.listData.observe(this, new VideoListObserver(this, 1));
    }

    @Override
    public void lazyLoad() {
        // Not a refresh, so pageNum is sent as is; on the first load it is still 1.
        requestList(typeIndex, type, false);
    }

    //index: 0 历史 1 收藏 2 点赞
    public void requestList(int index, String tag, boolean isRefresh) {
        // Stored so the fragment keeps the last kind and type for its next lazy load.
        typeIndex = index;
        type = tag;
        if (isRefresh) {
            pageNum = 1;
        }


        PageBeanCollect pageBean = new PageBeanCollect();
        PageBeanCollect.ConditionDTO condition = new PageBeanCollect.ConditionDTO();
        // An empty or null tag sends the condition without a type id.
        if (!TextUtils.isEmpty(tag))
            condition.setTypeId(tag);
        pageBean.setCondition(condition);
        pageBean.setPageNum(pageNum);
        pageBean.setPageSize(pageSize);

        // Starting over at page 1 drops the footer view from the adapter first.
        if (pageNum == 1) {
            adapter.removeFooterView(footView);
        }
        // Each kind has its own endpoint and callback code: kind 0 history uses code 3, kind 1
        // collect uses code 2, and kind 2 likes uses code 4; any other index sends nothing.
        if (index == 0) {
            RetrofitManager.getInstance().create(APIService.class).historyList(pageBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ViewModelResultCallBack(viewModel, viewModel, 3));
        } else if (index == 1) {
            RetrofitManager.getInstance().create(APIService.class).collectList(pageBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ViewModelResultCallBack(viewModel, viewModel, 2));
        } else if (index == 2) {
            RetrofitManager.getInstance().create(APIService.class).thumbsUpList(pageBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ViewModelResultCallBack(viewModel, viewModel, 4));
        }
    }


}
