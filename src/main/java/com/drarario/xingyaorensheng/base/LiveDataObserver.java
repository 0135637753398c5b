/*
 * Routes LiveData changes from the MVVM bases by an integer type. Type 0 shows a fragment's error
 * text as a toast, types 1 to 3 call a fragment's onLoadEmpty, onLoadSuccess or onLoadError, and
 * any other type shows an activity's error toast. The target must match the type, because each
 * branch casts it to BaseMVVMFragment or BaseMVVMActivity.
 */
package com.drarario.xingyaorensheng.base;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;

public final class LiveDataObserver implements Observer {
    public final int type;
    public final Object target;

    public LiveDataObserver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        switch (type) {
            case 0:
                showError((String) o);
                break;
            case 1:
            case 2:
            case 3:
                dispatchState((Boolean) o);
                break;
            default:
                showError((String) o);
        }
    }

    public final void showError(String o) {
        switch (type) {
            case 0:
                // A null or empty message falls back to the fixed default text.
                if (TextUtils.isEmpty(o)) {
                    CommonUtils.showToast(((BaseMVVMFragment)target).context, "接口请求出错");
                } else {
                    CommonUtils.showToast(((BaseMVVMFragment)target).context, o);
                }
                break;
            default:
                if (TextUtils.isEmpty(o)) {
                    CommonUtils.showToast(((BaseMVVMActivity)target).mContext, "接口请求出错");
                } else {
                    CommonUtils.showToast(((BaseMVVMActivity)target).mContext, o);
                }
                break;
        }
    }

    /**
     * The Boolean is never read; the type alone picks the callback.
     */
    public final void dispatchState(Boolean success) {
        switch (type) {
            case 1:
                ((BaseMVVMFragment)target).onLoadEmpty();
                break;
            case 2:
                ((BaseMVVMFragment)target).onLoadSuccess();
                break;
            case 3:
                ((BaseMVVMFragment)target).onLoadError();
                break;
            default:
                ((BaseMVVMFragment)target).onLoadError();
        }
    }
}
