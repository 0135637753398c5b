/*
 * Collects a cooperation request and posts it to the cooperate endpoint. The request holds free
 * text, a name, a phone number and a chosen category. initView wires the back arrow, the ad and
 * video option views and the send row to CooperateClickListener with selectors 0 to 3, and
 * attaches a ButtonStateTextWatcher to the content field. submitCooperate copies the three text
 * fields and the current type into a FeedBackBody and sends it; the response goes to
 * SettingResultCallback with selector 4, and initData observes cooperateResult. The static
 * accessors give outside code the activity's single binding and context.
 */
package com.drarario.xingyaorensheng.ui.setting;

import androidx.viewbinding.ViewBinding;

import android.content.Context;

import com.bytedance.sdk.commonsdk.biz.proguard.settingcallbacks.SettingResultCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ButtonStateTextWatcher;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.bean.FeedBackBody;
import com.drarario.xingyaorensheng.databinding.ActivityCooperateBinding;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.drarario.xingyaorensheng.view.CustomDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CooperateActivity extends BaseMVVMActivity<SettingVM, ActivityCooperateBinding> {
    /**
     * Sent as FeedBackBody.type. No method here writes it, so a submit with no change from outside
     * sends 0.
     */
    public int type =0;

    @Override
    public final void initView() {
        mViewBinding.titleLayout.leftIv.setOnClickListener(new com.bytedance.sdk.commonsdk.biz.proguard.settingcallbacks.CooperateClickListener(this,0));
        mViewBinding.titleLayout.title.setText("我要合作");
        // Built with this activity and selector 3; it runs on every edit of the content field.
        mViewBinding.etContent.addTextChangedListener(new ButtonStateTextWatcher(this, 3));
        mViewBinding.ad.setOnClickListener(new com.bytedance.sdk.commonsdk.biz.proguard.settingcallbacks.CooperateClickListener(this,1));
        mViewBinding.video.setOnClickListener(new com.bytedance.sdk.commonsdk.biz.proguard.settingcallbacks.CooperateClickListener(this,2));
        mViewBinding.llSend.setOnClickListener(new com.bytedance.sdk.commonsdk.biz.proguard.settingcallbacks.CooperateClickListener(this,3));
    }

    @Override
    public final void initEvent() {

    }

    public static void submitCooperate(CooperateActivity cooperateActivity) {
        // The dialog opens before the body is built; this method does not close it.
        CustomDialog.showProgressDialog(cooperateActivity.mContext);
        FeedBackBody feedBackBody=new FeedBackBody();
        // Text is read as it stands: an empty field gives an empty string, and nothing here trims
        // or validates it.
        feedBackBody.content=(cooperateActivity.mViewBinding.etContent.getText().toString());
        feedBackBody.name=cooperateActivity.mViewBinding.etName.getText().toString();
        feedBackBody.phone=cooperateActivity.mViewBinding.etPhone.getText().toString();
        // Sends whatever type holds at tap time, for example 0 if neither option changed it.
        feedBackBody.type = cooperateActivity.type;
        SettingVM viewModel = cooperateActivity.mViewModel;
        // The request runs on the IO scheduler, and SettingResultCallback runs on the main thread
        // with the view model twice and selector 4.
        RetrofitManager.getInstance().create(APIService.class).cooperate(feedBackBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SettingResultCallback(viewModel, viewModel, 4));
    }

    @Override
    public final void initData() {
        // Built with selector 10 and this activity. It receives each cooperateResult value only
        // while the activity's lifecycle is at least started.
        mViewModel.cooperateResult.observe(CooperateActivity.this, new com.bytedance.sdk.commonsdk.biz.proguard.callbacks2.DispatchingObserver(10,this));
    }

    @Override
    public final boolean isStatusTextColor() {
        return true;
    }

    /**
     * Every getBinding method returns the same mViewBinding and every getContext method the same
     * mContext; the suffix in the name does not change the result.
     */
    public static ViewBinding getBindingForEmpty(CooperateActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getBindingForCount(CooperateActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getBindingN(CooperateActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getBindingA(CooperateActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getBindingB(CooperateActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getBindingC(CooperateActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getBindingD(CooperateActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getBindingE(CooperateActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getBindingF(CooperateActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getBindingI(CooperateActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getBindingJ(CooperateActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getBindingK(CooperateActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getBindingL(CooperateActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getBindingM(CooperateActivity activity) {
        return activity.mViewBinding;
    }

    public static Context getContextOne(CooperateActivity activity) {
        return activity.mContext;
    }

    public static Context getContextTwo(CooperateActivity activity) {
        return activity.mContext;
    }

    public static Context getContextThree(CooperateActivity activity) {
        return activity.mContext;
    }

    public static Context getContextFour(CooperateActivity activity) {
        return activity.mContext;
    }
}
