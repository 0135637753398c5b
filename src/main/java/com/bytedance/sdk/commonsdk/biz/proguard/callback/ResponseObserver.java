/*
 * Turns the outcome of an investor short-drama request into LiveData updates of its view model,
 * chosen by kind: 2 fills InvestorShortDetailVM, any other value fills InvestorShortVM. Every
 * outcome first closes the progress dialog, then sets net state "2" with the message for a failure
 * or "1" for a response. Data is posted only when the view model's checkSuccess accepts the
 * BaseData.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import com.drarario.xingyaorensheng.base.BaseViewModel;
import com.drarario.xingyaorensheng.bean.BaseData;
import com.drarario.xingyaorensheng.bean.InvestorShortDetail;
import com.drarario.xingyaorensheng.bean.Page;
import com.drarario.xingyaorensheng.net.CustomResultCallBack;
import com.drarario.xingyaorensheng.ui.invest.InvestorShortDetailVM;
import com.drarario.xingyaorensheng.ui.invest.InvestorShortVM;
import com.drarario.xingyaorensheng.view.CustomDialog;

/**
 * Callback of the investor's short-drama requests. Kind 2 takes one drama's detail for
 * InvestorShortDetailVM.detailData; any other kind takes a page of the investor's dramas for
 * InvestorShortVM.listData and ends the refresh.
 */
public final class ResponseObserver extends CustomResultCallBack {
    public final int kind;
    public final BaseViewModel viewModel;

    /**
     * viewModel is cast by kind in each callback, so passing a view model of the wrong class for
     * the kind throws ClassCastException on the first result; baseViewModel only goes to the base
     * class.
     */
    public ResponseObserver(BaseViewModel viewModel, BaseViewModel baseViewModel, int kind) {
        super(baseViewModel);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void onResultError(String str) {
        CustomDialog.closeProgressDialog();
        switch (this.kind) {
            case 2: {
                InvestorShortDetailVM vm = (InvestorShortDetailVM) this.viewModel;
                InvestorShortDetailVM.getNetState(vm).setValue("2");
                InvestorShortDetailVM.getFailString(vm).setValue(str);
                return;
            }
            default: {
                InvestorShortVM vm = (InvestorShortVM) this.viewModel;
                // The list path marks the refresh as failed so the pull-to-refresh ends even
                // without data.
                vm.isRefreshSuccess.setValue(Boolean.FALSE);
                InvestorShortVM.getNetState(vm).setValue("2");
                InvestorShortVM.getFailString(vm).setValue(str);
                return;
            }
        }
    }

    public final void onResultSuccess(BaseData baseData) {
        CustomDialog.closeProgressDialog();
        switch (this.kind) {
            case 2: {
                InvestorShortDetailVM vm = (InvestorShortDetailVM) this.viewModel;
                InvestorShortDetailVM.getNetState(vm).setValue("1");
                if (vm.checkSuccess(baseData)) {
                    vm.detailData.setValue((InvestorShortDetail) baseData.getData());
                }
                return;
            }
            default: {
                InvestorShortVM vm = (InvestorShortVM) this.viewModel;
                // isRefreshSuccess is true for any response, even one checkSuccess rejects: it
                // reports that the request came back, not that the page was accepted.
                vm.isRefreshSuccess.setValue(Boolean.TRUE);
                InvestorShortVM.getNetState(vm).setValue("1");
                if (vm.checkSuccess(baseData)) {
                    vm.listData.setValue((Page) baseData.getData());
                }
                return;
            }
        }
    }

    @Override
    public final void onResultSuccess(Object obj) {
        // Entry the base class calls with the untyped result; the cast assumes a BaseData and
        // throws ClassCastException for anything else.
        onResultSuccess((BaseData) obj);
    }
}
