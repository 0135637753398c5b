/*
 * After a rewarded video succeeds, sends a finish request with the configId of the fragment's
 * taskBean and routes the result through a type-5 MoneyVMResultCallback, which updates
 * dailyLiveData.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.money;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.AdResultCallback;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.drarario.xingyaorensheng.ui.main.fragment.MoneyVM;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public final class RepairSignEatCallback implements AdResultCallback {

    public final TaskClickListener owner;

    public RepairSignEatCallback(TaskClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailure() {
        // Nothing to do when the ad fails.
    }

    @Override
    public final void onSuccess() {
        HashMap params = new HashMap<>();
        // TaskClickListener loads the ad only when taskBean is non-null, but this code reads
        // taskBean again when the callback fires; configId is sent in string form.
        params.put("configId", owner.fragment.taskBean.configId + "");
        MoneyVM vm = owner.fragment.viewModel;
        RetrofitManager.getInstance().create(APIService.class).finishWelfareRepairSignEat(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MoneyVMResultCallback(vm, vm, 5));
    }
}
