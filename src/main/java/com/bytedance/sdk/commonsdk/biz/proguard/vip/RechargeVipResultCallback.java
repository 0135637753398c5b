/*
 * Network result callback for RechargeVipVM, where the mode picks which LiveData a success fills.
 * Every result closes the progress dialog and sets the net state to "1" on success or "2" on
 * error, and on error the message goes to the fail string. When checkSuccess passes, modes 0, 1
 * and 2 publish a String[], a String and a ListBack. Other modes publish a charge-record ListBack
 * and also report refresh success or failure through isRefreshSuccess.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.vip;

import com.drarario.xingyaorensheng.bean.BaseData;
import com.drarario.xingyaorensheng.bean.ListBack;
import com.drarario.xingyaorensheng.net.CustomResultCallBack;
import com.drarario.xingyaorensheng.ui.main.vip.RechargeVipVM;
import com.drarario.xingyaorensheng.view.CustomDialog;

public final class RechargeVipResultCallback extends CustomResultCallBack {
    public final int mode;
    public final RechargeVipVM viewModel;

    /**
     * viewModel receives the results, while owner goes to the CustomResultCallBack superclass; the
     * two may be the same instance.
     */
    public RechargeVipResultCallback(RechargeVipVM viewModel, RechargeVipVM owner, int mode) {
        super(owner);
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void onResultError(String str) {
        // Modes 0 to 2 behave identically on error; only other modes also set isRefreshSuccess to
        // false.
        int i = this.mode;
        RechargeVipVM rechargeVipVM = this.viewModel;
        switch (i) {
            case 0:
                CustomDialog.closeProgressDialog();
                RechargeVipVM.getNetState(rechargeVipVM).setValue("2");
                RechargeVipVM.getFailString(rechargeVipVM).setValue(str);
                return;
            case 1:
                CustomDialog.closeProgressDialog();
                RechargeVipVM.getNetState(rechargeVipVM).setValue("2");
                RechargeVipVM.getFailString(rechargeVipVM).setValue(str);
                return;
            case 2:
                CustomDialog.closeProgressDialog();
                RechargeVipVM.getNetState(rechargeVipVM).setValue("2");
                RechargeVipVM.getFailString(rechargeVipVM).setValue(str);
                return;
            default:
                CustomDialog.closeProgressDialog();
                RechargeVipVM.getNetState(rechargeVipVM).setValue("2");
                RechargeVipVM.getFailString(rechargeVipVM).setValue(str);
                rechargeVipVM.isRefreshSuccess.setValue(false);
                return;
        }
    }

    public final void onResultSuccess(BaseData baseData) {
        int i = this.mode;
        RechargeVipVM rechargeVipVM = this.viewModel;
        switch (i) {
            case 0:
                RechargeVipVM.getNetState(rechargeVipVM).setValue("1");
                CustomDialog.closeProgressDialog();
                // A response that fails checkSuccess leaves the data LiveData untouched, so
                // observers see only the net state change.
                if (rechargeVipVM.checkSuccess(baseData)) {
                    rechargeVipVM.vipListData.setValue((String[]) baseData.getData());
                }
                return;
            case 1:
                RechargeVipVM.getNetState(rechargeVipVM).setValue("1");
                CustomDialog.closeProgressDialog();
                if (rechargeVipVM.checkSuccess(baseData)) {
                    rechargeVipVM.vipPageData.setValue((String) baseData.getData());
                }
                return;
            case 2:
                RechargeVipVM.getNetState(rechargeVipVM).setValue("1");
                CustomDialog.closeProgressDialog();
                if (rechargeVipVM.checkSuccess(baseData)) {
                    rechargeVipVM.payListData.setValue((ListBack) baseData.getData());
                }
                return;
            // Here isRefreshSuccess becomes true before checkSuccess, so a response the server
            // rejects still counts as a finished refresh and reports its message through the fail
            // string instead of data.
            default:
                CustomDialog.closeProgressDialog();
                rechargeVipVM.isRefreshSuccess.setValue(true);
                RechargeVipVM.getNetState(rechargeVipVM).setValue("1");
                if (rechargeVipVM.checkSuccess(baseData)) {
                    rechargeVipVM.chargeRecordData.setValue((ListBack) baseData.getData());
                } else {
                    RechargeVipVM.getFailString(rechargeVipVM).setValue(baseData.getMsg());
                }
                return;
        }
    }

    @Override
    public final void onResultSuccess(Object obj) {
        // Bridges from the untyped interface method; the cast throws ClassCastException for
        // anything that is not a BaseData.
        onResultSuccess((BaseData) obj);
    }
}
