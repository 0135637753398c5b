/*
 * Click handler on the log-off screen: type 0 closes the screen, and any other type asks the
 * activity to submit the log-off request. It overrides click(View) from ThrottledClickListener
 * rather than onClick.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.settingcallbacks;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.ThrottledClickListener;
import com.drarario.xingyaorensheng.ui.setting.LogOffActivity;

public final class LogOffClickListener extends ThrottledClickListener {
    public final int type;

    public final LogOffActivity activity;

    public LogOffClickListener(LogOffActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void click(View view) {
        switch (type) {
            case 0: {
                activity.finish();
                break;
            }
            default: {
                LogOffActivity this$0 = activity;
                LogOffActivity.submitLogOff(this$0);
                break;
            }
        }
    }
}
