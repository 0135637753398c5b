/*
 * Receives the responses to the account page's requests and publishes them on MyVM's LiveData.
 * Each response sets the network state to "1" on reply or "2" on error, and sets the failure
 * message when checkSuccess rejects the body. Type 0 stores the visitor token, type 1 publishes
 * the type list, and types 2, 3 and above publish a list page along with a refresh flag.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listeners;

import com.bytedance.sdk.commonsdk.biz.proguard.report3.TokenStore;
import com.drarario.xingyaorensheng.base.BaseApplication;
import com.drarario.xingyaorensheng.bean.BaseData;
import com.drarario.xingyaorensheng.bean.ListBack;
import com.drarario.xingyaorensheng.bean.VisitorBack;
import com.drarario.xingyaorensheng.net.CustomResultCallBack;
import com.drarario.xingyaorensheng.net.HttpHost;
import com.drarario.xingyaorensheng.ui.main.fragment.me.MyVM;
import com.drarario.xingyaorensheng.view.CustomDialog;

import java.util.List;

// The type selects which request's state and data this callback reports to
public final class ViewModelResultCallBack extends CustomResultCallBack {
    public final int type;
    public final MyVM viewModel;

    /**
     * viewModel is the instance updated in this class, and baseViewModel is handed to
     * CustomResultCallBack.
     */
    public ViewModelResultCallBack(MyVM viewModel, MyVM baseViewModel, int i) {
        super(baseViewModel);
        this.type = i;
        this.viewModel = viewModel;
    }

    @Override
    public final void onResultError(String str) {
        // Every type marks the network state failed and posts the error text. Types 1 and above
        // also close the progress dialog, and types 2 and above set isRefreshSuccess to FALSE.
        int i = this.type;
        MyVM vm = this.viewModel;
        switch (i) {
            case 0:
                MyVM.getNetState(vm).setValue("2");
                MyVM.getFailString(vm).setValue(str);
                return;
            case 1:
                CustomDialog.closeProgressDialog();
                MyVM.getNetState(vm).setValue("2");
                MyVM.getFailString(vm).setValue(str);
                return;
            case 2:
                CustomDialog.closeProgressDialog();
                MyVM.getNetState(vm).setValue("2");
                MyVM.getFailString(vm).setValue(str);
                vm.isRefreshSuccess.setValue(Boolean.FALSE);
                return;
            case 3:
                CustomDialog.closeProgressDialog();
                MyVM.getNetState(vm).setValue("2");
                MyVM.getFailString(vm).setValue(str);
                vm.isRefreshSuccess.setValue(Boolean.FALSE);
                return;
            default:
                vm.isRefreshSuccess.setValue(Boolean.FALSE);
                CustomDialog.closeProgressDialog();
                MyVM.getNetState(vm).setValue("2");
                MyVM.getFailString(vm).setValue(str);
                return;
        }
    }

    public final void onResultSuccess(BaseData baseData) {
        int i = this.type;
        MyVM vm = this.viewModel;
        switch (i) {
            case 0:
                // The state is set to "1" before the body check, so a rejected body still counts
                // as a completed request and only posts its message.
                MyVM.getNetState(vm).setValue("1");
                if (vm.checkSuccess(baseData)) {
                    VisitorBack visitorBack = (VisitorBack) baseData.getData();
                    // The token is set on HttpHost, published to observers through userInfo, and
                    // saved through TokenStore with the application instance.
                    HttpHost.TOKEN = visitorBack.token;
                    vm.userInfo.setValue(visitorBack);
                    TokenStore.saveToken(BaseApplication.instance, visitorBack.token);
                    return;
                }
                MyVM.getFailString(vm).setValue(baseData.getMsg());
                return;
            case 1:
                CustomDialog.closeProgressDialog();
                MyVM.getNetState(vm).setValue("1");
                if (vm.checkSuccess(baseData)) {
                    // The data is cast unchecked to a raw List, and its element type is not
                    // verified here.
                    vm.typeList.setValue((List) baseData.getData());
                    return;
                } else {
                    MyVM.getFailString(vm).setValue(baseData.getMsg());
                    return;
                }
            case 2:
                CustomDialog.closeProgressDialog();
                // isRefreshSuccess is set to TRUE before the body check, so TRUE means a reply
                // arrived, not that the body passed.
                vm.isRefreshSuccess.setValue(Boolean.TRUE);
                MyVM.getNetState(vm).setValue("1");
                if (vm.checkSuccess(baseData)) {
                    vm.listData.setValue((ListBack) baseData.getData());
                } else {
                    MyVM.getFailString(vm).setValue(baseData.getMsg());
                }
                return;
            case 3:
                vm.isRefreshSuccess.setValue(Boolean.TRUE);
                CustomDialog.closeProgressDialog();
                MyVM.getNetState(vm).setValue("1");
                if (vm.checkSuccess(baseData)) {
                    vm.listData.setValue((ListBack) baseData.getData());
                    return;
                } else {
                    MyVM.getFailString(vm).setValue(baseData.getMsg());
                    return;
                }
            default:
                vm.isRefreshSuccess.setValue(Boolean.TRUE);
                CustomDialog.closeProgressDialog();
                MyVM.getNetState(vm).setValue("1");
                if (vm.checkSuccess(baseData)) {
                    vm.listData.setValue((ListBack) baseData.getData());
                    return;
                } else {
                    MyVM.getFailString(vm).setValue(baseData.getMsg());
                    return;
                }
        }
    }

    @Override
    public final void onResultSuccess(Object obj) {
        switch (type) {
            case 0:
                onResultSuccess((BaseData) obj);
                return;
            case 1:
                onResultSuccess((BaseData) obj);
                return;
            case 2:
                onResultSuccess((BaseData) obj);
                return;
            case 3:
                onResultSuccess((BaseData) obj);
                return;
            default:
                onResultSuccess((BaseData) obj);
        }
    }
}
