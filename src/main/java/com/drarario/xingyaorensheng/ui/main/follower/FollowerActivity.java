/*
 * Shows a paged list of followed entries or, when the intent carries a roleId, the roles related
 * to that role, with pull-to-refresh and load-more. initView picks the mode and title and wires
 * the adapter over dataList. initData shows a progress dialog, asks for page one and observes the
 * view model's isRefreshSuccess and listData. loadData builds the page request for the current
 * mode and hands it to FollowerVM, whose results come back through those observers. Public fields
 * and the two static helpers let listener and observer classes in another package read the binding
 * and restart paging.
 */
package com.drarario.xingyaorensheng.ui.main.follower;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.sdk.commonsdk.biz.proguard.paypopup.ViewClickAction;
import com.bytedance.sdk.commonsdk.biz.proguard.report.ForwardingCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.encyclopedia.MultiTypeAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.u4.FollowerObserver;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.bean.BasePageBean;
import com.drarario.xingyaorensheng.bean.CompositionPageBean;
import com.drarario.xingyaorensheng.databinding.ActivityFollowerBinding;
import com.drarario.xingyaorensheng.view.CustomDialog;

import java.util.ArrayList;

public class FollowerActivity extends BaseMVVMActivity<FollowerVM, ActivityFollowerBinding> {
    public MultiTypeAdapter adapter;
    public View footView;
    /**
     * The adapter is built over this same list instance in initView, so both see the same
     * contents; being final, it is never swapped for another list.
     */
    public final ArrayList dataList = new ArrayList<>();
    public final int pageSize = 10;
    /**
     * -1 means no role was passed: the screen lists the user's follows via getFollowerList, while
     * any other value lists relations of that role via ridGetRelationRole.
     */
    public int roleId = -1;
    /**
     * Page numbers start at 1; loadData(true) resets to 1, and nothing in this class advances it.
     */
    public int pageNum = 1;

    @Override
    public final void initView() {
        mViewBinding.titleLayout.leftIv.setOnClickListener(new ViewClickAction(4, this));
        // A missing extra yields -1, which selects the follow-list mode.
        roleId = getIntent().getIntExtra("roleId", -1);
        if (roleId != -1) {
            mViewBinding.titleLayout.title.setText("关联人物");
        } else {
            mViewBinding.titleLayout.title.setText("我的关注");
        }
        adapter = new MultiTypeAdapter(this, dataList);
        mViewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBinding.recyclerview.setAdapter(adapter);
        adapter.setEmptyView(R.layout.view_common_empty);
        // Inflated with no parent, so it is not attached anywhere yet; this class only ever
        // removes it from the adapter.
        footView = LayoutInflater.from(mContext).inflate(R.layout.layout_footview, null);
        mViewBinding.refreshLayout.setEnableAutoLoadMore(true);
        // Refresh and load-more each get their own instance of the same listener class, both
        // holding this activity.
        mViewBinding.refreshLayout.setOnRefreshListener(new com.bytedance.sdk.commonsdk.biz.proguard.u4.FollowerRefreshListener(this));
        mViewBinding.refreshLayout.setOnLoadMoreListener(new com.bytedance.sdk.commonsdk.biz.proguard.u4.FollowerRefreshListener(this));
        adapter.setOnItemClickListener(new ForwardingCallback(1, this));
    }

    @Override
    public final void initData() {
        CustomDialog.showProgressDialog(mContext);
        // The request's result is delivered through observeOn(mainThread) in the view model, so
        // the observers registered just below are in place before it is handled on this thread.
        loadData(true);
        mViewModel.isRefreshSuccess.observe(this, new FollowerObserver(this, 0));
        mViewModel.listData.observe(this, new FollowerObserver(this, 1));
    }

    @Override
    public final void initEvent() {
    }

    /**
     * With refresh true the page resets to 1; otherwise the current pageNum is reused, so pageNum
     * 3 requests items 21 to 30 at 10 per page.
     */
    public final void loadData(boolean refresh) {
        if (refresh) {
            pageNum = 1;
        }
        if (roleId == -1) {
            BasePageBean pageBean = new BasePageBean();
            BasePageBean.ConditionBean condition = new BasePageBean.ConditionBean();
            pageBean.condition = condition;
            pageBean.pageNum = pageNum;
            pageBean.pageSize = pageSize;
            // A first-page load detaches the footer so a fresh list starts without it.
            if (pageNum == 1) {
                adapter.removeFooterView(footView);
            }
            mViewModel.getFollowerList(pageBean);
        } else {
            CompositionPageBean pageBean = new CompositionPageBean();
            CompositionPageBean.ConditionBean condition = new CompositionPageBean.ConditionBean();
            condition.rid = roleId;
            pageBean.condition = condition;
            pageBean.pageNum = pageNum;
            pageBean.pageSize = pageSize;
            if (pageNum == 1) {
                adapter.removeFooterView(footView);
            }
            mViewModel.ridGetRelationRole(pageBean);
        }
    }

    @Override
    public final boolean isStatusTextColor() {
        return true;
    }

    /** The view binding of activity, for its list observers outside this package. */
    public static ActivityFollowerBinding binding(FollowerActivity activity) {
        return activity.mViewBinding;
    }

    // 移除底部视图并重新加载第一页
    public static void resetRefresh(FollowerActivity activity) {
        activity.adapter.removeFooterView(activity.footView);
        // Clearing the no-more-data state and re-enabling load-more lets paging continue after the
        // reload from page 1.
        activity.mViewBinding.refreshLayout.setNoMoreData(false);
        activity.mViewBinding.refreshLayout.setEnableLoadMore(true);
        activity.loadData(true);
    }
}
