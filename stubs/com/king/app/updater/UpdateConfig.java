// Stand-in for AppUpdater (com.king.app.updater), written for this build: only the members the app uses.
package com.king.app.updater;

import java.io.Serializable;

/**
 * Settings of one app update download, passed to DownloadService (as the intent extra
 * "app_update_config" or through AppUpdater). Field names are the ones the app uses.
 */
public class UpdateConfig implements Serializable {

    /** URL of the apk to download (required). */
    public String url;
    /** Directory to download into; empty means the app's external files "Download" dir (or its cache dir). */
    public String path;
    /** Whether a progress notification is wanted; the caller checks it against notification permission. */
    public boolean isShowNotification;
    /** Request code the caller uses when asking for storage permission. */
    public int b0;

    // Set by the app but not read by this stand-in.
    public boolean Z;
    public boolean f0;
    public int g0;
    public boolean i0;
    public long l0;
    public boolean n0;
    public boolean o0;
}
