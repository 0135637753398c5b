package com.bytedance.sdk.commonsdk.biz.proguard.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.drarario.xingyaorensheng.ui.main.search.SearchInputActivity;

/**
 * Item click handler whose kind selects the screen: kind 4 is a tap on a suggestion of the search
 * input screen, which searches for the tapped suggestion.
 */
public final class AdapterItemClickListener implements OnItemClickListener {

    public final int kind;
    public final Object target;

    public AdapterItemClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        switch (this.kind) {
            case 4:
                SearchInputActivity.selectSearchTip((SearchInputActivity) this.target, position);
                return;
            default:
                return;
        }
    }
}
