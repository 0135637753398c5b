package com.bytedance.sdk.commonsdk.biz.proguard.u4;

import com.drarario.xingyaorensheng.base.BaseViewModel;
import com.drarario.xingyaorensheng.bean.BaseData;
import com.drarario.xingyaorensheng.bean.ListBack;
import com.drarario.xingyaorensheng.net.CustomResultCallBack;
import com.drarario.xingyaorensheng.ui.main.follower.FollowerVM;
import com.drarario.xingyaorensheng.view.CustomDialog;

/**
 * Result of the two list requests of FollowerVM, chosen by type: 0 for the user's follows, any
 * other value for the roles related to a role. Both post the page to listData, and both report
 * the refresh outcome so the list's spinners stop. Every path closes the progress dialog.
 */
public final class FollowerResultCallback extends CustomResultCallBack {
    public final int type;
    public final FollowerVM viewModel;

    /**
     * Results are posted to the first view model; the second is only passed to the superclass.
     */
    public FollowerResultCallback(FollowerVM followerVM, FollowerVM followerVM2, int i) {
        super(followerVM2);
        this.type = i;
        this.viewModel = followerVM;
    }

    @Override // com.drarario.xingyaorensheng.net.CustomResultCallBack
    public final void onResultError(String str) {
        CustomDialog.closeProgressDialog();
        viewModel.isRefreshSuccess.setValue(Boolean.FALSE);
        BaseViewModel.getFailString(viewModel).setValue(str);
    }

    @Override // com.drarario.xingyaorensheng.net.CustomResultCallBack
    public final void onResultSuccess(Object obj) {
        BaseData baseData = (BaseData) obj;
        CustomDialog.closeProgressDialog();
        viewModel.isRefreshSuccess.setValue(Boolean.TRUE);
        if (viewModel.checkSuccess(baseData)) {
            viewModel.listData.setValue((ListBack) baseData.getData());
        }
    }
}
