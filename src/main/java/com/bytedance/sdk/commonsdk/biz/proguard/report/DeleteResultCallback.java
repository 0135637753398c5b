package com.bytedance.sdk.commonsdk.biz.proguard.report;

import com.drarario.xingyaorensheng.bean.BaseData;
import com.drarario.xingyaorensheng.bean.ListBack;
import com.drarario.xingyaorensheng.net.CustomResultCallBack;
import com.drarario.xingyaorensheng.ui.main.delete.DeleteVM;
import com.drarario.xingyaorensheng.view.CustomDialog;

/**
 * Request callback for the delete screen's view model. Modes 0, 1 and 2 are the collect, history
 * and thumbs-up pages, which post to listLiveData; modes 3, 4 and 5 are the matching deletes,
 * which post to deleteLiveData.
 */
public final class DeleteResultCallback extends CustomResultCallBack {
    public final int mode;
    public final DeleteVM vm;

    /**
     * The first view model receives the results. The second is passed to the base callback.
     */
    public DeleteResultCallback(DeleteVM deleteVM, DeleteVM deleteVM2, int i) {
        super(deleteVM2);
        this.mode = i;
        this.vm = deleteVM;
    }

    @Override
    public final void onResultError(String str) {
        DeleteVM deleteVM = this.vm;
        CustomDialog.closeProgressDialog();
        switch (this.mode) {
            case 0:
            case 1:
            case 2:
                // The refresh layout is released even though the page failed.
                deleteVM.isRefreshSuccess.setValue(Boolean.FALSE);
                DeleteVM.getNetState(deleteVM).setValue("2");
                DeleteVM.getFailString(deleteVM).setValue(str);
                return;
            default:
                DeleteVM.getNetState(deleteVM).setValue("2");
                DeleteVM.getFailString(deleteVM).setValue(str);
                return;
        }
    }

    public final void onResultSuccess(BaseData baseData) {
        DeleteVM deleteVM = this.vm;
        CustomDialog.closeProgressDialog();
        switch (this.mode) {
            case 0:
            case 1:
            case 2:
                deleteVM.isRefreshSuccess.setValue(Boolean.TRUE);
                DeleteVM.getNetState(deleteVM).setValue("1");
                if (deleteVM.checkSuccess(baseData)) {
                    deleteVM.listLiveData.setValue((ListBack) baseData.getData());
                }
                return;
            default:
                DeleteVM.getNetState(deleteVM).setValue("1");
                if (deleteVM.checkSuccess(baseData)) {
                    deleteVM.deleteLiveData.setValue(baseData);
                }
                return;
        }
    }

    /**
     * Untyped entry point; every mode casts to BaseData and forwards to the typed overload.
     */
    @Override
    public final void onResultSuccess(Object obj) {
        onResultSuccess((BaseData) obj);
    }
}
