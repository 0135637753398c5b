package com.bytedance.sdk.commonsdk.biz.proguard.w4;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.VideoUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.drarario.xingyaorensheng.bean.HotListBean;
import com.drarario.xingyaorensheng.bean.VideoBack;

/**
 * Item click of a search-screen list, chosen by kind. 1: a row of one ranking card; owner is the
 * card's adapter and extra its HotListBean, and the clicked drama is opened.
 */
public final class RankingItemClickListener implements OnItemClickListener {
    public final int kind;
    public final BaseQuickAdapter owner;
    public final Object extra;

    public RankingItemClickListener(int kind, BaseQuickAdapter owner, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (kind) {
            case 1:
                // The position indexes the card's own list, which is also the inner adapter's data.
                VideoBack videoBack = ((HotListBean) extra).list.get(position);
                VideoUtil.loadVideoDetail(owner.getContext(), videoBack);
                return;
            default:
                return;
        }
    }
}
