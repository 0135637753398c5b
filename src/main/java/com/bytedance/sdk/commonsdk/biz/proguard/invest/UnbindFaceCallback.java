/*
 * Receives network results for the face-based unbinding flow and publishes them through LiveData
 * on UnbindRealNameFaceVM. Each path first closes the shared progress dialog. It then sets the net
 * state to "2" on an error or "1" on a response, and finally posts the data or the failure
 * message.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.invest;

import com.drarario.xingyaorensheng.bean.BaseData;
import com.drarario.xingyaorensheng.net.CustomResultCallBack;
import com.drarario.xingyaorensheng.ui.invest.UnbindRealNameFaceVM;
import com.drarario.xingyaorensheng.view.CustomDialog;

public final class UnbindFaceCallback extends CustomResultCallBack<BaseData> {
    // 0: certify id request, otherwise: unbind request
    public final int index;
    public final UnbindRealNameFaceVM vm;

    /**
     * The first view model is the one whose LiveData this class writes. The second is handed to
     * the CustomResultCallBack superclass.
     */
    public UnbindFaceCallback(UnbindRealNameFaceVM unbindRealNameFaceVM, UnbindRealNameFaceVM unbindRealNameFaceVM2, int i) {
        super(unbindRealNameFaceVM2);
        this.index = i;
        this.vm = unbindRealNameFaceVM;
    }

    @Override // com.drarario.xingyaorensheng.net.CustomResultCallBack
    public final void onResultError(String str) {
        int i = this.index;
        UnbindRealNameFaceVM unbindRealNameFaceVM = this.vm;
        switch (i) {
            case 0:
                CustomDialog.closeProgressDialog();
                UnbindRealNameFaceVM.getNetState(unbindRealNameFaceVM).setValue("2");
                UnbindRealNameFaceVM.getFailString(unbindRealNameFaceVM).setValue(str);
                // Only this error path also sets verifyResultLiveData to true, so observers of
                // that value can react to a failed certify-id request.
                unbindRealNameFaceVM.verifyResultLiveData.setValue(true);
                return;
            default:
                CustomDialog.closeProgressDialog();
                UnbindRealNameFaceVM.getNetState(unbindRealNameFaceVM).setValue("2");
                UnbindRealNameFaceVM.getFailString(unbindRealNameFaceVM).setValue(str);
                return;
        }
    }

    @Override // com.drarario.xingyaorensheng.net.CustomResultCallBack
    public final void onResultSuccess(BaseData baseData) {
        int i = this.index;
        UnbindRealNameFaceVM unbindRealNameFaceVM = this.vm;
        switch (i) {
            case 0:
                CustomDialog.closeProgressDialog();
                UnbindRealNameFaceVM.getNetState(unbindRealNameFaceVM).setValue("1");
                // checkSuccess decides whether the response counts as success. Only then is
                // getData() cast to String and posted as the certify id; otherwise the server's
                // message becomes the failure string.
                if (unbindRealNameFaceVM.checkSuccess(baseData)) {
                    unbindRealNameFaceVM.certifyIdLiveData.setValue((String) baseData.getData());
                    return;
                } else {
                    UnbindRealNameFaceVM.getFailString(unbindRealNameFaceVM).setValue(baseData.getMsg());
                    return;
                }
            default:
                CustomDialog.closeProgressDialog();
                UnbindRealNameFaceVM.getNetState(unbindRealNameFaceVM).setValue("1");
                // On success, getData() is cast to Boolean for metaInfoLiveData. When checkSuccess
                // is false, nothing is posted beyond the net state set above.
                if (unbindRealNameFaceVM.checkSuccess(baseData)) {
                    unbindRealNameFaceVM.metaInfoLiveData.setValue((Boolean) baseData.getData());
                    return;
                }
                return;
        }
    }
}
