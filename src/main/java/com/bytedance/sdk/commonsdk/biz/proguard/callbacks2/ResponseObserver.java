/*
 * Routes a request's outcome to its view model by kind: 5 handles the visitor request on MainVM,
 * any other value handles the works page on CompositionVM. Both paths set net state "1" for a
 * response or "2" with the message for a failure, and post data only when checkSuccess accepts it.
 * Only the CompositionVM path closes the progress dialog and sets isRefreshSuccess; the visitor
 * path leaves both unchanged.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks2;

import com.bytedance.sdk.commonsdk.biz.proguard.report3.TokenStore;
import com.drarario.xingyaorensheng.base.BaseApplication;
import com.drarario.xingyaorensheng.base.BaseViewModel;
import com.drarario.xingyaorensheng.bean.BaseData;
import com.drarario.xingyaorensheng.bean.ListBack;
import com.drarario.xingyaorensheng.bean.VisitorBack;
import com.drarario.xingyaorensheng.net.CustomResultCallBack;
import com.drarario.xingyaorensheng.net.HttpHost;
import com.drarario.xingyaorensheng.ui.main.MainVM;
import com.drarario.xingyaorensheng.ui.main.composition.CompositionVM;
import com.drarario.xingyaorensheng.view.CustomDialog;

/**
 * Request callback of MainActivity and CompositionActivity. Kind 5 takes the visitor info: the
 * token is kept in HttpHost.TOKEN and in TokenStore, and the VisitorBack is posted to
 * MainVM.resultLiveData. Any other kind takes a page of the role's works (a ListBack) for
 * CompositionVM and ends the refresh.
 */
public final class ResponseObserver extends CustomResultCallBack {
    public final int kind;
    public final BaseViewModel viewModel;

    /**
     * viewModel must match the kind, MainVM for 5 and CompositionVM otherwise, or the casts in the
     * callbacks throw ClassCastException.
     */
    public ResponseObserver(BaseViewModel viewModel, BaseViewModel baseViewModel, int kind) {
        super(baseViewModel);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void onResultError(String str) {
        switch (this.kind) {
            case 5: {
                MainVM vm = (MainVM) this.viewModel;
                MainVM.getNetState(vm).setValue("2");
                MainVM.getFailString(vm).setValue(str);
                return;
            }
            default: {
                CompositionVM vm = (CompositionVM) this.viewModel;
                CustomDialog.closeProgressDialog();
                vm.isRefreshSuccess.setValue(Boolean.FALSE);
                CompositionVM.getNetState(vm).setValue("2");
                CompositionVM.getFailString(vm).setValue(str);
                return;
            }
        }
    }

    public final void onResultSuccess(BaseData baseData) {
        switch (this.kind) {
            case 5: {
                MainVM vm = (MainVM) this.viewModel;
                MainVM.getNetState(vm).setValue("1");
                if (vm.checkSuccess(baseData)) {
                    VisitorBack visitorBack = (VisitorBack) baseData.getData();
                    // The token is stored before resultLiveData is set, so any observer that
                    // setValue runs at once already finds it in HttpHost.TOKEN.
                    HttpHost.TOKEN = visitorBack.token;
                    TokenStore.saveToken(BaseApplication.instance, visitorBack.token);
                    vm.resultLiveData.setValue(visitorBack);
                }
                return;
            }
            default: {
                CompositionVM vm = (CompositionVM) this.viewModel;
                CustomDialog.closeProgressDialog();
                // True whenever a response arrives, even if checkSuccess then rejects it.
                vm.isRefreshSuccess.setValue(Boolean.TRUE);
                CompositionVM.getNetState(vm).setValue("1");
                if (vm.checkSuccess(baseData)) {
                    vm.resultLiveData.setValue((ListBack) baseData.getData());
                }
                return;
            }
        }
    }

    @Override
    public final void onResultSuccess(Object obj) {
        onResultSuccess((BaseData) obj);
    }
}
