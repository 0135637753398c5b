package com.bytedance.sdk.commonsdk.biz.proguard.G1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.bytedance.sdk.commonsdk.biz.proguard.money.OnClickCallback;

/**
 * Confirm callback of a dialog, chosen by kind. Kind 13 (DialogHelper.showPermissionDialog, owner
 * the DialogHelper, extra the Context) opens this app's system settings page so a refused
 * permission can be granted there.
 */
public final class SettingsConfirmCallback implements OnClickCallback {
    public final int kind;
    public final Object owner;
    public final Object extra;

    public SettingsConfirmCallback(int kind, Object owner, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onClick() {
        switch (kind) {
            default: {
                Context context = (Context) extra;
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.getPackageName(), null));
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
                break;
            }
        }
    }
}
