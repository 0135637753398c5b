/*
 * Add-bank-card screen: initView sets the title bar and requests the bank list on an IO thread,
 * initData observes the bank list and the submit result through one observer type coded 0 and 1,
 * and initEvent wires bank selection (code 0) and the next-step button (code 1).
 */
package com.drarario.xingyaorensheng.ui.invest;

import com.bytedance.sdk.commonsdk.biz.proguard.invest.InvestorAddBankCardObserver;
import com.bytedance.sdk.commonsdk.biz.proguard.invest.InvestorAddBankCardCallback;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.databinding.ActivityInvestorAddBankCardBinding;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/** 包含选择按钮 */
public class InvestorAddBankCardActivity extends BaseMVVMActivity<InvestorAddBankCardVM, ActivityInvestorAddBankCardBinding> {

    /**
     * Starts empty; BankPickerPopup adapts this same list object, so its contents at popup
     * creation are what the picker shows.
     */
    public List bankList = new ArrayList<>();

    @Override
    public final boolean isFitsSystemWindows() {
        return true;
    }

    @Override
    public final void initView() {
        mViewBinding.titleLayout.leftIv.setOnClickListener(new FinishClickListener(4, this));
        mViewBinding.titleLayout.title.setText("添加银行卡");
        // The response is delivered on the main thread to InvestorAddBankCardCallback, which holds
        // the view model twice with code 1.
        RetrofitManager.getInstance().create(APIService.class).getBankList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new InvestorAddBankCardCallback(mViewModel, mViewModel, 1));
    }

    @Override
    public final void initData() {
        mViewModel.bankListData.observe(this, new InvestorAddBankCardObserver(this, 0));
        mViewModel.submitResultData.observe(this, new InvestorAddBankCardObserver(this, 1));
    }

    @Override
    public final void initEvent() {
        mViewBinding.rlSelectBank.setOnClickListener(new BankCardClickListener(this, 0));
        mViewBinding.tvNextStep.setOnClickListener(new BankCardClickListener(this, 1));
    }
}
