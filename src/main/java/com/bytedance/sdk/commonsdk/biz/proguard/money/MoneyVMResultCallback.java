/*
 * Turns the result of a money-page request into view model updates, with the type fixed at
 * construction choosing which live data gets the payload. Every path closes the progress dialog
 * and sets netState to "1" on success or "2" on error, and errors also post the message to the
 * fail string. On success the payload reaches live data only when vm.checkSuccess accepts the
 * response, so a rejected response still reports netState "1". Types 0 to 4 map to welfare, sign,
 * eat, coin and video data, and any other type maps to daily data.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.money;

import com.drarario.xingyaorensheng.base.BaseViewModel;
import com.drarario.xingyaorensheng.bean.BaseData;
import com.drarario.xingyaorensheng.net.CustomResultCallBack;
import com.drarario.xingyaorensheng.ui.main.fragment.MoneyVM;
import com.drarario.xingyaorensheng.view.CustomDialog;

import java.util.ArrayList;

/**
 * Result callback of the money page requests; the type selects which live data of the view model is updated.
 */
public final class MoneyVMResultCallback extends CustomResultCallBack {

    /**
     * Values above 4, and negative ones, all take the default path to dailyLiveData.
     */
    public final int type;
    public final MoneyVM vm;
    public MoneyVMResultCallback(MoneyVM vm, BaseViewModel baseViewModel, int type) {
        super(baseViewModel);
        this.type = type;
        this.vm = vm;
    }

    /**
     * The payload is cast raw to ArrayList, so a payload of any other type throws
     * ClassCastException here.
     */
    private void onResultSuccess0(BaseData data) {
        CustomDialog.closeProgressDialog();
        MoneyVM.getNetState(vm).setValue("1");
        if (vm.checkSuccess(data)) vm.welfareLiveData.setValue((ArrayList) data.getData());
    }

    /**
     * The six error handlers run the same three steps, so a change to one should be made to all of
     * them to keep error reporting uniform.
     */
    private void onResultError0(String message) {
        CustomDialog.closeProgressDialog();
        MoneyVM.getNetState(vm).setValue("2");
        MoneyVM.getFailString(vm).setValue(message);
    }

    public final void onResultSuccess(BaseData data) {
        switch (type) {
            case 0:
                onResultSuccess0(data);
                break;
            case 1:
                onResultSuccess1(data);
                break;
            case 2:
                onResultSuccess2(data);
                break;
            case 3:
                onResultSuccess3(data);
                break;
            case 4:
                onResultSuccess4(data);
                break;
            default:
                onResultSuccess5(data);
                break;
        }
    }

    @Override
    public final void onResultSuccess(Object data) {
        // The framework hands over an Object, and this cast throws ClassCastException if anything
        // other than a BaseData arrives.
        onResultSuccess((BaseData) data);
    }

    @Override
    public final void onResultError(String message) {
        // Uses the same type mapping as onResultSuccess, but since every error branch does the
        // same thing, the type only changes behavior on success.
        switch (type) {
            case 0:
                onResultError0(message);
                break;
            case 1:
                onResultError1(message);
                break;
            case 2:
                onResultError2(message);
                break;
            case 3:
                onResultError3(message);
                break;
            case 4:
                onResultError4(message);
                break;
            default:
                onResultError5(message);
                break;
        }
    }

    private void onResultSuccess1(BaseData data) {
        CustomDialog.closeProgressDialog();
        MoneyVM.getNetState(vm).setValue("1");
        // The sign result is expected as a String payload.
        if (vm.checkSuccess(data)) vm.signLiveData.setValue((String) data.getData());
    }

    private void onResultError1(String message) {
        CustomDialog.closeProgressDialog();
        MoneyVM.getNetState(vm).setValue("2");
        MoneyVM.getFailString(vm).setValue(message);
    }

    private void onResultSuccess2(BaseData data) {
        CustomDialog.closeProgressDialog();
        MoneyVM.getNetState(vm).setValue("1");
        // Unlike the other types, type 2 passes the whole BaseData to eatLiveData, not its
        // payload.
        if (vm.checkSuccess(data)) vm.eatLiveData.setValue(data);
    }

    private void onResultError2(String message) {
        CustomDialog.closeProgressDialog();
        MoneyVM.getNetState(vm).setValue("2");
        MoneyVM.getFailString(vm).setValue(message);
    }

    private void onResultSuccess3(BaseData data) {
        CustomDialog.closeProgressDialog();
        MoneyVM.getNetState(vm).setValue("1");
        // The payload is cast to Integer; a null payload passes through as null.
        if (vm.checkSuccess(data)) vm.coinLiveData.setValue((Integer) data.getData());
    }

    private void onResultError3(String message) {
        CustomDialog.closeProgressDialog();
        MoneyVM.getNetState(vm).setValue("2");
        MoneyVM.getFailString(vm).setValue(message);
    }

    private void onResultSuccess4(BaseData data) {
        CustomDialog.closeProgressDialog();
        MoneyVM.getNetState(vm).setValue("1");
        // Types 4 and 5 both expect a Boolean payload but feed different live data, video here and
        // daily in type 5.
        if (vm.checkSuccess(data)) vm.videoLiveData.setValue((Boolean) data.getData());
    }

    private void onResultError4(String message) {
        CustomDialog.closeProgressDialog();
        MoneyVM.getNetState(vm).setValue("2");
        MoneyVM.getFailString(vm).setValue(message);
    }

    private void onResultSuccess5(BaseData data) {
        CustomDialog.closeProgressDialog();
        MoneyVM.getNetState(vm).setValue("1");
        if (vm.checkSuccess(data)) vm.dailyLiveData.setValue((Boolean) data.getData());
    }

    private void onResultError5(String message) {
        CustomDialog.closeProgressDialog();
        MoneyVM.getNetState(vm).setValue("2");
        MoneyVM.getFailString(vm).setValue(message);
    }

}
