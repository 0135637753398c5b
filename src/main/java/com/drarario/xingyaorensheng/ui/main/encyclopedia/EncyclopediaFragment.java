/*
 * One page of the encyclopedia pager, listing relation items for a single label id in a vertical
 * list with an empty view, 30 at a time. initView reads the label id from the arguments and wires
 * up the adapter and the refresh layout. initData observes the refresh status and relation result
 * streams. lazyLoad shows a progress dialog and loads page 1, and loadPage builds the request and
 * calls lidGetRelation.
 */
package com.drarario.xingyaorensheng.ui.main.encyclopedia;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.sdk.commonsdk.biz.proguard.callback.SwitchCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.encyclopedia.EncyclopediaRefreshListener;
import com.bytedance.sdk.commonsdk.biz.proguard.encyclopedia.EncyclopediaObserver;
import com.bytedance.sdk.commonsdk.biz.proguard.encyclopedia.MultiTypeAdapter;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.base.LazyViewPagerBaseFragment;
import com.drarario.xingyaorensheng.bean.CompositionPageBean;
import com.drarario.xingyaorensheng.databinding.FragmentEncyclopediaBinding;
import com.drarario.xingyaorensheng.view.CustomDialog;

import java.util.ArrayList;

public class EncyclopediaFragment extends LazyViewPagerBaseFragment<EncyclopediaVM, FragmentEncyclopediaBinding> {

    /**
     * Backs the adapter, which shows the empty view while it has no items.
     */
    public final ArrayList items = new ArrayList();

    public MultiTypeAdapter adapter;
    public final int pageSize = 30;
    public int pageNum = 1;
    public View footView;
    /**
     * Read from the "id" argument and sent as lid on every request.
     */
    public int labelId;
    public static final int INITIAL_PAGE = 0;

    @Override
    public final void initView() {
        // Needs arguments to be set; a missing "id" gives 0, which is still sent as lid.
        labelId = getArguments().getInt("id", 0);
        adapter = new MultiTypeAdapter(this, items);
        viewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        viewBinding.recyclerview.setAdapter(adapter);
        //添加空布局
        adapter.setEmptyView(R.layout.view_common_empty);
        footView = LayoutInflater.from(context).inflate(R.layout.layout_footview, null);
        // 下拉刷新与上拉加载
        viewBinding.refreshLayout.setEnableAutoLoadMore(true);
        // Refresh and load-more share one listener class, with a separate instance for each.
        viewBinding.refreshLayout.setOnRefreshListener(new EncyclopediaRefreshListener(this));
        viewBinding.refreshLayout.setOnLoadMoreListener(new EncyclopediaRefreshListener(this));
        // Item clicks go to a SwitchCallback tagged with code 1.
        adapter.setOnItemClickListener(new SwitchCallback(1,this));
    }

    @Override
    public final void initData() {
        viewModel.isRefreshSuccess.observe(this,new EncyclopediaObserver(this, 0));
        viewModel.relationLiveData.observe(this, new EncyclopediaObserver(this, 1));
    }

    @Override
    public final void lazyLoad() {
        CustomDialog.showProgressDialog(context);
        loadPage(true);
    }

    /**
     * For example, loadPage(true) sets pageNum to 1, sends {lid: labelId, pageNum: 1, pageSize:
     * 30} and detaches the footer. Unlike the delete screen, the condition is never optional: lid
     * is always set, even when it is 0.
     */
    public final void loadPage(boolean refresh) {
        if (refresh) {
            pageNum = 1;
        }
        CompositionPageBean compositionPageBean = new CompositionPageBean();
        CompositionPageBean.ConditionBean conditionBean = new CompositionPageBean.ConditionBean();
        conditionBean.lid = labelId;
        compositionPageBean.condition = conditionBean;
        compositionPageBean.pageNum = pageNum;
        compositionPageBean.pageSize = pageSize;
        if (pageNum == 1) {
            adapter.removeFooterView(footView);
        }
        viewModel.lidGetRelation(compositionPageBean);
    }
}
