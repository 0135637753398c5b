/*
 * Runs the help screen: it shows a progress dialog, requests the help list over the network and
 * sets up a vertical RecyclerView backed by HelpListAdapter. The network result goes to
 * HelpResultCallback over the view model, and the activity watches helpListData through a
 * DispatchingObserver. The back icon and tvEat get HelpClickListener variants 0 and 1.
 */
package com.drarario.xingyaorensheng.ui.setting.help;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.sdk.commonsdk.biz.proguard.E4.HelpClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.E4.HelpListAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.E4.HelpResultCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks2.DispatchingObserver;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.SwitchCallback;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.databinding.ActivityHelpBinding;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.drarario.xingyaorensheng.view.CustomDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HelpActivity extends BaseMVVMActivity<HelpVM, ActivityHelpBinding> {

    public SwitchCallback clickHandler;
    public HelpListAdapter adapter;


    @Override
    public boolean isFitsSystemWindows() {
        return true;
    }

    @Override
    public boolean isStatusTextColor() {
        return true;
    }


    @Override
    public void initData() {
        // The dialog is shown before the request is sent, and this class never closes it.
        CustomDialog.showProgressDialog(this);
        RetrofitManager.getInstance().create(APIService.class).helpList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new HelpResultCallback(mViewModel, mViewModel, 0));

        //-- 数据回传
        mViewModel.helpListData.observe(this, new DispatchingObserver(11, this));
    }

    @Override
    public void initEvent() {
        clickHandler = new SwitchCallback(8, this);
    }

    @Override
    public void initView() {
        mViewBinding.leftIv.setOnClickListener(new HelpClickListener(this, 0));

        mViewBinding.tvEat.setOnClickListener(new HelpClickListener(this, 1));

        // A LinearLayoutManager gives a single vertical list. The adapter is kept in a public
        // field so that code holding the activity can reach it.
        mViewBinding.rvDes.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new HelpListAdapter(this);
        mViewBinding.rvDes.setAdapter(adapter);
    }
}
