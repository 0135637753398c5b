/*
 * Handles the result of BaseViewModel.doUpload. A response sets netState to SUCCESS and, if
 * checkSuccess passes, posts its data as strUrl; if not, the progress dialog is closed. An error
 * closes the dialog, sets netState to FAIL and posts the message to failString.
 */
package com.drarario.xingyaorensheng.base;

import com.drarario.xingyaorensheng.bean.BaseData;
import com.drarario.xingyaorensheng.net.CustomResultCallBack;
import com.drarario.xingyaorensheng.view.CustomDialog;

/** @noinspection rawtypes, unchecked */
public final class ViewModelResultCallback extends CustomResultCallBack {

    public final BaseViewModel viewModel;

    public ViewModelResultCallback(BaseViewModel viewModel,BaseViewModel lifecycleProvider) {
        super(lifecycleProvider);
        this.viewModel = viewModel;
    }

    @Override
    public final void onResultSuccess(Object response) {
        // The response must be a BaseData whose getData() yields a String, or the casts throw
        // ClassCastException.
        BaseData result = (BaseData) response;
        viewModel.netState.setValue(BaseViewModel.SUCCESS);
        if (viewModel.checkSuccess(result)) {
            viewModel.strUrl.setValue((String) result.getData());
        }else{
            CustomDialog.closeProgressDialog();
        }
    }

    @Override
    public final void onResultError(String message) {
        CustomDialog.closeProgressDialog();
        viewModel.netState.setValue(BaseViewModel.FAIL);
        viewModel.failString.setValue(message);
    }

}
