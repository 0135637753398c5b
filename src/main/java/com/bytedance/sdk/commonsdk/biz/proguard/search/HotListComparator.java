/*
 * Comparator that orders HotListBean items by their type field, smallest first; the sort mode is
 * stored, but every branch compares the same way.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.search;

import com.drarario.xingyaorensheng.bean.HotListBean;

import java.util.Comparator;

public final class HotListComparator implements Comparator {
    public final int sortMode;

    public HotListComparator(int sortMode) {
        this.sortMode = sortMode;
    }

    // Every mode orders by type, ascending.
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        HotListBean hotListBean = (HotListBean) first;
        HotListBean hotListBean2 = (HotListBean) second;
        switch (this.sortMode) {
            case 0:
                // Integer.compare avoids the overflow a subtraction could hit; for example, types
                // 3 and 7 give a negative result, so 3 sorts first.
                return Integer.compare(hotListBean.type, hotListBean2.type);
            case 1:
                return Integer.compare(hotListBean.type, hotListBean2.type);
            default:
                return Integer.compare(hotListBean.type, hotListBean2.type);
        }
    }
}
