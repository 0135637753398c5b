/*
 * Code-entry login step. initView reads the phone number from the launching intent and shows it
 * masked. initEvent focuses the code field, sets a PasswordTextFinishListener on it and schedules
 * a LoginCodeTimerTask 200 ms later. phoneLogin posts the phone, a code from its caller and a
 * stored invite code to the server, and initData watches loginData with
 * LoginPasswordSuccessObserver. The single Timer field is cancelled before each reschedule and
 * again in onDestroy.
 */
package com.drarario.xingyaorensheng.ui.login;

import com.bytedance.sdk.commonsdk.biz.proguard.callback.LoginCodeTimerTask;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.LoginFirstResultCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.LoginPasswordSuccessObserver;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.PasswordTextFinishListener;
import com.bytedance.sdk.commonsdk.biz.proguard.paypopup.ViewClickAction;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.bean.BaseRequestBean;
import com.drarario.xingyaorensheng.databinding.ActivityLoginPassBinding;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.drarario.xingyaorensheng.view.CustomDialog;
import com.tencent.mmkv.MMKV;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Timer;

public class LoginPasswordActivity extends BaseMVVMActivity<LoginFirstVM, ActivityLoginPassBinding> {

    /**
     * Set from the "phone" intent extra in initView and read by phoneLogin, so initView must run
     * before any login request is sent.
     */
    public String phone;
    private Timer codeTimer;
    @Override
    public final boolean isFitsSystemWindows() {
        return true;
    }
    @Override
    public final boolean isStatusTextColor() {
        return true;
    }

    /**
     * Opens the progress dialog before sending and does not close it here, so the response
     * handling has to close it.
     */
    public static void phoneLogin(LoginPasswordActivity activity, String code) {
        CustomDialog.showProgressDialog(activity.mContext);
        BaseRequestBean bean = new BaseRequestBean();
        bean.phone = activity.phone;
        bean.code = code;
        // Invite code stored under the "recommend" key; an empty string is sent when none is
        // stored.
        String inviteCode = MMKV.defaultMMKV().getString("recommend", "");
        bean.toString();
        LoginFirstVM viewModel = activity.mViewModel;
        // The request runs on the io scheduler and is delivered on the main thread. The callback
        // gets the view model twice plus index 2.
        RetrofitManager.getInstance().create(APIService.class).phoneLogin(inviteCode, bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginFirstResultCallback(viewModel, viewModel, 2));
    }

    @Override
    public final void initData() {
        mViewModel.loginData.observe(this, new LoginPasswordSuccessObserver(this));
    }

    @Override
    public final void initEvent() {
        mViewBinding.ivBack.setOnClickListener(new ViewClickAction(1, this));
        mViewBinding.etCode.setOnTextFinishListener(new PasswordTextFinishListener(this));
        mViewBinding.etCode.setFocusable(true);
        mViewBinding.etCode.setFocusableInTouchMode(true);
        mViewBinding.etCode.requestFocus();
        // Cancel any earlier timer first so that at most one delayed task is pending if initEvent
        // runs again.
        if (codeTimer != null) {
            codeTimer.cancel();
        }
        codeTimer = new Timer();
        // Runs once, 200 ms after scheduling, on the Timer's own background thread rather than the
        // main thread.
        codeTimer.schedule(new LoginCodeTimerTask(this, 0), 200);
    }

    @Override
    public void onDestroy() {
        // Cancelling here keeps a pending task from running after the activity is destroyed.
        if (codeTimer != null) {
            codeTimer.cancel();
            codeTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public final void initView() {
        phone = getIntent().getStringExtra("phone");
        // Only an 11-character number is masked. For example, "12345678901" gives head "123" and
        // foot "8901", shown as 123****8901. Other lengths leave tvPhone unchanged.
        if(phone.length() == 11) {
            String head = phone.substring(0,3);
            String foot = phone.substring(7);
            mViewBinding.tvPhone.setText("验证码已发送至"+head+"****"+foot);
        }
    }
}
