/*
 * Throttled click handler for the real-name screen's navigation. Index 0 closes the activity, and
 * any other index opens WebViewActivity to show the service agreement.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.invest;

import android.content.Intent;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.ThrottledClickListener;
import com.drarario.xingyaorensheng.ui.invest.RealNameAuthActivity;
import com.drarario.xingyaorensheng.ui.web.WebViewActivity;

public final class RealNameAuthNavListener extends ThrottledClickListener {
    // 0: close the screen, otherwise: open the service agreement
    public final int index;
    public final RealNameAuthActivity activity;

    public RealNameAuthNavListener(RealNameAuthActivity realNameAuthActivity, int i) {
        this.index = i;
        this.activity = realNameAuthActivity;
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.ads.ThrottledClickListener
    public final void click(View view) {
        int i = this.index;
        RealNameAuthActivity realNameAuthActivity = this.activity;
        switch (i) {
            case 0:
                // finish() closes only this screen and returns to the one below it in the back
                // stack.
                realNameAuthActivity.finish();
                return;
            default:
                // WebViewActivity receives two fixed extras: "type" set to SHIMING and "name" set
                // to the agreement title. The context is taken from
                // RealNameAuthActivity.contextOf.
                Intent intent = new Intent(RealNameAuthActivity.contextOf(realNameAuthActivity), (Class<?>) WebViewActivity.class);
                intent.putExtra("type", "SHIMING");
                intent.putExtra("name", "实名认证服务协议");
                realNameAuthActivity.startActivity(intent);
                return;
        }
    }
}
