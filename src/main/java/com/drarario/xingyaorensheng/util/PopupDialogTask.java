/*
 * A queued task that either shows one home popup or starts an update check, choosing the action
 * from the kind fixed at construction. Both popups receive this task and the context, which comes
 * from the superclass. They use identical popup settings, with b false and g ending false. run
 * never reads the stored helper.
 */
package com.drarario.xingyaorensheng.util;

import android.content.Context;

import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.net.data.APIConfig;
import com.lxj.xpopup.core.BasePopupView;

/**
 * Runs one of three actions chosen by kind. 0 and 1 show a popup built on context; any
 * other value calls checkUpdate with false.
 */
public final class PopupDialogTask
        extends com.bytedance.sdk.commonsdk.biz.proguard.task.QueuedTask {

    public final int kind;
    public final DialogHelper helper;

    public PopupDialogTask(DialogHelper helper, int kind) {
        this.kind = kind;
        this.helper = helper;
    }

    @Override
    public final void run() {
        // Every kind other than 0 and 1, negatives included, falls through to the update check.
        switch (this.kind) {

            case 0: {
                com.bytedance.sdk.commonsdk.biz.proguard.u5.l popupInfo = new com.bytedance.sdk.commonsdk.biz.proguard.u5.l();

                popupInfo.c = Boolean.valueOf(true);
                popupInfo.d = null;
                popupInfo.f = 0;
                popupInfo.g = Boolean.valueOf(true).booleanValue();

                popupInfo.a = Boolean.valueOf(true);
                popupInfo.b = Boolean.valueOf(false);
                // The 0 set above is replaced here by the night color, and g and c are assigned
                // again below, so the last values win.
                popupInfo.f = (context).getColor(R.color.main_color_night);
                popupInfo.g = false;
                popupInfo.c = Boolean.valueOf(true);

                BasePopupView popupView = new HomeNoticeDialog(this, context);

                popupView.popupInfo = popupInfo;

                popupView.show();

                return;
            }

            case 1: {
                com.bytedance.sdk.commonsdk.biz.proguard.u5.l popupInfo = new com.bytedance.sdk.commonsdk.biz.proguard.u5.l();

                popupInfo.c = Boolean.valueOf(true);
                popupInfo.d = null;
                popupInfo.f = 0;
                popupInfo.g = Boolean.valueOf(true).booleanValue();

                popupInfo.a = Boolean.valueOf(true);
                popupInfo.b = Boolean.valueOf(false);
                popupInfo.f = (context).getColor(R.color.main_color_night);
                popupInfo.g = false;
                popupInfo.c = Boolean.valueOf(true);

                BasePopupView popupView = new HomeSignTipDialog(this, context);

                popupView.popupInfo = popupInfo;

                popupView.show();

                return;
            }

            default:
                APIConfig.get().checkUpdate(context, false);
                return;
        }
    }
}
