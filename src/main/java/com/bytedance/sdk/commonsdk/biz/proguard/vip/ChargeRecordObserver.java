/*
 * Reacts to charge-record LiveData for ChargeRecordActivity, with behaviour fixed by the mode
 * given at construction. Mode 0 only stops the refresh and load-more indicators. Any other mode
 * merges a ListBack page into the activity's shared list, reads the activity's pageNum to choose
 * between replacing and appending, and then redraws the adapter.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.vip;

import androidx.lifecycle.Observer;

import com.drarario.xingyaorensheng.bean.ListBack;
import com.drarario.xingyaorensheng.databinding.ActivityChargeRecordBinding;
import com.drarario.xingyaorensheng.ui.main.vip.ChargeRecordActivity;

import java.util.ArrayList;
import java.util.List;

public final class ChargeRecordObserver implements Observer {
    public final int mode;
    public final ChargeRecordActivity activity;

    public ChargeRecordObserver(ChargeRecordActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.mode;
        ChargeRecordActivity chargeRecordActivity = this.activity;
        switch (i) {
            case 0:
                // Ignores the emitted value and ends both indicators, whichever one is running.
                ChargeRecordActivity.bindingOf(chargeRecordActivity).refreshLayout.finishRefresh();
                ChargeRecordActivity.bindingOf(chargeRecordActivity).refreshLayout.finishLoadMore();
                return;
            default:
                List records = ((ListBack) obj).records;
                int pageNum = chargeRecordActivity.pageNum;
                ArrayList list = chargeRecordActivity.list;
                int pageSize = chargeRecordActivity.pageSize;
                // pageNum 1 replaces the old rows. With pageSize 10 and 4 records, the list holds
                // 4 and is marked as having no more data; 0 records leaves it empty and unmarked.
                if (pageNum == 1) {
                    list.clear();
                    list.addAll(records);
                    ChargeRecordActivity.bindingOf(chargeRecordActivity).refreshLayout.finishRefresh();
                    if (list.size() != 0 && records.size() < pageSize) {
                        ChargeRecordActivity.bindingOf(chargeRecordActivity).refreshLayout.finishRefreshWithNoMoreData();
                    }
                } else {
                    list.addAll(records);
                    ChargeRecordActivity.bindingOf(chargeRecordActivity).refreshLayout.finishLoadMore();
                    // Any short page ends paging: with pageSize 10, a page of 7 records is
                    // appended and marked as having no more data.
                    if (records.size() < pageSize) {
                        ChargeRecordActivity.bindingOf(chargeRecordActivity).refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                // Runs on both paths so the adapter reflects the replaced or grown list.
                chargeRecordActivity.adapter.notifyDataSetChanged();
                return;
        }
    }
}
