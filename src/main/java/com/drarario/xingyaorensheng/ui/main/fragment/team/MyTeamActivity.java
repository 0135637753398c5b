/*
 * Shows the team screen, which holds two MyTeamFragment pages with "type" arguments 0 and 1 inside
 * homeTabContainer. Only the first page starts attached. switchTab hides the current page and
 * shows or adds the target, so each page keeps its view and paging once added. initData shows a
 * progress dialog, requests overall statistics into MyTeamVM through TeamVmResultCallback, and
 * observes statisticData. Click listeners on the two tab labels, the back icon and the right title
 * text all go to TeamActivityClickListener, each with its own code.
 */
package com.drarario.xingyaorensheng.ui.main.fragment.team;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bytedance.sdk.commonsdk.biz.proguard.callbacks2.DispatchingObserver;
import com.bytedance.sdk.commonsdk.biz.proguard.myteam.TeamVmResultCallback;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.databinding.ActivityMyTeamBinding;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.drarario.xingyaorensheng.view.CustomDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/*
 * 我的团队
 * */
public class MyTeamActivity extends BaseMVVMActivity<MyTeamVM, ActivityMyTeamBinding> {


    public ArrayList fragments;
    public Fragment currentFragment;

    @Override
    public final boolean isStatusTextColor() {
        return true;
    }



    @Override
    public final void initView() {
        fragments = new ArrayList<>();
        // The loop index becomes each fragment's "type" argument: 0 for the first and 1 for the
        // second. MyTeamFragment reads it to pick its adapter mode and its request.
        for (int today_income = 0; today_income < 2; today_income++) {
            Fragment fragment = new MyTeamFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type",today_income);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        // replace puts the first page in the container. currentFragment records it so switchTab
        // knows what to hide.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.homeTabContainer, (Fragment) fragments.get(0))
                .commit();
        currentFragment = (Fragment) fragments.get(0);

        mViewBinding.tvPy.setOnClickListener(new com.bytedance.sdk.commonsdk.biz.proguard.myteam.TeamActivityClickListener(this,2));
        mViewBinding.tvMx.setOnClickListener(new com.bytedance.sdk.commonsdk.biz.proguard.myteam.TeamActivityClickListener(this,3));
        mViewBinding.titleLayout.leftIv.setOnClickListener(new com.bytedance.sdk.commonsdk.biz.proguard.myteam.TeamActivityClickListener(this,0));

        mViewBinding.titleLayout.title.setText("我的团队");
        mViewBinding.titleLayout.rightTv.setVisibility(View.VISIBLE);
        mViewBinding.titleLayout.rightTv.setText("邀请奖励");
        mViewBinding.titleLayout.rightTv.setOnClickListener(new com.bytedance.sdk.commonsdk.biz.proguard.myteam.TeamActivityClickListener(this,1));

    }


    @Override
    public final void initData() {
        // The dialog is shown before the statistics request is sent.
        CustomDialog.showProgressDialog(this);
        //获取总数据
        RetrofitManager.getInstance().create(APIService.class).getStatisticTotal().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new TeamVmResultCallback(mViewModel, mViewModel, 0));
        // The observer is registered after subscribe, but the result is delivered later on the
        // main thread. LiveData also hands its latest value to a new active observer, so the
        // result is not missed.
        mViewModel.statisticData.observe(this, new DispatchingObserver(9,this));
    }


    @Override
    public final void initEvent() {

    }

    /**
     * index must be 0 or 1, since fragments holds two entries. If the target is already current,
     * nothing changes. Example: on the first switchTab(1), page 0 is hidden and page 1 is added. A
     * later switchTab(0) hides page 1 and shows page 0 again without recreating it.
     */
    public static void switchTab(MyTeamActivity activity, int index) {
        Fragment targetFragment = (Fragment) activity.fragments.get(index);
        if (activity.currentFragment != targetFragment) {
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            transaction.hide(activity.currentFragment);
            // A page that is already added is shown again rather than added a second time.
            if (targetFragment.isAdded()) {
                transaction.show(targetFragment);
            } else {
                transaction.add(R.id.homeTabContainer, targetFragment);
            }
            transaction.commit();
            activity.currentFragment = targetFragment;
        }
    }
}
