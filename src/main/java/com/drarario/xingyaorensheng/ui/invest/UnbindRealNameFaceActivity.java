/*
 * Runs the face-verification branch of unbinding. initView installs the ZIMFacade SDK and stores
 * its meta info string. initData attaches UnbindFaceObserver with codes 0, 1 and 2 to the view
 * model's certify ID, verification result and meta info LiveData, then starts the flow through
 * requestCertifyId. The back icon and the retry text share UnbindFaceNavListener, with codes 0 and
 * 1.
 */
package com.drarario.xingyaorensheng.ui.invest;

import com.alipay.face.api.ZIMFacade;
import com.bytedance.sdk.commonsdk.biz.proguard.invest.UnbindFaceCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.invest.UnbindFaceNavListener;
import com.bytedance.sdk.commonsdk.biz.proguard.invest.UnbindFaceObserver;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.bean.RealNameAuth;
import com.drarario.xingyaorensheng.bean.UserInfoBean;
import com.drarario.xingyaorensheng.databinding.ActivityUnbindRealNameFaceBinding;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.drarario.xingyaorensheng.net.data.APIConfig;
import com.drarario.xingyaorensheng.view.CustomDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UnbindRealNameFaceActivity extends BaseMVVMActivity<UnbindRealNameFaceVM, ActivityUnbindRealNameFaceBinding> {

    /**
     * Empty until initView reads it from the SDK; requestCertifyId sends whatever it holds at that
     * moment.
     */
    public String metaInfos = "";
    public static final int DEFAULT_CODE = 0;


    @Override
    public final boolean isStatusTextColor() {
        return true;
    }

    @Override
    public final void initEvent() {
        mViewBinding.titleLayout.leftIv.setOnClickListener(new UnbindFaceNavListener(this,0));

        mViewBinding.tvRetry.setOnClickListener(new UnbindFaceNavListener(this, 1));
    }

    @Override
    public final void initData() {
        mViewModel.certifyIdLiveData.observe(this, new UnbindFaceObserver(this, DEFAULT_CODE));

        mViewModel.verifyResultLiveData.observe(this, new UnbindFaceObserver(this, 1));

        mViewModel.metaInfoLiveData.observe(this, new UnbindFaceObserver(this,2));

        //认证正式开始
        requestCertifyId();
    }

    @Override
    public final void initView() {
        //初始化sdk
        ZIMFacade.install(this);
        metaInfos = ZIMFacade.getMetaInfos(this);

    }


    /**
     * Shows a progress dialog, then builds the request from the cached user's ID number, real name
     * and phone plus metaInfos; with no cached user, nothing is sent. The call runs on the IO
     * scheduler, and the result reaches UnbindFaceCallback (view model passed twice, code 0) on
     * the main thread.
     */
    public final void requestCertifyId(){
        CustomDialog.showProgressDialog(this);
        RealNameAuth authInfo = new RealNameAuth();

        UserInfoBean userInfo = APIConfig.get().getCacheUserInfo();
        if (userInfo!=null){
            authInfo.setIdno(userInfo.idno);
            authInfo.setRealName(userInfo.realName);
            authInfo.setMetaInfos(metaInfos);
            authInfo.setMobile(userInfo.phonenumber);

            RetrofitManager.getInstance().create(APIService.class).getCertifyIdFromServer(authInfo)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new UnbindFaceCallback(mViewModel, mViewModel, 0));


        }
    }

}
