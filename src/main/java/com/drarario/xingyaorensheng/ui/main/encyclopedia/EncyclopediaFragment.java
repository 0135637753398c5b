package com.drarario.xingyaorensheng.ui.main.encyclopedia;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.sdk.commonsdk.biz.proguard.callback.n;
import com.bytedance.sdk.commonsdk.biz.proguard.encyclopedia.b;
import com.bytedance.sdk.commonsdk.biz.proguard.encyclopedia.c;
import com.bytedance.sdk.commonsdk.biz.proguard.encyclopedia.d;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.base.LazyViewPagerBaseFragment;
import com.drarario.xingyaorensheng.bean.CompositionPageBean;
import com.drarario.xingyaorensheng.databinding.FragmentEncyclopediaBinding;
import com.drarario.xingyaorensheng.view.CustomDialog;

import java.util.ArrayList;

/**
 * One page per label. labelId comes from argument "id" (0 when absent) and is sent as lid.
 */
public class EncyclopediaFragment extends LazyViewPagerBaseFragment<EncyclopediaVM, FragmentEncyclopediaBinding> {

    public final ArrayList items = new ArrayList();

    public d adapter;
    /**
     * Each request asks for 30 items. pageNum goes back to 1 only on a refresh.
     */
    public final int pageSize = 30;
    public int pageNum = 1;
    public View footView;
    public int labelId;
    public static final int INITIAL_PAGE = 0;

    @Override
    public final void initView() {
        // getArguments must be non-null here.
        labelId = getArguments().getInt("id", 0);
        adapter = new d(this, items);
        viewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        viewBinding.recyclerview.setAdapter(adapter);
        //添加空布局
        adapter.q(R.layout.view_common_empty);
        footView = LayoutInflater.from(context).inflate(R.layout.layout_footview, null);
        // 下拉刷新与上拉加载
        viewBinding.refreshLayout.K0 = true;
        viewBinding.refreshLayout.X0 = new b(this);
        viewBinding.refreshLayout.v(new b(this));
        adapter.setOnItemClickListener(new n(1,this));
    }

    @Override
    public final void initData() {
        viewModel.isRefreshSuccess.observe(this,new c(this, 0));
        viewModel.relationLiveData.observe(this, new c(this, 1));
    }

    @Override
    public final void lazyLoad() {
        // The first load always uses refresh=true, so it starts at page 1.
        CustomDialog.showProgressDialog(context);
        loadPage(true);
    }

    /**
     * Without refresh, the current pageNum is sent unchanged.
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
        if (pageSize == 1) {
            adapter.p(footView);
        }
        viewModel.lidGetRelation(compositionPageBean);
    }
}
