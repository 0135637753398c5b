/*
 * Handles a successful password login delivered through LiveData. It shows a success toast, clears
 * the "recommend" string in the default MMKV store and saves the token taken from the response
 * data. It then refreshes user info through APIConfig, opens MainActivity in a fresh task and
 * finishes this screen.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.bytedance.sdk.commonsdk.biz.proguard.report3.TokenStore;
import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.drarario.xingyaorensheng.bean.BaseData;
import com.drarario.xingyaorensheng.net.data.APIConfig;
import com.drarario.xingyaorensheng.ui.login.LoginPasswordActivity;
import com.drarario.xingyaorensheng.ui.main.MainActivity;
import com.tencent.mmkv.MMKV;

public final class LoginPasswordSuccessObserver implements Observer {
    public final LoginPasswordActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object o) {
        BaseData baseData = (BaseData) o;
        CommonUtils.showToast(LoginPasswordActivity.contextOf(activity), "登录成功");
        MMKV.defaultMMKV().putString("recommend", "");
        // The token is read with getData().toString(), so a null payload throws here, before any
        // navigation.
        TokenStore.saveToken(activity, baseData.getData().toString());
        APIConfig.get().getUserInfo(null, true);
        Intent intent = new Intent(LoginPasswordActivity.contextOf(activity), (Class<?>) MainActivity.class);
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        intent.setFlags(268468224);
        activity.startActivity(intent);
        activity.finish();
    }

    public LoginPasswordSuccessObserver(LoginPasswordActivity loginPasswordActivity) {
        activity = loginPasswordActivity;
    }
}
