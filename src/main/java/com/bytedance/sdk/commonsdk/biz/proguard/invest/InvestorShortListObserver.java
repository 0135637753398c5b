/*
 * Applies LiveData updates to the paged InvestorShort list screen. Position 0 receives a Boolean
 * and, whatever its value, ends both the refresh and load-more animations. Any other position
 * receives a Page and replaces or extends the activity's dataList, depending on whether pageNum is
 * 1. The activity's pageNum must still name the requested page when the response arrives, because
 * it alone decides between replacing and appending.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.invest;

import androidx.lifecycle.Observer;

import com.drarario.xingyaorensheng.bean.Page;
import com.drarario.xingyaorensheng.databinding.ActivityInvestorShortBinding;
import com.drarario.xingyaorensheng.ui.invest.InvestorShortActivity;

import java.util.ArrayList;
import java.util.List;

public final class InvestorShortListObserver implements Observer {
    public final InvestorShortActivity activity;
    public final int position;

    public InvestorShortListObserver(InvestorShortActivity investorShortActivity, int i) {
        this.position = i;
        this.activity = investorShortActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        int i = this.position;
        InvestorShortActivity investorShortActivity = this.activity;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) value;
                InvestorShortActivity.bindingOf(investorShortActivity).refreshLayout.finishRefresh();
                InvestorShortActivity.bindingOf(investorShortActivity).refreshLayout.finishLoadMore();
                return;
            default:
                Page page = (Page) value;
                // A null page, or an empty page after page 1, changes nothing, including the title total.
                if (page != null && (page.getRecords().size() > 0 || investorShortActivity.pageNum == 1)) {
                    List records = page.getRecords();
                    int currentPage = investorShortActivity.pageNum;
                    ArrayList arrayList = investorShortActivity.dataList;
                    int pageSize = investorShortActivity.pageSize;
                    if (currentPage == 1) {
                        arrayList.clear();
                        arrayList.addAll(records);
                        InvestorShortActivity.bindingOf(investorShortActivity).refreshLayout.finishRefresh();
                        // End of data is marked only when the first page has rows but fewer than
                        // pageSize: with a pageSize of 10, 7 rows end paging, while an empty first
                        // page does not.
                        if (arrayList.size() != 0 && records.size() < pageSize) {
                            InvestorShortActivity.bindingOf(investorShortActivity).refreshLayout.finishRefreshWithNoMoreData();
                        }
                    } else {
                        arrayList.addAll(records);
                        InvestorShortActivity.bindingOf(investorShortActivity).refreshLayout.finishLoadMore();
                        // A later page shorter than pageSize, for example 3 rows when pageSize is
                        // 10, marks the end of the list.
                        if (records.size() < pageSize) {
                            InvestorShortActivity.bindingOf(investorShortActivity).refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                    investorShortActivity.adapter.notifyDataSetChanged();
                    // The total in the title comes from page.getTotal(), not from the size of
                    // dataList.
                    InvestorShortActivity.bindingOf(investorShortActivity).titleLayout.title.setText("\u5168\u90e8\u5408\u4f5c(" + page.getTotal() + "\u90e8)");
                    return;
                }
                return;
        }
    }
}
