/*
 * Runs the face-verification screen in a fixed order. initView reads the intent extra and gathers
 * the device meta infos, and initData attaches the observers and then fires the certifyId request.
 * The view model's LiveData carries each later step back to the screen. requestCertifyId opens a
 * progress dialog, and any net-state change closes it. Static accessors give listener and callback
 * classes access to the view model and the binding.
 */
package com.drarario.xingyaorensheng.ui.invest;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.alipay.face.api.ZIMFacade;
import com.bytedance.sdk.commonsdk.biz.proguard.invest.AliyunAuthResultCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.invest.AliyunFinishClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.invest.AuthStateObserver;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.bean.RealNameAuth;
import com.drarario.xingyaorensheng.databinding.ActivityAliyunRealNameAuthBinding;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.drarario.xingyaorensheng.view.CustomDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Face verification of real-name auth. The name and id number entered in RealNameAuthActivity
 * arrive as the "realNameAuth" extra; with the device's meta infos they are sent for a certifyId,
 * AuthStateObserver(0) starts the face check with it, and InvestCallbackHandler(2) submits the
 * result. llSucess or llFail shows the outcome.
 */
public class AliyunRealNameAuthActivity extends BaseMVVMActivity<AliyunRealNameAuthVM, ActivityAliyunRealNameAuthBinding> {

    /**
     * Never null after initView, which supplies a fresh object when the extra is missing.
     */
    public RealNameAuth realNameAuth;
    /**
     * Filled by initView from ZIMFacade and sent with the certifyId request.
     */
    public String metaInfos = "";

    @Override
    public final boolean isStatusTextColor() {
        return true;
    }

    @Override
    public final void initView() {
        mViewBinding.titleLayout.title.setText("实名认证");
        // Both outcome panels start hidden until a result arrives.
        mViewBinding.llSucess.setVisibility(View.GONE);
        mViewBinding.llFail.setVisibility(View.GONE);
        realNameAuth = (RealNameAuth) getIntent().getSerializableExtra("realNameAuth");
        // Without the extra, a new RealNameAuth is used so requestCertifyId still has an object to
        // fill.
        if (realNameAuth == null) {
            realNameAuth = new RealNameAuth();
        }
        //初始化sdk
        ZIMFacade.install(this);
        // The meta infos are read once, after install, and every later requestCertifyId reuses
        // them.
        metaInfos = ZIMFacade.getMetaInfos(this);
    }

    @Override
    public final void initEvent() {
        // Each control gets its own listener code: 2 for the back icon, and 0 and 1 for the two
        // buttons.
        mViewBinding.titleLayout.leftIv.setOnClickListener(new FinishClickListener(2, this));
        mViewBinding.tvOk.setOnClickListener(new AliyunFinishClickListener(this, 0));
        mViewBinding.tvRetry.setOnClickListener(new AliyunFinishClickListener(this, 1));
    }

    @Override
    public final void initData() {
        // The observers are attached before requestCertifyId runs, so the reply's updates to
        // certifyIdLive and authResultLive have a listener.
        mViewModel.certifyIdLive.observe(this, new AuthStateObserver(this, 0));
        mViewModel.authResultLive.observe(this, new AuthStateObserver(this, 1));
        // Any net-state value, whether success or error, closes the progress dialog opened in
        // requestCertifyId.
        AliyunRealNameAuthVM.getNetStateForView(mViewModel).observe(this, state -> CustomDialog.closeProgressDialog());
        requestCertifyId();
    }

    /**
     * Each call shows the progress dialog again and resends the same RealNameAuth with the stored
     * meta infos.
     */
    public final void requestCertifyId() {
        CustomDialog.showProgressDialog(this);
        realNameAuth.setMetaInfos(metaInfos);
        // verifyLive turns true before the request is sent, marking a verification as running.
        mViewModel.verifyLive.setValue(true);
        // The request runs on the io scheduler, and its reply reaches AliyunAuthResultCallback on
        // the main thread; the callback receives the view model in both arguments, along with code
        // 0.
        RetrofitManager.getInstance().create(APIService.class).getCertifyIdFromServer(realNameAuth)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AliyunAuthResultCallback(mViewModel, mViewModel, 0));
    }

    /**
     * Lets classes outside the activity reach the view model.
     */
    public static AliyunRealNameAuthVM viewModelOf(AliyunRealNameAuthActivity activity) {
        return activity.mViewModel;
    }

    /**
     * Every binding accessor below returns the same mViewBinding; they differ only in name and
     * declared type.
     */
    public static ActivityAliyunRealNameAuthBinding viewBindingOf(AliyunRealNameAuthActivity activity) {
        return activity.mViewBinding;
    }

    public static ActivityAliyunRealNameAuthBinding bindingOfR(AliyunRealNameAuthActivity activity) {
        return activity.mViewBinding;
    }

    public static ActivityAliyunRealNameAuthBinding bindingOfS(AliyunRealNameAuthActivity activity) {
        return activity.mViewBinding;
    }

    public static ActivityAliyunRealNameAuthBinding bindingOfT(AliyunRealNameAuthActivity activity) {
        return activity.mViewBinding;
    }

    /**
     * These accessors return the same binding, typed as the plain ViewBinding interface.
     */
    public static ViewBinding getBindingForFailedFail(AliyunRealNameAuthActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getBindingForFailedSuccess(AliyunRealNameAuthActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getBindingForVerifiedFail(AliyunRealNameAuthActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getBindingForVerifiedSuccess(AliyunRealNameAuthActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getBindingForRejectedFail(AliyunRealNameAuthActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getBindingForRejectedSuccess(AliyunRealNameAuthActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getBindingForEmptyFail(AliyunRealNameAuthActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getBindingForEmptySuccess(AliyunRealNameAuthActivity activity) {
        return activity.mViewBinding;
    }
}
