/*
 * Turns network replies of the help screen into HelpVM LiveData values. Both paths close the
 * progress dialog and set the net state; a success posts its payload only after checkSuccess
 * accepts it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.E4;

import com.drarario.xingyaorensheng.base.BaseViewModel;
import com.drarario.xingyaorensheng.bean.BaseData;
import com.drarario.xingyaorensheng.net.CustomResultCallBack;
import com.drarario.xingyaorensheng.ui.setting.help.HelpVM;
import com.drarario.xingyaorensheng.view.CustomDialog;

import java.util.List;

/**
 * Result callback of the help requests, chosen by type: 0 is the help list (posted to
 * helpListData), any other type is the feedback submission (posted to uploadResult).
 */
public final class HelpResultCallback extends CustomResultCallBack {
    public final HelpVM helpVM;
    public final int type;

    public HelpResultCallback(HelpVM helpVM, BaseViewModel baseViewModel, int type) {
        super(baseViewModel);
        this.helpVM = helpVM;
        this.type = type;
    }

    @Override
    public final void onResultError(String str) {
        CustomDialog.closeProgressDialog();
        // "2" marks failure here and "1" success below; the error text goes to failString.
        HelpVM.getNetState(helpVM).setValue("2");
        HelpVM.getFailString(helpVM).setValue(str);
    }

    @Override
    public final void onResultSuccess(Object data) {
        BaseData baseData = (BaseData) data;
        CustomDialog.closeProgressDialog();
        // Set before checkSuccess, so a reply it rejects still leaves the state at "1" with
        // nothing posted.
        HelpVM.getNetState(helpVM).setValue("1");
        switch (type) {
            case 0:
                if (helpVM.checkSuccess(baseData)) {
                    // Unchecked cast: the payload of a type 0 reply must be a List.
                    helpVM.helpListData.setValue((List) baseData.getData());
                }
                return;
            default:
                if (helpVM.checkSuccess(baseData)) {
                    helpVM.uploadResult.setValue(baseData);
                }
                return;
        }
    }
}
