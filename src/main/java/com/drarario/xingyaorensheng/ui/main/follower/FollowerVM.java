/*
 * Issues the two paged list requests for FollowerActivity on the IO scheduler and delivers each
 * result on the main thread to a FollowerResultCallback holding this view model.
 */
package com.drarario.xingyaorensheng.ui.main.follower;

import androidx.lifecycle.MutableLiveData;

import com.bytedance.sdk.commonsdk.biz.proguard.u4.FollowerResultCallback;
import com.drarario.xingyaorensheng.base.BaseViewModel;
import com.drarario.xingyaorensheng.bean.BasePageBean;
import com.drarario.xingyaorensheng.bean.CompositionPageBean;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FollowerVM extends BaseViewModel {
    /**
     * Observed by FollowerActivity, which renders whatever list value is posted here.
     */
    public final MutableLiveData listData = new MutableLiveData<>();

    public FollowerVM() {
    }

    /**
     * Both requests share one callback class and differ only in its int argument, 0 here and 1 for
     * role relations.
     */
    public void getFollowerList(BasePageBean obj) {
        RetrofitManager.getInstance().create(APIService.class).getFollowerList(obj)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FollowerResultCallback(this, this, 0));
    }

    public void ridGetRelationRole(CompositionPageBean obj) {
        RetrofitManager.getInstance().create(APIService.class).ridGetRelation(obj)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FollowerResultCallback(this, this, 1));
    }
}
