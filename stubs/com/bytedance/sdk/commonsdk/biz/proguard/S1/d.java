// Stand-in for AppUpdater's AppUpdater (obfuscated as S1.d), written for this build: only the members the app uses.
package com.bytedance.sdk.commonsdk.biz.proguard.S1;

import android.content.Context;
import android.content.ServiceConnection;

import com.bytedance.sdk.commonsdk.biz.proguard.j5.a;
import com.bytedance.sdk.commonsdk.biz.proguard.k5.b;
import com.king.app.updater.UpdateConfig;

/**
 * One update request. The app fills the fields and binds DownloadService itself with a P0.a
 * connection, which starts the download with them.
 */
public class d {
    public Context V;
    public UpdateConfig W;
    /** Download events. */
    public a X;
    /** Downloader to use. */
    public b Y;
    /** Notification hook; the app never sets one, so it stays null. */
    public Object Z;
    /** The connection the app binds DownloadService with. */
    public ServiceConnection a0;
}
