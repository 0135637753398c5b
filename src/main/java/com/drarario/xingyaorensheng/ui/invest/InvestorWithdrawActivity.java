/*
 * Withdrawal screen: it titles the page, puts the withdrawable amount from the settleableRevenue
 * extra into the amount hint, and starts two background requests, one for the investor's bank
 * cards and one for the authentication status. Both responses are observed on the main thread by a
 * WithdrawRequestObserver that is given the view model, and initData observes the view model's
 * card-list and auth-status LiveData. The card row, the withdraw button, the back and more buttons
 * and the all-amount link each get a listener built with this activity.
 */
package com.drarario.xingyaorensheng.ui.invest;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.invest.WithdrawDataObserver;
import com.bytedance.sdk.commonsdk.biz.proguard.invest.WithdrawMenuClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.invest.WithdrawRequestObserver;
import com.bytedance.sdk.commonsdk.biz.proguard.paypopup.PayTypeClickAction;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.bean.BasePageVO;
import com.drarario.xingyaorensheng.bean.InvestorBankcardVO;
import com.drarario.xingyaorensheng.bean.InvestorWithdrawal;
import com.drarario.xingyaorensheng.databinding.ActivityInvestorWithdrawBinding;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class InvestorWithdrawActivity extends BaseMVVMActivity<InvestorWithdrawVM, ActivityInvestorWithdrawBinding> {

    /**
     * Public screen state that the listeners and observers, each built with this activity, can
     * read and change: a selection flag, the card list and the withdrawal being assembled.
     */
    public Boolean selectedFlag = false;
    public List bankCardList = new ArrayList<>();
    public final InvestorWithdrawal withdrawal = new InvestorWithdrawal();


    @Override
    public final boolean isStatusTextColor() {
        return true;
    }

    @Override
    public final void initEvent() {
        mViewBinding.rlSelectBankcard.setOnClickListener(new WithdrawClickListener(this, 2));
        mViewBinding.tvWithdraw.setOnClickListener(new WithdrawClickListener(this, 3));
    }

    @Override
    public final void initData() {
        mViewModel.bankCardListLiveData.observe(this, new WithdrawDataObserver(this, 0));
        mViewModel.authStatusLiveData.observe(this, new WithdrawDataObserver(this, 1));
    }


    @Override
    public final void initView() {
        this.mViewBinding.titleLayout.leftIv.setOnClickListener(new WithdrawMenuClickListener(this, 0));
        this.mViewBinding.titleLayout.title.setText("提现");
        this.mViewBinding.titleLayout.rightTv.setVisibility(View.VISIBLE);
        this.mViewBinding.titleLayout.rightTv.setText("更多");
        this.mViewBinding.titleLayout.rightTv.setOnClickListener(new WithdrawMenuClickListener(this, 1));
        String settleableRevenue = getIntent().getStringExtra("settleableRevenue");
        this.mViewBinding.etWdAmount.setHint("今日可提现余额" + settleableRevenue + "元");
        // The all-amount link is given the same revenue string that the hint shows.
        this.mViewBinding.tvAll.setOnClickListener(new PayTypeClickAction(1, this, settleableRevenue));


        BasePageVO<InvestorBankcardVO> pageVO = new BasePageVO<>();
        pageVO.setPageNum(1);
        // One page of up to 99 cards is fetched, and no further pages are requested here.
        pageVO.setPageSize(99);
        RetrofitManager.getInstance().create(APIService.class).getInvestorBankcardPage(pageVO).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WithdrawRequestObserver(mViewModel, mViewModel, 0));
        RetrofitManager.getInstance().create(APIService.class).getAuthStatus().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WithdrawRequestObserver(mViewModel, mViewModel, 1));
    }
}
