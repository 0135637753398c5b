/*
 * Handles the cached platform data loaded for the account page: when it arrives, it opens the
 * customer service link in an app that can view it. If no link is set, it shows a toast instead.
 * Load failures are ignored.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listeners;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.drarario.xingyaorensheng.bean.PlatFormBack;
import com.drarario.xingyaorensheng.net.data.APIConfig;
import com.drarario.xingyaorensheng.ui.main.fragment.me.MyFragment;

public final class CustomerServiceListener implements APIConfig.CacheBeanListener {
    public final MyFragment fragment;

    public CustomerServiceListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void error(Exception exc) {
    }

    @Override
    public final void needUpdate(boolean z, Object obj) {
        MyFragment myFragment = this.fragment;
        // The cached object is cast to PlatFormBack. Any other type throws ClassCastException
        // here.
        PlatFormBack contactEntity = (PlatFormBack) obj;
        // Without a customer service link only a retry hint is shown
        if (TextUtils.isEmpty(contactEntity.customerUrl)) {
            CommonUtils.showToast(myFragment.context, "请稍后再试");
            return;
        }
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(contactEntity.customerUrl));
        // The activity starts only when an installed app resolves the VIEW intent. A link that no
        // app can open does nothing instead of throwing ActivityNotFoundException.
        if (intent.resolveActivity(myFragment.getContext().getPackageManager()) != null) {
            myFragment.startActivity(intent);
        }
    }
}
