/*
 * Routes network results for the video view model into its LiveData fields, with the type number
 * fixed at construction choosing the target. Each result, success or error, first closes the
 * progress dialog and sets the net state: "1" after a response and "2" after an error. When a
 * response passes its check, its payload is cast and posted to the matching field. When the check
 * fails, the server message goes to the fail string, except for type 0, which posts nothing more.
 * onResultSuccess(Object) only casts the value and forwards it to the BaseData overload.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.shortvideo;

import com.drarario.xingyaorensheng.base.BaseViewModel;
import com.drarario.xingyaorensheng.bean.BaseData;
import com.drarario.xingyaorensheng.bean.PraiseBack;
import com.drarario.xingyaorensheng.bean.VideoDetailBack;
import com.drarario.xingyaorensheng.net.CustomResultCallBack;
import com.drarario.xingyaorensheng.ui.video.VideoVM;
import com.drarario.xingyaorensheng.view.CustomDialog;

public final class VideoResultCallback extends CustomResultCallBack {

    /**
     * 0 feeds episodesState, 1 collectResult, 2 praiseResult, 3 totalPraiseResult and any other
     * value historyResult; the payload must have the type its branch casts to, or a
     * ClassCastException is thrown.
     */
    public final int type;

    public final VideoVM viewModel;

    public VideoResultCallback(VideoVM videoVM, BaseViewModel model, int i) {
        // The model passed to the superclass and videoVM are held separately; only videoVM is
        // written to here.
        super(model);
        this.type = i;
        this.viewModel = videoVM;
    }

    public final void onResultSuccess(BaseData data) {
        VideoVM viewModel = this.viewModel;
        int type = this.type;
        VideoDetailBack detail;
        switch(type) {
            case 0:
                // The dialog is closed before any value is set, so observers that LiveData
                // notifies right away run with the dialog already gone.
                CustomDialog.closeProgressDialog();
                VideoVM.getNetState(viewModel).setValue("1");
                // For type 0 a failed check leaves the fail string untouched, so only the net
                // state reports the outcome.
                if (viewModel.checkSuccess(data)) {
                    detail = (VideoDetailBack)data.getData();
                    viewModel.episodesState.setValue(detail);
                }
                break;
            case 1:
                CustomDialog.closeProgressDialog();
                VideoVM.getNetState(viewModel).setValue("1");
                if (viewModel.checkSuccess(data)) {
                    // One PraiseBack carries the like, collect and share figures together.
                    PraiseBack praiseBack = (PraiseBack)data.getData();
                    viewModel.collectResult.setValue(praiseBack);
                } else {
                    VideoVM.getFailString(viewModel).setValue(data.getMsg());
                }
                break;
            case 2:
                CustomDialog.closeProgressDialog();
                VideoVM.getNetState(viewModel).setValue("1");
                if (viewModel.checkSuccess(data)) {
                    Boolean praised = (Boolean)data.getData();
                    viewModel.praiseResult.setValue(praised);
                } else {
                    VideoVM.getFailString(viewModel).setValue(data.getMsg());
                }
                break;
            case 3:
                CustomDialog.closeProgressDialog();
                VideoVM.getNetState(viewModel).setValue("1");
                if (viewModel.checkSuccess(data)) {
                    // Type 3 posts the whole BaseData rather than its payload, so its observers
                    // call getData themselves.
                    viewModel.totalPraiseResult.setValue(data);
                } else {
                    VideoVM.getFailString(viewModel).setValue(data.getMsg());
                }
                break;
            default:
                CustomDialog.closeProgressDialog();
                VideoVM.getNetState(viewModel).setValue("1");
                if (viewModel.checkSuccess(data)) {
                    // The history payload is expected to be a String.
                    String result = (String)data.getData();
                    viewModel.historyResult.setValue(result);
                } else {
                    VideoVM.getFailString(viewModel).setValue(data.getMsg());
                }
        }

    }

    /**
     * Every type handles an error the same way; no result field is set, so observers of results
     * see no new value and only the net state and fail string change.
     */
    @Override
    public final void onResultError(String message) {
        VideoVM viewModel = this.viewModel;
        int type = this.type;
        switch(type) {
            case 0:
                CustomDialog.closeProgressDialog();
                VideoVM.getNetState(viewModel).setValue("2");
                VideoVM.getFailString(viewModel).setValue(message);
                break;
            case 1:
                CustomDialog.closeProgressDialog();
                VideoVM.getNetState(viewModel).setValue("2");
                VideoVM.getFailString(viewModel).setValue(message);
                break;
            case 2:
                CustomDialog.closeProgressDialog();
                VideoVM.getNetState(viewModel).setValue("2");
                VideoVM.getFailString(viewModel).setValue(message);
                break;
            case 3:
                CustomDialog.closeProgressDialog();
                VideoVM.getNetState(viewModel).setValue("2");
                VideoVM.getFailString(viewModel).setValue(message);
                break;
            default:
                CustomDialog.closeProgressDialog();
                VideoVM.getNetState(viewModel).setValue("2");
                VideoVM.getFailString(viewModel).setValue(message);
        }

    }

    /**
     * Each branch casts to BaseData and calls the typed overload, so a value of any other type
     * throws ClassCastException whatever the type number.
     */
    @Override
    public final void onResultSuccess(Object value) {
        int type = this.type;
        BaseData data;
        switch(type) {
            case 0:
                data = (BaseData)value;
                this.onResultSuccess(data);
                break;
            case 1:
                data = (BaseData)value;
                this.onResultSuccess(data);
                break;
            case 2:
                data = (BaseData)value;
                this.onResultSuccess(data);
                break;
            case 3:
                data = (BaseData)value;
                this.onResultSuccess(data);
                break;
            default:
                data = (BaseData)value;
                this.onResultSuccess(data);
        }

    }
}
