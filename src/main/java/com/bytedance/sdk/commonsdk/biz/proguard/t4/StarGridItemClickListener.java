package com.bytedance.sdk.commonsdk.biz.proguard.t4;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.drarario.xingyaorensheng.ui.main.encyclopedia.detail.StarDetailActivity;

import java.util.List;

/**
 * Item clicks of the two StarDetailActivity grids, by kind: 1 opens the clicked work, 0 the
 * detail page of the clicked related person. The list is the one the adapter shows.
 */
public final class StarGridItemClickListener implements OnItemClickListener {
    public final StarDetailActivity activity;
    public final List list;
    public final int kind;

    public StarGridItemClickListener(StarDetailActivity activity, List list, int kind) {
        this.activity = activity;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        switch (kind) {
            case 1:
                StarDetailActivity.openProduction(activity, list, position);
                return;
            default:
                StarDetailActivity.openRelatedStar(activity, list, position);
                return;
        }
    }
}
