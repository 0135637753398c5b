// Stand-in for AppUpdater's AppUtils (com.king.app.updater.util), written for this build: only the members the app uses.
package com.king.app.updater.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.io.File;

public final class AppUtils {

    private AppUtils() {
    }

    /** Called when a notification is wanted but notifications are off: only logs it. */
    public static void warnNotificationsDisabled() {
        Log.w("AppUpdater", "Notifications are disabled; download progress is shown in the app only.");
    }

    /** File-provider authority for this app ("<package>.fileProvider"). */
    public static String getFileProviderAuthority(Context context) {
        return context.getPackageName() + ".fileProvider";
    }

    /**
     * A plain ACTION_VIEW intent that opens file as an apk. No file provider is declared in this
     * build, so the file:// Uri is used and authority is not needed.
     */
    public static Intent getInstallIntent(Context context, File file, String authority) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
}
