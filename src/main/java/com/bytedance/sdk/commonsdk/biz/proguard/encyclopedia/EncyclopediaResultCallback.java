/*
 * Turns network results into view-model state for two requests, chosen by type. Type 0 publishes a
 * label list to labelLiveData. Any other type publishes a paged ListBack to relationLiveData and
 * also reports refresh success or failure through isRefreshSuccess. Each path closes the progress
 * dialog and sets the net state to "1" when a response arrives or "2" on error; errors also put
 * the message into the fail string.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.encyclopedia;

import com.drarario.xingyaorensheng.bean.BaseData;
import com.drarario.xingyaorensheng.bean.ListBack;
import com.drarario.xingyaorensheng.net.CustomResultCallBack;
import com.drarario.xingyaorensheng.ui.main.encyclopedia.EncyclopediaVM;
import com.drarario.xingyaorensheng.view.CustomDialog;

import java.util.List;

public final class EncyclopediaResultCallback extends CustomResultCallBack {
    public final int type;
    public final EncyclopediaVM viewModel;

    /**
     * The view model is passed twice: the first argument is kept for publishing results, and the
     * second goes to the superclass.
     */
    public EncyclopediaResultCallback(EncyclopediaVM encyclopediaVM, EncyclopediaVM encyclopediaVM2, int i) {
        super(encyclopediaVM2);
        this.type = i;
        this.viewModel = encyclopediaVM;
    }

    @Override // com.drarario.xingyaorensheng.net.CustomResultCallBack
    public final void onResultError(String str) {
        int i = this.type;
        EncyclopediaVM encyclopediaVM = this.viewModel;
        switch (i) {
            case 0:
                CustomDialog.closeProgressDialog();
                EncyclopediaVM.getNetState(encyclopediaVM).setValue("2");
                EncyclopediaVM.getFailString(encyclopediaVM).setValue(str);
                return;
            default:
                // Only the paged request reports failure through isRefreshSuccess; type 0 errors
                // update the net state and message alone.
                encyclopediaVM.isRefreshSuccess.setValue(Boolean.FALSE);
                CustomDialog.closeProgressDialog();
                EncyclopediaVM.getNetState(encyclopediaVM).setValue("2");
                EncyclopediaVM.getFailString(encyclopediaVM).setValue(str);
                return;
        }
    }

    /**
     * Handles a response body after the generic entry point has cast it.
     */
    public final void onResultSuccess(BaseData baseData) {
        int i = this.type;
        EncyclopediaVM encyclopediaVM = this.viewModel;
        switch (i) {
            case 0:
                CustomDialog.closeProgressDialog();
                // The net state becomes "1" before checkSuccess runs, so a body rejected by the
                // check still counts as a received response while labelLiveData stays unchanged.
                EncyclopediaVM.getNetState(encyclopediaVM).setValue("1");
                if (encyclopediaVM.checkSuccess(baseData)) {
                    encyclopediaVM.labelLiveData.setValue((List) baseData.getData());
                    return;
                }
                return;
            default:
                CustomDialog.closeProgressDialog();
                // isRefreshSuccess is set true before the body is checked, so it reflects that a
                // response arrived, not that it passed checkSuccess.
                encyclopediaVM.isRefreshSuccess.setValue(Boolean.TRUE);
                EncyclopediaVM.getNetState(encyclopediaVM).setValue("1");
                if (encyclopediaVM.checkSuccess(baseData)) {
                    encyclopediaVM.relationLiveData.setValue((ListBack) baseData.getData());
                    return;
                }
                return;
        }
    }

    @Override // com.drarario.xingyaorensheng.net.CustomResultCallBack
    public final void onResultSuccess(Object obj) {
        switch (this.type) {
            case 0:
                onResultSuccess((BaseData) obj);
                return;
            default:
                onResultSuccess((BaseData) obj);
                return;
        }
    }
}
