/*
 * One page of the team lists. The "type" argument sets the adapter mode and which paged endpoint
 * loadData calls: 0 for the invite list and 1 for fundInvitatePage. lazyLoad runs the first
 * refresh, and the refresh and load-more listeners both go through TeamFragmentRefreshListener.
 * Replies reach MyTeamVM through TeamVmResultCallback with codes 1 and 2. The page observes
 * isRefreshSuccess and inviteData, which fill the shared items list the adapter displays.
 */
package com.drarario.xingyaorensheng.ui.main.fragment.team;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.sdk.commonsdk.biz.proguard.myteam.TeamFragmentRefreshListener;
import com.bytedance.sdk.commonsdk.biz.proguard.myteam.TeamDataObserver;
import com.bytedance.sdk.commonsdk.biz.proguard.myteam.InviteDetailAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.myteam.TeamVmResultCallback;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.base.LazyViewPagerBaseFragment;
import com.drarario.xingyaorensheng.bean.BasePageBean;
import com.drarario.xingyaorensheng.databinding.FragmentMyTeamBinding;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class MyTeamFragment extends LazyViewPagerBaseFragment<MyTeamVM, FragmentMyTeamBinding> {
    public InviteDetailAdapter adapter;
    //邀请记录
    public static final int initialType = 0;
    public int type = 0;
    public final int pageSize = 10;
    public int pageNum = 1;
    public final ArrayList items = new ArrayList<>();

    public View footView;


    @Override
    public final void initView() {
        // getArguments must be set, as MyTeamActivity does; a missing "type" key reads as 0.
        type = getArguments().getInt("type");
        // Every type other than 0 uses adapter mode 1.
        if (type == initialType){
            adapter = new InviteDetailAdapter(this, this.items,initialType);
        } else {
            adapter = new InviteDetailAdapter(this, this.items,1);
        }

        viewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        viewBinding.recyclerview.setAdapter(adapter);
        adapter.setEmptyView(R.layout.view_common_empty);
        // One footer instance is kept in a field, so removeFooterView can later find and detach
        // that same view.
        footView = LayoutInflater.from(context).inflate(R.layout.layout_footview, null);
        SmartRefreshLayout refreshLayout = viewBinding.refreshLayout;
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new TeamFragmentRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new TeamFragmentRefreshListener(this));
    }

    @Override
    public final void lazyLoad() {
        loadData(type,true);
    }

    @Override
    public final void initData() {
        viewModel.isRefreshSuccess.observe(this, new TeamDataObserver(this,0));
        viewModel.inviteData.observe(this, new TeamDataObserver(this,1));
    }

    /**
     * Builds the page request and sends it for the given type. A refresh resets pageNum to 1. A
     * load-more keeps the current pageNum, so it must already point at the next page. Example: a
     * refresh with type 1 sends pageNum 1, pageSize 10 and condition.type 1 to fundInvitatePage,
     * with callback code 2.
     */
    public final void loadData(int type,boolean isRefresh){
        this.type = type;
        if (isRefresh) {
            pageNum = 1;
        }
        BasePageBean basePageBean = new BasePageBean();
        BasePageBean.ConditionBean conditionBean = new BasePageBean.ConditionBean();
        // condition.type is set only for type 1; for type 0 the condition keeps its default.
        if (type == 1){
            conditionBean.type = type;
        }
        basePageBean.condition = conditionBean;
        basePageBean.pageNum = pageNum;
        basePageBean.pageSize = pageSize;

        // Any first-page request removes the footer, including a non-refresh call while pageNum is
        // still 1.
        if (pageNum == 1) {
            adapter.removeFooterView(footView);
        }
        switch (type) {
            case 0 :
                RetrofitManager.getInstance().create(APIService.class).getInviteList(basePageBean)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new TeamVmResultCallback(viewModel, viewModel, 1));
                break;
            case 1 :
                RetrofitManager.getInstance().create(APIService.class).fundInvitatePage(basePageBean)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new TeamVmResultCallback(viewModel, viewModel, 2));
                break;
            // Any type other than 0 or 1 sends no request.
            default:
                break;
        }
    }



}
