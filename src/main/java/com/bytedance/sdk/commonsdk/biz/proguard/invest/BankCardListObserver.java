/*
 * Reacts to LiveData updates on the bank card list screen. Position 0 takes a Page and puts its
 * records into the activity's adapter. Any other position takes a Boolean and, when it is true,
 * requests the first page of cards again. That reload asks for 99 cards on page 1, so the whole
 * list comes back in one request instead of being paged.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.invest;

import androidx.lifecycle.Observer;

import com.drarario.xingyaorensheng.bean.BasePageVO;
import com.drarario.xingyaorensheng.bean.Page;
import com.drarario.xingyaorensheng.ui.invest.InvestorBankCardListActivity;
import com.drarario.xingyaorensheng.ui.invest.InvestorBankCardListVM;

public final class BankCardListObserver implements Observer {
    public final InvestorBankCardListActivity activity;
    public final int position;

    public BankCardListObserver(InvestorBankCardListActivity investorBankCardListActivity, int i) {
        this.position = i;
        this.activity = investorBankCardListActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        int i = this.position;
        InvestorBankCardListActivity investorBankCardListActivity = this.activity;
        switch (i) {
            case 0:
                Page page = (Page) value;
                // A null page leaves the list that is already shown.
                if (page != null) {
                    BankCardListAdapter bankCardListAdapter = investorBankCardListActivity.adapter;
                    bankCardListAdapter.items = page.getRecords();
                    bankCardListAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            default:
                if (((Boolean) value).booleanValue()) {
                    BasePageVO basePageVO = new BasePageVO<>();
                    basePageVO.setPageNum(1);
                    basePageVO.setPageSize(99);
                    InvestorBankCardListActivity.viewModelOf(investorBankCardListActivity).loadBankCardPage(basePageVO);
                    return;
                }
                return;
        }
    }
}
