package com.bytedance.sdk.commonsdk.biz.proguard.recommend;

import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.drarario.xingyaorensheng.bean.CheckTypeBack;
import com.drarario.xingyaorensheng.net.data.APIConfig;
import com.drarario.xingyaorensheng.ui.main.fragment.recommend.JCDJFragment;

import java.util.List;

/**
 * Receives the category chips of the JCDJFragment. The chips replace tabList, and the first page
 * of the grid is requested for them, since requestList reads tabList.
 */
public final class CategoryTypeCallback implements APIConfig.CacheBeanListener {
    public final JCDJFragment fragment;

    public CategoryTypeCallback(JCDJFragment jCDJFragment) {
        this.fragment = jCDJFragment;
    }

    @Override
    public final void needUpdate(boolean needUpdate, Object data) {
        JCDJFragment jCDJFragment = this.fragment;
        List<CheckTypeBack.ChildrenDTO.ChildrenBean> list = (List<CheckTypeBack.ChildrenDTO.ChildrenBean>) data;
        jCDJFragment.tabList.clear();
        if (list != null) {
            jCDJFragment.tabList.addAll(list);
        }
        jCDJFragment.tabAdapter.notifyDataSetChanged();
        // requestList reads tab 0, so nothing is requested while there are no chips.
        if (jCDJFragment.tabList.isEmpty()) {
            return;
        }
        jCDJFragment.pageNum = 1;
        jCDJFragment.requestList();
    }

    @Override
    public final void error(Exception error) {
        CommonUtils.showToast(fragment.context, error.getMessage());
    }
}
