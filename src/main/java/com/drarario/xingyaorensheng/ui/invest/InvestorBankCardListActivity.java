/*
 * Bank card management screen: initEvent creates a vertical list with an empty BankCardListAdapter
 * whose host callback is an InvestCallbackHandler coded 3, initData observes the card list and
 * operation result LiveData with a shared observer type coded 0 and 1, and onStart asks the view
 * model for the cards. The add row hands its tap to InvestorClickHandler with code 0.
 */
package com.drarario.xingyaorensheng.ui.invest;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.commonsdk.biz.proguard.invest.BankCardListAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.invest.BankCardListObserver;
import com.bytedance.sdk.commonsdk.biz.proguard.invest.InvestorClickHandler;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.bean.BasePageVO;
import com.drarario.xingyaorensheng.databinding.ActivityInvestorBankCardListBinding;

import java.util.ArrayList;

public class InvestorBankCardListActivity extends BaseMVVMActivity<InvestorBankCardListVM, ActivityInvestorBankCardListBinding> {

    /**
     * Held in a public field so code outside initEvent can reach the adapter it creates.
     */
    public BankCardListAdapter adapter;

    @Override
    public final boolean isStatusTextColor() {
        return true;
    }

    @Override
    public final void initView() {
        mViewBinding.titleLayout.leftIv.setOnClickListener(new FinishClickListener(5, this));
        mViewBinding.titleLayout.title.setText("银行卡管理");
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs on every start, so returning to this screen reloads the cards; a single request for
        // page 1 with size 99 means at most 99 cards are fetched.
        BasePageVO bankCardVO = new BasePageVO<>();
        bankCardVO.setPageNum(1);
        bankCardVO.setPageSize(99);
        mViewModel.loadBankCardPage(bankCardVO);
    }

    @Override
    public final void initData() {
        mViewModel.cardListData.observe(this, new BankCardListObserver(this, 0));
        mViewModel.operationResult.observe(this, new BankCardListObserver(this, 1));
    }

    @Override
    public final void initEvent() {
        // 设置LayoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mViewBinding.recyclerView.setLayoutManager(layoutManager);
        // 初始化Adapter并设置给RecyclerView
        ArrayList mBankCardList = new ArrayList<>();
        InvestCallbackHandler mBankCardActionListener = new InvestCallbackHandler(3, this);
        adapter = new BankCardListAdapter();
        adapter.items = mBankCardList;
        adapter.host = mBankCardActionListener;
        mViewBinding.recyclerView.setAdapter(adapter);

        mViewBinding.llAdd.setOnClickListener(new InvestorClickHandler(0, this));
    }
}
