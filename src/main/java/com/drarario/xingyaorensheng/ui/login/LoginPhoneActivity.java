/*
 * Phone-number entry step. The send button starts disabled and dimmed, a ButtonStateTextWatcher
 * watches the number field, and back, send and the two agreement texts get LoginPhoneClickListener
 * with indices 0 to 3. getPhoneCode asks the server to send a code to the typed number and hands
 * the reply to a callback holding the view model. initData observes codeData with a
 * DispatchingObserver.
 */
package com.drarario.xingyaorensheng.ui.login;

import com.bytedance.sdk.commonsdk.biz.proguard.callback.ButtonStateTextWatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.LoginFirstResultCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.LoginPhoneClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks2.DispatchingObserver;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.databinding.ActivityLoginBinding;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.drarario.xingyaorensheng.view.CustomDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class LoginPhoneActivity extends BaseMVVMActivity<LoginFirstVM, ActivityLoginBinding> {

    @Override
    public final boolean isFitsSystemWindows() {
        return true;
    }
    @Override
    public final boolean isStatusTextColor() {
        return true;
    }

    /**
     * Sends the field text as typed under the "phone" key, with no format check here. The progress
     * dialog opened first is not closed in this method.
     */
    public static void getPhoneCode(LoginPhoneActivity activity) {
        CustomDialog.showProgressDialog(activity.mContext);
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", activity.mViewBinding.etPhone.getText().toString());
        LoginFirstVM viewModel = activity.mViewModel;
        // Runs on io and delivers on the main thread. This callback gets index 1, while the token
        // and login requests in the sibling screens use 0 and 2.
        RetrofitManager.getInstance().create(APIService.class).getPhoneCode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginFirstResultCallback(viewModel, viewModel, 1));
    }

    @Override
    public final void initView() {
        // Disabled, with alpha 76 of 255 (about 30% opacity). mutate() gives this view its own
        // drawable state, so the dimming does not reach other views sharing the same background.
        mViewBinding.oneKeySend.setEnabled(false);
        mViewBinding.oneKeySend.getBackground().mutate().setAlpha(76);
        mViewBinding.ivBack.setOnClickListener(new LoginPhoneClickListener(this,0));
        mViewBinding.oneKeySend.setOnClickListener(new LoginPhoneClickListener(this,1));
        mViewBinding.etPhone.addTextChangedListener(new ButtonStateTextWatcher(this, 0));
        mViewBinding.tvRule.setOnClickListener(new LoginPhoneClickListener(this,2));
        mViewBinding.tvPolicy.setOnClickListener(new LoginPhoneClickListener(this,3));
    }

    @Override
    public final void initData() {
        // Bound to this activity's lifecycle, so codeData updates stop arriving once it is
        // destroyed.
        mViewModel.codeData.observe(this, new DispatchingObserver(1,this));
    }

    @Override
    public final void initEvent() {

    }
}
