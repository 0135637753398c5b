package com.bytedance.sdk.commonsdk.biz.proguard.t4;

import com.drarario.xingyaorensheng.base.BaseViewModel;
import com.drarario.xingyaorensheng.bean.BaseData;
import com.drarario.xingyaorensheng.bean.ListBack;
import com.drarario.xingyaorensheng.net.CustomResultCallBack;
import com.drarario.xingyaorensheng.ui.main.encyclopedia.detail.StarDetailVM;
import com.drarario.xingyaorensheng.view.CustomDialog;

/**
 * Request callback of StarDetailActivity, by kind: 0 the star detail, posted as its ListBack to
 * detailLiveData; 1 the follow request, whose reply is posted to loadingLiveData. Every path
 * closes the progress dialog, and a failure posts its message to failString.
 */
public final class StarDetailCallback extends CustomResultCallBack {
    public final StarDetailVM viewModel;
    public final int kind;

    public StarDetailCallback(StarDetailVM viewModel, StarDetailVM baseViewModel, int kind) {
        super(baseViewModel);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void onResultError(String str) {
        CustomDialog.closeProgressDialog();
        BaseViewModel.getFailString(viewModel).setValue(str);
    }

    public final void onResultSuccess(BaseData baseData) {
        CustomDialog.closeProgressDialog();
        if (!viewModel.checkSuccess(baseData)) {
            return;
        }
        switch (kind) {
            case 0:
                viewModel.detailLiveData.setValue((ListBack) baseData.getData());
                return;
            default:
                viewModel.loadingLiveData.setValue(baseData);
                return;
        }
    }

    @Override
    public final void onResultSuccess(Object obj) {
        onResultSuccess((BaseData) obj);
    }
}
