/*
 * Drives ChargeRecordActivity paging from the refresh layout's gestures. Load-more advances
 * pageNum and pull-to-refresh resets it to 1, and each then calls loadRecords. pageNum is shared
 * state that is read back when results arrive, so it is changed before the request starts.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.vip;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.drarario.xingyaorensheng.ui.main.vip.ChargeRecordActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ChargeRecordRefreshListener implements OnLoadMoreListener, OnRefreshListener {
    public final ChargeRecordActivity activity;

    public ChargeRecordRefreshListener(ChargeRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        ChargeRecordActivity chargeRecordActivity = this.activity;
        chargeRecordActivity.pageNum++;
        chargeRecordActivity.loadRecords();
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        ChargeRecordActivity chargeRecordActivity = this.activity;
        chargeRecordActivity.pageNum = 1;
        chargeRecordActivity.loadRecords();
    }
}
