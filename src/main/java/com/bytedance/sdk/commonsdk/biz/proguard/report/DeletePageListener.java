/*
 * Connects the delete screen's list to row taps and to the refresh layout's pull gestures. A tap
 * flips one video's isSelected flag and redraws only that row. Load-more advances pageNum and
 * requests the next page, and pull-to-refresh hands off to DeleteActivity.refresh. Requested pages
 * arrive through DeleteObserver type 1, which checks pageNum to tell a first page from later ones.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.report;

import android.view.View;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drarario.xingyaorensheng.bean.VideoBack;
import com.drarario.xingyaorensheng.ui.main.delete.DeleteActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public final class DeletePageListener implements OnItemClickListener, OnLoadMoreListener, OnRefreshListener {
    public final DeleteActivity activity;

    public DeletePageListener(DeleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int clickId) {
        ArrayList arrayList = this.activity.videoList;
        ((VideoBack) arrayList.get(clickId)).isSelected = !((VideoBack) arrayList.get(clickId)).isSelected;
        adapter.notifyItemChanged(clickId);
        this.activity.updateSelectionState();
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // pageNum is raised before the request, so DeleteObserver sees a value above 1 and appends
        // the page instead of clearing the list.
        int i = this.activity.pageNum + 1;
        this.activity.pageNum = i;
        this.activity.loadPage(this.activity.listType, this.activity.typeId, false);
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        DeleteActivity.refresh(this.activity);
    }
}
