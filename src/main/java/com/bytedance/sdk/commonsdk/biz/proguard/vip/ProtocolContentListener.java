/*
 * Renders protocol HTML delivered through an APIConfig cache listener into a WebView. needUpdate
 * treats cached and refreshed content alike by ignoring the updated flag, and errors are dropped
 * silently.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.vip;

import android.webkit.WebView;

import com.drarario.xingyaorensheng.bean.ProtocolBack;
import com.drarario.xingyaorensheng.net.data.APIConfig;

public final class ProtocolContentListener implements APIConfig.CacheBeanListener {
    public final WebView webView;

    public ProtocolContentListener(WebView webView) {
        this.webView = webView;
    }

    @Override
    public final void needUpdate(boolean updated, Object obj) {
        ProtocolBack protocolBack = (ProtocolBack) obj;
        WebView webView = this.webView;
        if (webView != null) {
            // A null base URL loads the HTML as UTF-8 text without any site origin.
            webView.loadDataWithBaseURL(null, protocolBack.content, "text/html", "UTF-8", null);
        }
    }

    @Override
    public final void error(Exception exc) {
    }
}
