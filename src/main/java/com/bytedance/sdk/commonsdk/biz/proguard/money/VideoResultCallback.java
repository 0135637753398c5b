/*
 * Network callback for three LocalVideoVM requests, with mode choosing which: 0 for video detail,
 * 1 for zan, others for collect. netState becomes "1" when a response arrives and "2" on an error,
 * and modes other than 0 also close the progress dialog. A response passing checkSuccess is
 * published on detailData, praiseData or collectData. Their value types match the three modes of
 * VideoActionObserver. A rejected response or an error puts its message into failString.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.money;

import com.drarario.xingyaorensheng.bean.BaseData;
import com.drarario.xingyaorensheng.bean.VideoDetailBack;
import com.drarario.xingyaorensheng.net.CustomResultCallBack;
import com.drarario.xingyaorensheng.ui.main.fragment.LocalVideoVM;
import com.drarario.xingyaorensheng.view.CustomDialog;

public final class VideoResultCallback extends CustomResultCallBack {
    public final int mode;
    public final LocalVideoVM vm;

    /**
     * The VM is passed twice. The second goes to the CustomResultCallBack constructor, and the
     * first is kept for publishing results.
     */
    public VideoResultCallback(LocalVideoVM localVideoVM,LocalVideoVM localVideoVM2,int i){
        super(localVideoVM2);
        this.mode=i;
        this.vm=localVideoVM;
    }

    @Override
    public final void onResultError(String str) {
        int i = this.mode;
        LocalVideoVM localVideoVM = this.vm;
        switch (i) {
            case 0:
                // Mode 0 closes no progress dialog, unlike the other modes.
                LocalVideoVM.getNetState(localVideoVM).setValue("2");
                LocalVideoVM.getFailString(localVideoVM).setValue(str);
                return;
            case 1:
                CustomDialog.closeProgressDialog();
                LocalVideoVM.getNetState(localVideoVM).setValue("2");
                LocalVideoVM.getFailString(localVideoVM).setValue(str);
                return;
            default:
                CustomDialog.closeProgressDialog();
                LocalVideoVM.getNetState(localVideoVM).setValue("2");
                LocalVideoVM.getFailString(localVideoVM).setValue(str);
                return;
        }
    }

    public final void onResultSuccess(BaseData baseData) {
        int i = this.mode;
        LocalVideoVM localVideoVM = this.vm;
        switch (i) {
            case 0:
                // netState becomes "1" for any response, even one that checkSuccess rejects. Only
                // failString tells the two apart.
                LocalVideoVM.getNetState(localVideoVM).setValue("1");
                if (localVideoVM.checkSuccess(baseData)) {
                    VideoDetailBack videoDetailBack = (VideoDetailBack) baseData.getData();
                    localVideoVM.detailData.setValue(videoDetailBack);
                    return;
                }
                LocalVideoVM.getFailString(localVideoVM).setValue(baseData.getMsg());
                return;
            case 1:
                CustomDialog.closeProgressDialog();
                LocalVideoVM.getNetState(localVideoVM).setValue("1");
                if (localVideoVM.checkSuccess(baseData)) {
                    // praiseData receives the Boolean from the response body. VideoActionObserver
                    // mode 1 ignores that value and toggles instead.
                    localVideoVM.praiseData.setValue((Boolean) baseData.getData());
                } else {
                    LocalVideoVM.getFailString(localVideoVM).setValue(baseData.getMsg());
                }
                return;
            default:
                CustomDialog.closeProgressDialog();
                LocalVideoVM.getNetState(localVideoVM).setValue("1");
                if (localVideoVM.checkSuccess(baseData)) {
                    // collectData receives the whole BaseData, not its data field.
                    localVideoVM.collectData.setValue(baseData);
                } else {
                    LocalVideoVM.getFailString(localVideoVM).setValue(baseData.getMsg());
                }
                return;
        }
    }

    @Override
    public final void onResultSuccess(Object obj) {
        switch (this.mode) {
            case 0:
                onResultSuccess((BaseData) obj);
                return;
            case 1:
                onResultSuccess((BaseData) obj);
                return;
            default:
                onResultSuccess((BaseData) obj);
                return;
        }
    }
}
