/*
 * Handles the end of a rewarded video for the welfare task at index. In either case it closes the
 * progress dialog, and on success it sends a finish request with that task's configId. A type-2
 * MoneyVMResultCallback then puts the result into eatLiveData.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.money;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.AdResultCallback;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.drarario.xingyaorensheng.ui.main.fragment.MoneyFragment;
import com.drarario.xingyaorensheng.ui.main.fragment.MoneyVM;
import com.drarario.xingyaorensheng.view.CustomDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public final class TaskRepairSignCallback implements AdResultCallback {

    /**
     * This is a position in fragment.welfareBean.taskList. The list is read only on success, so
     * the index must still be valid then.
     */
    public final int index;

    public final MoneyFragment fragment;

    public TaskRepairSignCallback(MoneyFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onFailure() {
        CustomDialog.closeProgressDialog();
    }

    @Override
    public final void onSuccess() {
        CustomDialog.closeProgressDialog();
        HashMap params = new HashMap<>();
        // configId is converted to its string form before it goes into the request map.
        params.put("configId", fragment.welfareBean.taskList.get(index).configId + "");
        MoneyVM vm = fragment.viewModel;
        RetrofitManager.getInstance().create(APIService.class).finishWelfareRepairSign(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new MoneyVMResultCallback(vm, vm, 2));
    }
}
