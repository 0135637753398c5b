package com.bytedance.sdk.commonsdk.biz.proguard.m4;

import com.bytedance.sdk.commonsdk.biz.proguard.report3.TokenStore;
import com.drarario.xingyaorensheng.base.BaseApplication;
import com.drarario.xingyaorensheng.base.BaseViewModel;
import com.drarario.xingyaorensheng.bean.BaseData;
import com.drarario.xingyaorensheng.bean.ListBack;
import com.drarario.xingyaorensheng.bean.VisitorBack;
import com.drarario.xingyaorensheng.net.CustomResultCallBack;
import com.drarario.xingyaorensheng.net.HttpHost;
import com.drarario.xingyaorensheng.ui.main.income.MyIncomeVM;
import com.drarario.xingyaorensheng.ui.startpage.StartPageVM;
import com.drarario.xingyaorensheng.view.CustomDialog;

/**
 * Result callback shared by two screens, chosen by type: 7 is a page of the income list
 * (MyIncomeVM), 8 is the visitor login of the start page (StartPageVM). Errors go to the view
 * model's failString, which the screen shows.
 */
public final class b extends CustomResultCallBack {
    public final int type;
    public final BaseViewModel viewModel;

    /**
     * Results go to viewModel, while baseViewModel is handed to the superclass.
     */
    public b(BaseViewModel viewModel, BaseViewModel baseViewModel, int type) {
        super(baseViewModel);
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final void onResultError(String str) {
        CustomDialog.closeProgressDialog();
        switch (this.type) {
            case 7:
                // The refresh layout learns of the failure and stops its animation.
                viewModel.isRefreshSuccess.setValue(Boolean.FALSE);
                BaseViewModel.getFailString(viewModel).setValue(str);
                return;
            default:
                BaseViewModel.getFailString(viewModel).setValue(str);
                return;
        }
    }

    @Override
    public final void onResultSuccess(Object obj) {
        BaseData baseData = (BaseData) obj;
        switch (this.type) {
            case 7: {
                CustomDialog.closeProgressDialog();
                MyIncomeVM vm = (MyIncomeVM) viewModel;
                vm.isRefreshSuccess.setValue(Boolean.TRUE);
                if (vm.checkSuccess(baseData)) {
                    vm.incomeData.setValue((ListBack) baseData.getData());
                }
                return;
            }
            default: {
                StartPageVM vm = (StartPageVM) viewModel;
                if (vm.checkSuccess(baseData)) {
                    VisitorBack visitorBack = (VisitorBack) baseData.getData();
                    // The visitor token is kept both in HttpHost.TOKEN and in TokenStore; the
                    // page state observer then opens the main screen.
                    HttpHost.TOKEN = visitorBack.token;
                    TokenStore.saveToken(BaseApplication.instance, visitorBack.token);
                    vm.pageState.setValue(visitorBack);
                }
                return;
            }
        }
    }
}
