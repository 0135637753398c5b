// Stand-in for the Umeng SDK (analytics, push, U-Link), written for this build: only the
// members the app calls are here; no analytics or push traffic, no network.
package com.umeng.umlink;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;

public final class MobclickLink {
    private MobclickLink() {
    }

    /**
     * Hands the link's query parameters (name to value) to listener.onLink, with the link's path.
     * Does nothing when the uri is null or has no query.
     */
    public static void handleUMLinkURI(Context context, Uri uri, UMLinkListener listener) {
        if (uri == null || listener == null || uri.getQuery() == null) {
            return;
        }
        HashMap<String, String> params = new HashMap<String, String>();
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        listener.onLink(uri.getPath(), params);
    }
}
