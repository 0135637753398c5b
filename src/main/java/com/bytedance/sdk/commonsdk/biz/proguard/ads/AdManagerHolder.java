/*
 * Builds one shared DialogHelper when the class loads, fills its three PopupDialogTask slots with
 * tasks created with 0, 1 and 2, and exposes it as appState.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ads;

import com.drarario.xingyaorensheng.util.DialogHelper;
import com.drarario.xingyaorensheng.util.PopupDialogTask;

public abstract class AdManagerHolder {

    public static final DialogHelper appState;

    static {
        DialogHelper helper = new DialogHelper();
        helper.primaryTask = new PopupDialogTask(helper, 0);
        helper.secondaryTask = new PopupDialogTask(helper, 1);
        helper.tertiaryTask = new PopupDialogTask(helper, 2);
        appState = helper;
    }
}
