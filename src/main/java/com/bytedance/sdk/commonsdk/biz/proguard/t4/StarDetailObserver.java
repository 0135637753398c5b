package com.bytedance.sdk.commonsdk.biz.proguard.t4;

import androidx.lifecycle.Observer;

import com.drarario.xingyaorensheng.bean.CompositionPageBean;
import com.drarario.xingyaorensheng.bean.ListBack;
import com.drarario.xingyaorensheng.bean.StarDetailBean;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.drarario.xingyaorensheng.ui.main.encyclopedia.detail.StarDetailActivity;
import com.drarario.xingyaorensheng.ui.main.encyclopedia.detail.StarDetailVM;
import com.drarario.xingyaorensheng.view.CustomDialog;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Observers of StarDetailActivity, by kind: 0 takes the detail page (detailLiveData) and binds its
 * first record; 1 takes a follow reply (loadingLiveData) and requests the detail again, so the
 * follow button shows the server's new state.
 */
public final class StarDetailObserver implements Observer {
    public final StarDetailActivity activity;
    public final int kind;

    public StarDetailObserver(StarDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                List<StarDetailBean> records = ((ListBack<StarDetailBean>) obj).records;
                // An empty page leaves the screen as it is.
                if (records != null && !records.isEmpty()) {
                    StarDetailActivity.bindStarDetail(activity, records.get(0));
                }
                return;
            }
            default: {
                // The same request as initData.
                CustomDialog.showProgressDialog(activity);
                CompositionPageBean bean = new CompositionPageBean();
                CompositionPageBean.ConditionBean conditionBean = new CompositionPageBean.ConditionBean();
                conditionBean.rid = activity.starId;
                bean.condition = conditionBean;
                bean.pageNum = 1;
                bean.pageSize = 10;
                StarDetailVM viewModel = StarDetailActivity.viewModel(activity);
                RetrofitManager.getInstance().create(APIService.class).getStarDetail(bean).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new StarDetailCallback(viewModel, viewModel, 0));
                return;
            }
        }
    }
}
