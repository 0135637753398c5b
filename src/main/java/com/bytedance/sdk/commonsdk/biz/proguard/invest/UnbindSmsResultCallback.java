/*
 * Network callback for the unbind SMS view model, with kind selecting one of two requests. With
 * kind 0, a success is only passed to checkSuccess. Other kinds close the progress dialog first
 * and, on a passing success, publish the Boolean payload to codeResultLiveData. Both kinds report
 * errors by setting net state "2" and storing the failure message.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.invest;

import com.drarario.xingyaorensheng.bean.BaseData;
import com.drarario.xingyaorensheng.net.CustomResultCallBack;
import com.drarario.xingyaorensheng.ui.invest.UnbindRealNameSmsVM;
import com.drarario.xingyaorensheng.view.CustomDialog;

// 解绑实名短信页的网络回调，kind 区分两种请求
public final class UnbindSmsResultCallback extends CustomResultCallBack {
    public final int kind;
    public final UnbindRealNameSmsVM viewModel;

    public UnbindSmsResultCallback(UnbindRealNameSmsVM viewModel, UnbindRealNameSmsVM vm, int kind) {
        super(vm);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public void onResultError(String msg) {
        UnbindRealNameSmsVM viewModel1 = viewModel;
        switch (kind) {
            case 0:
                UnbindRealNameSmsVM.getNetState(viewModel1).setValue("2");
                UnbindRealNameSmsVM.getFailString(viewModel1).setValue(msg);
                return;
            default:
                // Only this kind closes the progress dialog, and it does so before any LiveData
                // update, for errors and successes alike; kind 0 never touches it.
                CustomDialog.closeProgressDialog();
                UnbindRealNameSmsVM.getNetState(viewModel1).setValue("2");
                UnbindRealNameSmsVM.getFailString(viewModel1).setValue(msg);
        }
    }

    public void onResultSuccess(BaseData commonData) {
        UnbindRealNameSmsVM viewModel1 = viewModel;
        switch (kind) {
            case 0:
                // Unlike the other kind, no net state is set here, and the result of checkSuccess
                // is discarded.
                viewModel1.checkSuccess(commonData);
                return;
            default:
                CustomDialog.closeProgressDialog();
                UnbindRealNameSmsVM.getNetState(viewModel1).setValue("1");
                if(viewModel1.checkSuccess(commonData)){
                    // The payload is published only when the check passes, and it must be a
                    // Boolean for the cast to succeed.
                    viewModel1.codeResultLiveData.setValue((Boolean) commonData.getData());
                }
        }
    }

    @Override
    public void onResultSuccess(Object result) {
        onResultSuccess((BaseData) result);
    }
}
