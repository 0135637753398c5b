package com.bytedance.sdk.commonsdk.biz.proguard.invest;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.bean.Page;
import com.drarario.xingyaorensheng.ui.invest.InvestorWithdrawListActivity;
import com.drarario.xingyaorensheng.view.CustomDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * Observer of the withdrawal history screen, chosen by type: 0 receives the refresh outcome and
 * ends the refresh and load-more animations; any other type receives a Page of withdrawals, which
 * replaces the rows for page 1 and is appended for later pages.
 */
public final class WithdrawListObserver implements Observer {

    public final int type;
    public final InvestorWithdrawListActivity activity;

    public WithdrawListObserver(InvestorWithdrawListActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onChanged(Object obj) {
        SmartRefreshLayout refreshLayout = activity.findViewById(R$id.refreshLayout);
        switch (type) {
            case 0: {
                CustomDialog.closeProgressDialog();
                boolean success = obj != null && (Boolean) obj;
                refreshLayout.finishRefresh(success);
                refreshLayout.finishLoadMore(success);
                return;
            }
            default: {
                Page page = (Page) obj;
                RecyclerView recyclerView = activity.findViewById(R$id.recyclerView);
                WithdrawAdapter adapter = (WithdrawAdapter) recyclerView.getAdapter();
                List rows = adapter.dataList;
                if (activity.pageNum == 1) {
                    rows.clear();
                }
                List records = page == null ? null : page.getRecords();
                if (records != null) {
                    rows.addAll(records);
                }
                adapter.notifyDataSetChanged();
                // A short page means there is nothing more to load.
                if (records == null || records.size() < activity.pageSize) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                return;
            }
        }
    }
}
