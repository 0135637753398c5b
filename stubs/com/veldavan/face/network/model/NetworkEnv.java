// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package com.veldavan.face.network.model;

import android.text.TextUtils;

/** Where and how the SDK calls its POP service: host, app key and secret, and a backup host. */
public class NetworkEnv {
    public String appKey;
    public String appSecret;
    public String safHost;
    public String backupHost;

    /**
     * Builds the request URL for host (safHost when empty). useBackup switches to the backup
     * host when one is set; https selects the scheme when the host carries none.
     */
    public String getValidUrl(String host, boolean useBackup, boolean https) {
        String h = TextUtils.isEmpty(host) ? safHost : host;
        if (useBackup && !TextUtils.isEmpty(backupHost)) {
            h = backupHost;
        }
        if (h == null) {
            return null;
        }
        if (h.startsWith("http://") || h.startsWith("https://")) {
            return h;
        }
        return (https ? "https://" : "http://") + h;
    }
}
