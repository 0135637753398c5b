package com.bytedance.sdk.commonsdk.biz.proguard.utils;

import android.view.View;
import android.view.Window;

/**
 * Status-bar helpers for the app's screens.
 */
public final class FileUtils {

    /**
     * With light true the status bar draws dark text and icons, for screens with a light top
     * (the home tabs); with false it draws light ones again, for dark screens such as the feed.
     * The other system-UI flags of the window are kept.
     */
    public static void setStatusBarLightMode(Window window, boolean light) {
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
