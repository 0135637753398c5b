/*
 * Shows a role's works, chosen by the "roleId" extra, in a three-column grid fetched ten items per
 * page. refreshData resets the list state, and loadData builds the paged request, whose response
 * goes to CompositionVM through a ResponseObserver. Two ListObservers then react to
 * isRefreshSuccess and resultLiveData.
 */
package com.drarario.xingyaorensheng.ui.main.composition;

import android.view.LayoutInflater;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.VideoUtil;
import com.bytedance.sdk.commonsdk.biz.proguard.paypopup.ViewClickAction;
import com.bytedance.sdk.commonsdk.biz.proguard.composition.ListObserver;
import com.bytedance.sdk.commonsdk.biz.proguard.composition.VideoRankAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.composition.CompositionListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks2.ResponseObserver;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.bean.CompositionPageBean;
import com.drarario.xingyaorensheng.databinding.ActivityCompositionBinding;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.drarario.xingyaorensheng.view.CustomDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class CompositionActivity extends BaseMVVMActivity<CompositionVM, ActivityCompositionBinding> {

    public int roleId;
    public VideoRankAdapter adapter;
    public final ArrayList dataList = new ArrayList<>();
    public final int pageSize = 10;
    public int pageNum = 1;
    public View footView;

    @Override
    public final boolean isStatusTextColor() {
        return true;
    }

    @Override
    public final void initData() {
        // A progress dialog covers the first load; the request is asynchronous and its result is
        // posted to the main thread, so the observers attached just below still receive it.
        CustomDialog.showProgressDialog(mContext);
        loadData(true);
        mViewModel.isRefreshSuccess.observe(this, new ListObserver(this, 0));
        mViewModel.resultLiveData.observe(this, new ListObserver(this, 1));
    }

    @Override
    public final void initView() {
        // A missing extra gives role 0, which is still sent as the rid filter.
        roleId = getIntent().getIntExtra("roleId", 0);
        mViewBinding.titleLayout.leftIv.setOnClickListener(new ViewClickAction(2, this));
        mViewBinding.titleLayout.title.setText("导演作品");
        adapter = new VideoRankAdapter(this, dataList);
        VideoUtil.setupGridRecycler(mViewBinding.recyclerview, 3);
        mViewBinding.recyclerview.setAdapter(adapter);

        adapter.setEmptyView(R.layout.view_common_empty);
        // The footer view is kept in a field so the same instance can be removed before page 1 is
        // loaded again.
        footView = LayoutInflater.from(mContext).inflate(R.layout.layout_footview, null);
        SmartRefreshLayout refreshLayout = mViewBinding.refreshLayout;
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new CompositionListener(this));
        mViewBinding.refreshLayout.setOnLoadMoreListener(new CompositionListener(this));
        adapter.setOnItemClickListener(new CompositionListener(this));
    }

    /**
     * 下拉刷新：重置列表状态并重新加载第一页
     */
    public void refreshData() {
        adapter.removeFooterView(footView);
        // Both load-more switches are reset so paging can resume after a refresh.
        mViewBinding.refreshLayout.setNoMoreData(false);
        mViewBinding.refreshLayout.setEnableLoadMore(true);
        loadData(true);
    }

    public final void loadData(boolean isRefresh) {
        // Only a refresh resets pageNum; loadData(false) requests whatever page pageNum currently
        // holds, since it is not advanced here. Example: a refresh sends pageNum 1, pageSize 10
        // and condition.rid set to roleId.
        if (isRefresh) {
            pageNum = 1;
        }
        CompositionPageBean bean = new CompositionPageBean();
        bean.pageNum = pageNum;
        bean.pageSize = pageSize;
        CompositionPageBean.ConditionBean conditionBean = new CompositionPageBean.ConditionBean();
        conditionBean.rid = roleId;
        bean.condition = conditionBean;
        // Page 1 never shows the footer, so it is removed before the request goes out.
        if (bean.pageNum == 1) adapter.removeFooterView(footView);
        RetrofitManager.getInstance().create(APIService.class).ridGetProduction(bean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver(mViewModel, mViewModel, 6));
    }

    @Override
    public final void initEvent() {

    }
}
