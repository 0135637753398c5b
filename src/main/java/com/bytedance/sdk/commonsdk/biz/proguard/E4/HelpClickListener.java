package com.bytedance.sdk.commonsdk.biz.proguard.E4;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.ThrottledClickListener;
import com.drarario.xingyaorensheng.ui.setting.help.FeedBackActivity;
import com.drarario.xingyaorensheng.ui.setting.help.HelpActivity;

/**
 * Clicks of the help screen, chosen by type: 0 closes the screen, any other type opens the
 * feedback screen.
 */
public final class HelpClickListener extends ThrottledClickListener {
    public final HelpActivity activity;
    public final int type;

    public HelpClickListener(HelpActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void click(View view) {
        switch (type) {
            case 0: {
                activity.finish();
                break;
            }
            default: {
                activity.startActivity(FeedBackActivity.class);
                break;
            }
        }
    }
}
