/*
 * Routes the outcome of one settings network request into SettingVM's LiveData fields, with type
 * (0 to 4, any other value going to default) choosing which request's state, failure text and
 * result fields are written. Each outcome writes a net-state string, "1" on success and "2" on
 * failure. On success the payload is posted only when checkSuccess accepts it. The Object overload
 * is the entry point and forwards every call to the BaseData overload.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.settingcallbacks;

import com.drarario.xingyaorensheng.base.BaseApplication;
import com.drarario.xingyaorensheng.base.BaseViewModel;
import com.drarario.xingyaorensheng.bean.BaseData;
import com.drarario.xingyaorensheng.bean.VisitorBack;
import com.drarario.xingyaorensheng.net.CustomResultCallBack;
import com.drarario.xingyaorensheng.net.HttpHost;
import com.drarario.xingyaorensheng.ui.setting.SettingVM;
import com.drarario.xingyaorensheng.view.CustomDialog;
import com.bytedance.sdk.commonsdk.biz.proguard.report3.TokenStore;

import java.util.List;

public final class SettingResultCallback extends CustomResultCallBack {
    public final SettingVM settingVM;
    // selects which settings request this callback reports for
    public final int type;

    /**
     * baseViewModel goes only to the base class, while settingVM and type fix which fields the two
     * handlers below write.
     */
    public SettingResultCallback(SettingVM settingVM, BaseViewModel baseViewModel, int i) {
        super(baseViewModel);
        this.type = i;
        this.settingVM = settingVM;
    }

    @Override
    public final void onResultError(String str) {
        // Every branch closes the progress dialog before writing, so a failed request never leaves
        // it showing. Only type 0 also sets isRefreshSuccess, here to false.
        int i = this.type;
        SettingVM settingVM = this.settingVM;
        switch (i) {
            case 0:
                CustomDialog.closeProgressDialog();
                settingVM.isRefreshSuccess.setValue(Boolean.FALSE);
                SettingVM.getNetStateSeven(settingVM).setValue("2");
                SettingVM.getFailStringFive(settingVM).setValue(str);
                return;
            case 1:
                CustomDialog.closeProgressDialog();
                SettingVM.getNetStateEleven(settingVM).setValue("2");
                SettingVM.getFailStringSix(settingVM).setValue(str);
                return;
            case 2:
                CustomDialog.closeProgressDialog();
                SettingVM.getNetStateTwo(settingVM).setValue("2");
                SettingVM.getFailStringOne(settingVM).setValue(str);
                return;
            case 3:
                CustomDialog.closeProgressDialog();
                SettingVM.getNetStateFour(settingVM).setValue("2");
                SettingVM.getFailStringTwo(settingVM).setValue(str);
                return;
            case 4:
                CustomDialog.closeProgressDialog();
                SettingVM.getNetStateSix(settingVM).setValue("2");
                SettingVM.getFailStringThree(settingVM).setValue(str);
                return;
            default:
                CustomDialog.closeProgressDialog();
                SettingVM.getNetStateNine(settingVM).setValue("2");
                SettingVM.getFailStringFour(settingVM).setValue(str);
                return;
        }
    }

    /**
     * Reached through the Object overload. Types 0, 2, 4 and default close the dialog first. Types
     * 1 and 3 close it only when checkSuccess rejects the data, so after an accepted result the
     * dialog is still open when this returns.
     */
    public final void onResultSuccess(BaseData baseData) {
        int i = this.type;
        SettingVM settingVM = this.settingVM;
        switch (i) {
            case 0:
                CustomDialog.closeProgressDialog();
                settingVM.isRefreshSuccess.setValue(Boolean.TRUE);
                SettingVM.getNetStateOne(settingVM).setValue("1");
                if (settingVM.checkSuccess(baseData)) {
                    // The type 0 payload is cast to a List, so any other data type throws here.
                    settingVM.aboutResult.setValue((List) baseData.getData());
                    return;
                }
                return;
            case 1:
                SettingVM.getNetStateTen(settingVM).setValue("1");
                if (settingVM.checkSuccess(baseData)) {
                    settingVM.settingResult.setValue(baseData);
                    return;
                } else {
                    CustomDialog.closeProgressDialog();
                    return;
                }
            case 2:
                CustomDialog.closeProgressDialog();
                SettingVM.getNetStateTwelve(settingVM).setValue("1");
                if (settingVM.checkSuccess(baseData)) {
                    VisitorBack visitorBack = (VisitorBack) baseData.getData();
                    // The token goes into HttpHost.TOKEN before setValue because LiveData.setValue
                    // runs active observers at once, so they already see the new token. It is
                    // written to TokenStore after that.
                    HttpHost.TOKEN = visitorBack.token;
                    settingVM.logOffFeedback.setValue(visitorBack);
                    TokenStore.saveToken(BaseApplication.instance, visitorBack.token);
                    return;
                }
                return;
            case 3:
                SettingVM.getNetStateThree(settingVM).setValue("1");
                if (settingVM.checkSuccess(baseData)) {
                    settingVM.logOffResult.setValue(baseData);
                    return;
                } else {
                    CustomDialog.closeProgressDialog();
                    return;
                }
            case 4:
                CustomDialog.closeProgressDialog();
                SettingVM.getNetStateFive(settingVM).setValue("1");
                if (settingVM.checkSuccess(baseData)) {
                    settingVM.cooperateResult.setValue(baseData);
                    return;
                }
                return;
            default:
                CustomDialog.closeProgressDialog();
                SettingVM.getNetStateEight(settingVM).setValue("1");
                if (settingVM.checkSuccess(baseData)) {
                    settingVM.extraState.setValue(baseData);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onResultSuccess(Object data) {
        // Every case casts to BaseData and calls the typed overload. The cast makes Java pick that
        // more specific overload, so this method does not call itself. An argument that is not
        // BaseData throws ClassCastException.
        switch (type) {
            case 0:
                onResultSuccess((com.drarario.xingyaorensheng.bean.BaseData) data);
                break;
            case 1:
                onResultSuccess((com.drarario.xingyaorensheng.bean.BaseData) data);
                break;
            case 2:
                onResultSuccess((com.drarario.xingyaorensheng.bean.BaseData) data);
                break;
            case 3:
                onResultSuccess((com.drarario.xingyaorensheng.bean.BaseData) data);
                break;
            case 4:
                onResultSuccess((com.drarario.xingyaorensheng.bean.BaseData) data);
                break;
            default:
                onResultSuccess((com.drarario.xingyaorensheng.bean.BaseData) data);
                break;
        }
    }
}
