/*
 * Handles LoadSir's reload tap according to the action code. Code 0 switches the quick-login
 * screen's load layout back to LoadingCallback and then asks for a new token. Any other code
 * passes the retry to RecommendFragment's static retry. The class is also Serializable.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingCallback;
import com.drarario.xingyaorensheng.ui.login.SampleLoginPhoneActivity;
import com.drarario.xingyaorensheng.ui.main.fragment.recommend.RecommendFragment;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadLayout;

import java.io.Serializable;

public final class LoadRetryListener implements Callback.OnReloadListener, Serializable {
    public final int action;
    public final Object target;

    @Override // com.kingja.loadsir.callback.Callback.OnReloadListener
    public final void onReload(View view) {
        switch (action) {
            case 0:
                (((SampleLoginPhoneActivity) target).subscription.loadLayout).showCallback(LoadingCallback.class);
                ((SampleLoginPhoneActivity) target).requestToken();
                return;
            default:
                RecommendFragment.retry((RecommendFragment) target);
                return;
        }
    }

    public LoadRetryListener(int i, Object obj) {
        action = i;
        target = obj;
    }
}
