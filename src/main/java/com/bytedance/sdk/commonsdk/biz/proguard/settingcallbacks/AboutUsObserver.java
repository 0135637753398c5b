/*
 * Lifecycle observer for the about-us screen, whose constructor type picks the reaction. Type 0
 * only stops the pull-to-refresh animation and ignores the Boolean it receives. Any other type
 * also closes the progress dialog and replaces the screen's items with the received list before
 * passing them to the adapter.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.settingcallbacks;

import androidx.lifecycle.Observer;

import com.drarario.xingyaorensheng.databinding.ActivityAboutUsBinding;
import com.drarario.xingyaorensheng.ui.setting.AboutUsActivity;
import com.drarario.xingyaorensheng.view.CustomDialog;

import java.util.ArrayList;
import java.util.List;

public final class AboutUsObserver implements Observer {
    public final int type;

    public final AboutUsActivity activity;

    public AboutUsObserver(AboutUsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0: {
                AboutUsActivity this$0 = this.activity;
                Boolean bool = (Boolean) obj;
                ((ActivityAboutUsBinding) AboutUsActivity.getBindingOne(this$0)).refreshLayout.finishRefresh();
                break;
            }
            default: {
                AboutUsActivity aboutUsActivity = this.activity;
                List list = (List) obj;
                CustomDialog.closeProgressDialog();
                ((ActivityAboutUsBinding) AboutUsActivity.getBindingTwo(aboutUsActivity)).refreshLayout.finishRefresh();
                ArrayList arrayList = aboutUsActivity.items;
                // Clearing first makes the list mirror the latest emission; without it each
                // refresh would append copies of earlier rows.
                arrayList.clear();
                arrayList.addAll(list);
                aboutUsActivity.adapter.setList(arrayList);
                break;
            }
        }
    }
}
